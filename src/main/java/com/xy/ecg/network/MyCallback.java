package com.xy.ecg.network;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Retrofit callback split into onSuccess (HTTP 2xx with a body) and onFail (HTTP error or no
 * connection). The body's own code is left to onSuccess to judge.
 */
public abstract class MyCallback<T> implements Callback<T> {

    public abstract void onSuccess(T body);

    public abstract void onFail(int code, String msg);

    @Override
    public void onResponse(Call<T> call, retrofit2.Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            onSuccess(body);
        } else {
            onFail(response.code(), "网络请求失败(" + response.code() + ")");
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail(-1, "网络连接失败: " + t.getMessage());
    }
}
