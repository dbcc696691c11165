/*
 * Forwards the account-and-password login result to a three-argument Kotlin function as code,
 * message and a UserDO.
 */
package com.xy.ecg.network.api;

import com.xy.ecg.model.UserDO;
import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.Response;

import kotlin.jvm.functions.Function3;

/**
 * 登录
 */
public final class LoginCallback extends MyCallback<Response<UserDO>> {
    final Function3 cb;

    public LoginCallback(Function3 cb) {
        this.cb = cb;
    }

    @Override
    public void onFail(int code, String errorMsg) {
        // The UserDO argument is null here, so the caller cannot read user fields without checking
        // it.
        cb.invoke(code, errorMsg, null);
    }

    @Override
    public void onSuccess(Response<UserDO> response) {
        cb.invoke(response.getCode(), response.getMsg(), response.getData());
    }

}
