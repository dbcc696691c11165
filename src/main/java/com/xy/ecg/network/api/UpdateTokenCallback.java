/*
 * Forwards the token-refresh result to a two-argument Kotlin function as a code and a message. No
 * token value is passed on.
 */
package com.xy.ecg.network.api;

import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.Response;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * 刷新token
 */
public final class UpdateTokenCallback extends MyCallback<Response<Unit>> {
    final Function2 cb;

    public UpdateTokenCallback(Function2 cb) {
        this.cb = cb;
    }

    @Override
    public void onSuccess(Response<Unit> data) {
        cb.invoke(data.getCode(), data.getMsg());
    }

    @Override
    public void onFail(int code, String errorMsg) {
        cb.invoke(code, errorMsg);
    }

}
