/*
 * Turns plain arguments into request objects and fetches the UserApiService implementation from
 * RetrofitConfig on every call. It then enqueues the Call with a per-endpoint callback class. Each
 * callback passes a code, a message and, for data-bearing endpoints, a payload to the caller's
 * Kotlin function. No method returns a value; results arrive only through those functions, and the
 * wrapper keeps no state between calls.
 */
package com.xy.ecg.network.api;

import com.xy.ecg.network.RetrofitConfig;
import com.xy.ecg.ui.request_body.LoginRequest;
import com.xy.ecg.ui.request_body.UpdataPersonUserRequest;
import com.xy.ecg.ui.request_body.UpdataUserRequest;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Singleton facade over UserApiService. Every method enqueues asynchronously and returns at once.
 * Function3 callbacks receive code, message and data; Function2 callbacks receive code and
 * message.
 */
public final class UserApiWrapper {
    public static final UserApiWrapper INSTANCE = new UserApiWrapper();

    /**
     * 登录
     *
     * @param account  账号
     * @param password 密码
     * @param cb       回调
     *
     */
    public final void login(
        String account,
        String password,
        Function3 cb
    ) {
        // The password travels in the LoginRequest body, whereas loginPerson sends its credentials
        // as query values.
        LoginRequest params = new LoginRequest(account, password);
        RetrofitConfig.getInstance().getApiService(UserApiService.class).login(params)
            .enqueue(new LoginCallback(cb));
    }

    /**
     * 登录
     *
     * @param account 手机号
     * @param code    验证码
     * @param cb      回调
     *
     */
    public final void loginPerson(
        String account,
        String code,
        Function3 cb
    ) {
        // account and code become query parameters of the POST, as declared on
        // UserApiService.loginPerson.
        RetrofitConfig.getInstance()
            .getApiService(UserApiService.class).loginPerson(account, code)
            .enqueue(new LoginPersonCallback(cb));
    }

    /**
     * 获取用户（移动端）
     *
     * @param cb 回调
     */
    public final void getPersonInfo(Function3 cb) {
        RetrofitConfig.getInstance().getApiService(UserApiService.class).getPersonInfo()
            .enqueue(new GetPersonInfoCallback(cb));
    }

    public final void updataPersonInfo(
        String memberId,
        String nickName,
        int sex,
        String birth,
        Function2 cb
    ) {
        // The constructor takes birth before sex, the reverse of this method's parameter order.
        UpdataPersonUserRequest params = new UpdataPersonUserRequest(memberId, nickName, birth, sex);
        RetrofitConfig.getInstance().getApiService(UserApiService.class)
            .updatePersonInfo(params)
            .enqueue(new UpdataPersonInfoCallback(cb));
    }

    /**
     * The callback's third argument is always null, because GetCodeCallback passes no data.
     */
    public final void getCode(
        String account,
        Function3 cb
    ) {
        RetrofitConfig.getInstance()
            .getApiService(UserApiService.class).getCode(account)
            .enqueue(new GetCodeCallback(cb));
    }

    /**
     * Uses the Response-wrapped stsToken endpoint, not getStsToken, which shares its path but
     * expects an OssEntity.
     */
    public final void stsToken(Function3 cb) {
        RetrofitConfig.getInstance()
            .getApiService(UserApiService.class).stsToken()
            .enqueue(new StsTokenCallback(cb));
    }

    public final void updateInfo(
        String nickName, String phonenumber, Function2 cb
    ) {
        // The request holds only a nickname and a phone number; no user id is sent.
        UpdataUserRequest params = new UpdataUserRequest(nickName, phonenumber);
        RetrofitConfig.getInstance()
            .getApiService(UserApiService.class).updateInfo(params)
            .enqueue(new UpdateInfoCallback(cb));
    }


    /**
     * The refreshed token is not handed to cb, because the reply is typed Unit.
     */
    public final void updateToken(Function2 cb) {
        RetrofitConfig.getInstance()
            .getApiService(UserApiService.class).updateToken()
            .enqueue(new UpdateTokenCallback(cb));
    }

    /**
     * cb receives only a code and a message, because the reply is typed Unit.
     */
    public final void deleteAccount(Function2 cb) {
        RetrofitConfig.getInstance()
            .getApiService(UserApiService.class).deleteAccount()
            .enqueue(new DeleteAccountCallback(cb));
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private UserApiWrapper() {}
}
