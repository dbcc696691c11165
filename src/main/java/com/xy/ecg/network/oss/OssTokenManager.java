/*
 * Fetches temporary OSS credentials from the server, choosing the endpoint by the account type
 * stored in MMKV. Each call makes a new blocking Retrofit request and caches its body in the
 * static ossEntity, even when that body is null. Callers get null when the request throws an
 * IOException or the response has no body.
 */
package com.xy.ecg.network.oss;

import com.tencent.mmkv.MMKV;
import com.xy.ecg.network.RetrofitConfig;
import com.xy.ecg.network.api.UserApiService;

import java.io.IOException;

import retrofit2.Call;

/**
 * OSS网络文件Token的获取管理者
 */
public class OssTokenManager {

    public static long lastTime;
    public static int ttl;
    public static OssEntity ossEntity;
    private static final String TAG = "OssTokenManager";

    /**
     * Because the method is synchronized, concurrent callers fetch tokens one at a time. The
     * account type defaults to 0, so only type 1 uses getAlicsts, and every other value, including
     * an unset one, uses getStsToken.
     */
    public static synchronized OssEntity getOssEntity() {
        int type = MMKV.defaultMMKV().getInt("accountType", 0);
        if (type == 1) {
            return getOssToken();
        } else {
            return getPersonOssToken();
        }
    }


    public static OssEntity getOssToken() {
        UserApiService apiService = RetrofitConfig.getInstance().getApiService(UserApiService.class);
        Call<OssEntity> call = apiService.getAlicsts();
        try {
            // execute() blocks the calling thread. body() is null for an unsuccessful response,
            // and that null is stored and returned as is.
            OssEntity body = call.execute().body();
            ossEntity = body;
            return body;
        } catch (IOException e) {
            return null;
        }
    }

    public static OssEntity getPersonOssToken() {
        UserApiService apiService = RetrofitConfig.getInstance().getApiService(UserApiService.class);
        Call<OssEntity> call = apiService.getStsToken();
        try {
            OssEntity body = call.execute().body();
            ossEntity = body;
            return body;
        } catch (IOException e) {
            return null;
        }
    }
}
