package com.xy.ecg.network.api;

import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.Response;

import functions.BiFunction;

import kotlin.Unit;

/**
 * 刷新token
 */
public final class UserApiWrapper$updateToken$1 extends MyCallback<Response<Unit>> {
    final BiFunction cb;

    public UserApiWrapper$updateToken$1(BiFunction cb) {
        this.cb = cb;
    }

    @Override
    public void onSuccess(Response<Unit> data) {
        // Body data is Unit and is dropped. Only code and message reach cb.
        cb.apply(data.getCode(), data.getMsg());
    }

    @Override
    public void onFail(int code, String errorMsg) {
        // Same two-argument shape as success.
        cb.apply(code, errorMsg);
    }

}
