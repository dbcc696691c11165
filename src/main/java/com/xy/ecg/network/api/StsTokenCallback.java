/*
 * Forwards the temporary storage-token request result to a three-argument Kotlin function as code,
 * message and a StsToken. Callers get the same shape on both paths.
 */
package com.xy.ecg.network.api;

import com.xy.ecg.model.StsToken;
import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.Response;

import kotlin.jvm.functions.Function3;

/**
 * 获取临时oss（签命系统）秘钥
 */
public final class StsTokenCallback extends MyCallback<Response<StsToken>> {
    final Function3 cb;

    public StsTokenCallback(Function3 cb) {
        this.cb = cb;
    }

    @Override
    public void onFail(int code, String errorMsg) {
        // No StsToken is available on failure, so the third argument is null.
        cb.invoke(code, errorMsg, null);
    }

    @Override
    public void onSuccess(Response<StsToken> response) {
        cb.invoke(response.getCode(), response.getMsg(), response.getData());
    }

}
