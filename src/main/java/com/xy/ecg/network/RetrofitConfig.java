package com.xy.ecg.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xy.ecg.ui.comm.LoginSession;
import com.xy.ecg.model.UserDO;
import com.xy.ecg.model.UserPersonDO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance of the app. The server is read once, when the instance is made, from
 * the system property "xy.ecg.server" (else the environment variable XY_ECG_SERVER, else
 * DEFAULT_BASE_URL). Every request carries the token of the logged-in account as
 * "Authorization: Bearer <token>", and callbacks run on the main thread.
 */
public class RetrofitConfig {
    public static final String BASE_URL_PROPERTY = "xy.ecg.server";
    public static final String BASE_URL_ENV = "XY_ECG_SERVER";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static volatile RetrofitConfig instance;

    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitConfig() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            url = System.getenv(BASE_URL_ENV);
        }
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_BASE_URL;
        }
        baseUrl = url.endsWith("/") ? url : url + "/";
        OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                String token = getToken();
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                }
                return chain.proceed(request);
            })
            .build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .callbackExecutor(mainHandler::post)
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson))
            .build();
    }

    public static RetrofitConfig getInstance() {
        if (instance == null) {
            synchronized (RetrofitConfig.class) {
                if (instance == null) {
                    instance = new RetrofitConfig();
                }
            }
        }
        return instance;
    }

    public <T> T getApiService(Class<T> service) {
        return retrofit.create(service);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The token the last login stored: the personal account's, else the institution user's.
     */
    private static String getToken() {
        UserPersonDO person = LoginSession.getPerson();
        if (person != null && !TextUtils.isEmpty(person.getToken())) {
            return person.getToken();
        }
        UserDO user = LoginSession.getUser();
        return user != null ? user.getToken() : null;
    }
}
