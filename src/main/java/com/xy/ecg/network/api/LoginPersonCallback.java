/*
 * Forwards the account-and-code login result to a three-argument Kotlin function as code, message
 * and a UserPersonDO. The same shape is used whether the request failed or succeeded.
 */
package com.xy.ecg.network.api;

import com.xy.ecg.model.UserPersonDO;
import com.xy.ecg.network.MyCallback;
import com.xy.ecg.network.Response;

import kotlin.jvm.functions.Function3;

/**
 * 登录（移动端）
 */
public final class LoginPersonCallback extends MyCallback<Response<UserPersonDO>> {
    final Function3 cb;

    public LoginPersonCallback(Function3 cb) {
        this.cb = cb;
    }

    @Override
    public void onFail(int code, String errorMsg) {
        // The UserPersonDO argument is null on failure.
        cb.invoke(code, errorMsg, null);
    }

    @Override
    public void onSuccess(Response<UserPersonDO> response) {
        cb.invoke(response.getCode(), response.getMsg(), response.getData());
    }

}
