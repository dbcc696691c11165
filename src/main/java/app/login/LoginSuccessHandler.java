/*
 * Result callback for an account-and-password login. On code 200 with a user payload, it records
 * the account as the active session in MMKV and LoginSession, then replaces the login screen with
 * AgencyActivity. Any other result shows the server message. It mirrors PhoneLoginHandler, which
 * writes the opposite keys, so after either one succeeds only its own profile remains stored.
 */
package app.login;

import android.content.Intent;

import com.xy.ecg.ui.comm.LoginSession;
import com.tencent.mmkv.MMKV;
import com.xy.ecg.model.UserDO;
import com.xy.ecg.network.GsonUtil;
import com.xy.ecg.ui.agency.AgencyActivity;
import com.xy.ecg.ui.login.LoginActivity;

import kotlin.Unit;
import functions.TriFunction;
import kotlin.jvm.internal.Lambda;

public final class LoginSuccessHandler extends Lambda<Object> implements TriFunction {
    public final String account;
    public final String password;
    public final LoginActivity loginActivity;

    public LoginSuccessHandler(String account, String password, LoginActivity loginActivity) {
        super(3);
        this.account = account;
        this.password = password;
        this.loginActivity = loginActivity;
    }

    @Override
    public final Object apply(Object codeArg, Object msgArg, Object data) {
        int code = ((Number) codeArg).intValue();
        String msg = (String) msgArg;
        UserDO userDO = (UserDO) data;
        // A 200 with a null payload is treated as a failure.
        if (code != 200 || userDO == null) {
            this.loginActivity.showMessage(msg);
        } else {
            // The password is removed rather than stored, and accountType 1 marks this kind of
            // login (PhoneLoginHandler writes 0).
            MMKV.defaultMMKV().putString("account", this.account);
            MMKV.defaultMMKV().remove("password");
            MMKV.defaultMMKV().putInt("accountType", 1);
            // The user is stored as a JSON string, and the phone-login profile is deleted both on
            // disk and in LoginSession, so only one identity is active.
            MMKV.defaultMMKV().encode("__user_info__", GsonUtil.GsonString(userDO));
            MMKV.defaultMMKV().remove("__user_person_info__");
            LoginSession.user = userDO;
            LoginSession.person = null;
            LoginActivity loginActivity = this.loginActivity;
            loginActivity.startActivity(new Intent(loginActivity.context, AgencyActivity.class));
            loginActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
