/*
 * Forwards the result of the account-deletion request to a two-argument Kotlin function. Both the
 * failure and the success path pass only a code and a message.
 */
package com.xy.ecg.network.api;

import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.Response;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * 删除账户
 */
public final class DeleteAccountCallback extends MyCallback<Response<Unit>> {
    final Function2 cb;

    public DeleteAccountCallback(Function2 cb) {
        this.cb = cb;
    }

    @Override
    public void onFail(int code, String errorMsg) {
        cb.invoke(code, errorMsg);
    }

    @Override
    public void onSuccess(Response<Unit> response) {
        // The body type is Unit, so the reply has no payload and only its code and message are
        // forwarded.
        cb.invoke(response.getCode(), response.getMsg());
    }

}
