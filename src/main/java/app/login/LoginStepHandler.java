package app.login;

import android.content.Intent;
import android.view.View;

import com.xy.ecg.model.StsToken;
import com.xy.ecg.ui.comm.MainActivity;
import com.xy.ecg.ui.login.LoginActivity;

import app.agency.binding.LoginBinding;
import kotlin.Unit;
import functions.TriFunction;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;
public final class LoginStepHandler extends Lambda<Object> implements TriFunction {
    public final int stepType;
    public final LoginActivity loginActivity;

    public LoginStepHandler(LoginActivity loginActivity, int i) {
        super(3);
        this.stepType = i;
        this.loginActivity = loginActivity;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        String str = (String) obj2;
        switch (this.stepType) {
            case 0:
                Unit unit = (Unit) obj3;
                if (intValue == 200) {
                    LoginActivity loginActivity = this.loginActivity;
                    LoginBinding loginBinding = (LoginBinding) loginActivity.binding;
                    View view = loginBinding != null ? loginBinding.sendCodeButton : null;
                    if (view != null) {
                        view.setEnabled(false);
                    }
                    ViewBinding viewBinding = this.loginActivity.binding;
                    ((LoginBinding) viewBinding).codeInput.setText("");
                    ViewBinding viewBinding2 = this.loginActivity.binding;
                    ((LoginBinding) viewBinding2).codeInput.requestFocus();
                    this.loginActivity.countdownSeconds = 60;
                    this.loginActivity.handler.sendEmptyMessage(1);
                } else {
                    this.loginActivity.showMessage(str);
                }
                return Unit.INSTANCE;
            default:
                StsToken stsToken = (StsToken) obj3;
                if (intValue == 200) {
                    LoginActivity loginActivity2 = this.loginActivity;
                    loginActivity2.startActivity(new Intent(loginActivity2.context, MainActivity.class));
                    loginActivity2.finish();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
