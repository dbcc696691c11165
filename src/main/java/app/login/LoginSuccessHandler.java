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

    public LoginSuccessHandler(String str, String str2, LoginActivity loginActivity) {
        super(3);
        this.account = str;
        this.password = str2;
        this.loginActivity = loginActivity;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        String str = (String) obj2;
        UserDO userDO = (UserDO) obj3;
        if (intValue != 200 || userDO == null) {
            this.loginActivity.showMessage(str);
        } else {
            MMKV.defaultMMKV().putString("account", this.account);
            MMKV.defaultMMKV().remove("password");
            MMKV.defaultMMKV().putInt("accountType", 1);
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
