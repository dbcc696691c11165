/*
 * Forwards the result of the system user update to a two-argument Kotlin function as a code and a
 * message on both the failure and success paths.
 */
package com.xy.ecg.network.api;

import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.Response;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * 系统修改
 */
public final class UpdateInfoCallback extends MyCallback<Response<Unit>> {
    final Function2 cb;

    public UpdateInfoCallback(Function2 cb) {
        this.cb = cb;
    }

    @Override
    public void onFail(int code, String errorMsg) {
        cb.invoke(code, errorMsg);
    }

    @Override
    public void onSuccess(Response<Unit> response) {
        // The body type is Unit, so only the server's code and message reach the callback.
        cb.invoke(response.getCode(), response.getMsg());
    }

}
