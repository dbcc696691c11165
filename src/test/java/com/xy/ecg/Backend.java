package com.xy.ecg;

import android.os.Looper;

import com.xy.ecg.ui.comm.LoginSession;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import server.StubServer;
import threading.ActivityStack;

import static org.robolectric.Shadows.shadowOf;

/** The tests' stand-in server (one per sandbox, on a free loopback port, which the app is pointed at) and app state. */
public final class Backend {
    private static StubServer server;

    private Backend() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0, new File("stubs/server/seed.json"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("xy.ecg.server", server.baseUrl());
        }
        return server;
    }

    /** A fresh start: the server running, nothing stored on the phone, nobody logged in, no screen open. */
    public static StubServer reset() {
        MMKV.defaultMMKV().clearAll();
        LoginSession.user = null;
        LoginSession.person = null;
        ActivityStack.activities.clear();
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        return server();
    }

    /** Logs the member with that phone in on the server (SMS code) and stores the session as the app's code login does. */
    public static void loginPerson(String phone) {
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        String base = server().baseUrl() + "app-api/login";
        try {
            http.newCall(new okhttp3.Request.Builder().url(base + "/code?account=" + phone).build()).execute().close();
            okhttp3.Request login = new okhttp3.Request.Builder().url(base + "?account=" + phone + "&code="
                + server.lastCode(phone)).post(okhttp3.RequestBody.create(null, new byte[0])).build();
            try (okhttp3.Response reply = http.newCall(login).execute()) {
                String member = com.google.gson.JsonParser.parseString(reply.body().string()).getAsJsonObject().get("data").toString();
                MMKV.defaultMMKV().putInt("accountType", 0);
                MMKV.defaultMMKV().encode("__user_person_info__", member);
                LoginSession.person = null;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Logs the seed's institution user (admin) in on the server and stores the session as the app's login does. */
    public static void loginAgency() {
        okhttp3.Request login = new okhttp3.Request.Builder().url(server().baseUrl() + "monitor-api/pc/v2/login")
            .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"),
                "{\"account\":\"admin\",\"password\":\"admin123\"}")).build();
        try (okhttp3.Response reply = new okhttp3.OkHttpClient().newCall(login).execute()) {
            String user = com.google.gson.JsonParser.parseString(reply.body().string()).getAsJsonObject().get("data").toString();
            MMKV.defaultMMKV().putInt("accountType", 1);
            MMKV.defaultMMKV().encode("__user_info__", user);
            LoginSession.user = null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until done holds (the app's network callbacks arrive there), at most 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
