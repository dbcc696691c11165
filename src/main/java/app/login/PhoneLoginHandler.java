/*
 * Result callback for a phone-number login. On code 200 with a person payload, it stores the phone
 * and person profile as the active session, opens MainActivity and closes the login screen.
 * Otherwise it shows the server message.
 */
package app.login;

import android.content.Intent;

import com.xy.ecg.ui.comm.LoginSession;
import com.tencent.mmkv.MMKV;
import com.xy.ecg.model.UserPersonDO;
import com.xy.ecg.network.GsonUtil;
import com.xy.ecg.ui.comm.MainActivity;
import com.xy.ecg.ui.login.LoginActivity;

import kotlin.Unit;
import functions.TriFunction;
import kotlin.jvm.internal.Lambda;

public final class PhoneLoginHandler extends Lambda<Object> implements TriFunction {
    public final String phone;
    public final LoginActivity loginActivity;

    public PhoneLoginHandler(String phone, LoginActivity loginActivity) {
        super(3);
        this.phone = phone;
        this.loginActivity = loginActivity;
    }

    @Override
    public final Object apply(Object codeArg, Object msgArg, Object data) {
        int code = ((Number) codeArg).intValue();
        String msg = (String) msgArg;
        UserPersonDO userPersonDO = (UserPersonDO) data;
        // A null payload counts as a failure even with code 200.
        if (code != 200 || userPersonDO == null) {
            this.loginActivity.showMessage(msg);
        } else {
            MMKV.defaultMMKV().putString("phone", this.phone);
            // accountType 0 marks phone login. The account-login user profile is deleted both on
            // disk and in LoginSession, so only the person profile remains active.
            MMKV.defaultMMKV().putInt("accountType", 0);
            MMKV.defaultMMKV().encode("__user_person_info__", GsonUtil.GsonString(userPersonDO));
            MMKV.defaultMMKV().remove("__user_info__");
            LoginSession.user = null;
            LoginSession.person = userPersonDO;
            LoginActivity loginActivity = this.loginActivity;
            loginActivity.startActivity(new Intent(loginActivity.context, MainActivity.class));
            loginActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
