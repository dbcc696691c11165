package com.xy.ecg;

import android.os.Looper;

import com.bumptech.glide.c_2;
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
        c_2.c = null;
        c_2.d = null;
        ActivityStack.activities.clear();
        return server();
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
