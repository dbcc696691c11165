/*
 * Forwards the member-profile request result to a three-argument Kotlin function as code, message
 * and a UserPersonDO. The same argument shape is used on both paths.
 */
package com.xy.ecg.network.api;

import com.xy.ecg.model.UserPersonDO;
import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.Response;

import kotlin.jvm.functions.Function3;

/**
 * 获取用户
 */
public final class GetPersonInfoCallback extends MyCallback<Response<UserPersonDO>> {
    final Function3 cb;

    public GetPersonInfoCallback(Function3 cb) {
        this.cb = cb;
    }

    @Override
    public void onFail(int code, String errorMsg) {
        // No data exists on the failure path, so the third argument is null and callers must check
        // it before use.
        cb.invoke(code, errorMsg, null);
    }

    @Override
    public void onSuccess(Response<UserPersonDO> response) {
        cb.invoke(response.getCode(), response.getMsg(), response.getData());
    }

}
