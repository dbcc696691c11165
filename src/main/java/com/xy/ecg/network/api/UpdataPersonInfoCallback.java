/*
 * Forwards the result of the member-profile update to a two-argument Kotlin function as a code and
 * a message on both paths.
 */
package com.xy.ecg.network.api;

import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.Response;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * 修改用户（移动端）
 */
public final class UpdataPersonInfoCallback extends MyCallback<Response<Unit>> {
    final Function2 cb;

    public UpdataPersonInfoCallback(Function2 cb) {
        this.cb = cb;
    }

    @Override
    public void onFail(int code, String errorMsg) {
        cb.invoke(code, errorMsg);
    }

    @Override
    public void onSuccess(Response<Unit> response) {
        // The reply is typed Unit, so there is no updated profile to return; the caller must
        // refetch it to see the change.
        cb.invoke(response.getCode(), response.getMsg());
    }

}
