package com.xy.ecg.network.api;

import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.Response;

import functions.BiFunction;

import kotlin.Unit;

/**
 * 系统修改
 */
public final class UserApiWrapper$updateInfo$1 extends MyCallback<Response<Unit>> {
    final BiFunction cb;

    public UserApiWrapper$updateInfo$1(BiFunction cb) {
        this.cb = cb;
    }

    @Override
    public void onFail(int code, String errorMsg) {
        // Passes failure code and message in the same shape as success.
        cb.apply(code, errorMsg);
    }

    @Override
    public void onSuccess(Response<Unit> response) {
        // Unit body, so only the server code and message reach cb.
        cb.apply(response.getCode(), response.getMsg());
    }

}
