package com.xy.ecg.network.api;

import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.Response;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * 获取验证码
 */
public final class GetCodeCallback extends MyCallback<Response<Unit>> {
    final Function3 cb;

    public GetCodeCallback(Function3 cb) {
        this.cb = cb;
    }

    @Override
    public void onFail(int code, String errorMsg) {
        // Data is always null because the call returns no payload. The Function3 keeps three
        // arguments anyway.
        cb.invoke(code, errorMsg, null);
    }

    @Override
    public void onSuccess(Response<Unit> response) {
        // Success also passes null data. Only the code and message matter here.
        cb.invoke(response.getCode(), response.getMsg(), null);
    }

}
