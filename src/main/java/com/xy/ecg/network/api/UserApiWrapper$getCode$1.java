package com.xy.ecg.network.api;

import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.Response;

import functions.TriFunction;

import kotlin.Unit;

/**
 * 获取验证码
 */
public final class UserApiWrapper$getCode$1 extends MyCallback<Response<Unit>> {
    final TriFunction cb;

    public UserApiWrapper$getCode$1(TriFunction cb) {
        this.cb = cb;
    }

    @Override
    public void onFail(int code, String errorMsg) {
        // Data is always null because the call returns no payload. The TriFunction keeps three
        // arguments anyway.
        cb.apply(code, errorMsg, null);
    }

    @Override
    public void onSuccess(Response<Unit> response) {
        // Success also passes null data. Only the code and message matter here.
        cb.apply(response.getCode(), response.getMsg(), null);
    }

}
