/*
 * Result callback taking three arguments (status code, message, payload) that LoginActivity uses
 * for two login steps, chosen by stepType. For type 0, success locks the send-code button, resets
 * the code field and starts a 60-second countdown. Any other type treats success as a completed
 * login and moves to MainActivity. The first argument must be a Number and the second a String, or
 * the casts throw ClassCastException.
 */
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
public final class LoginStepHandler extends Lambda<Object> implements TriFunction {
    public final int stepType;
    public final LoginActivity loginActivity;

    public LoginStepHandler(LoginActivity loginActivity, int stepType) {
        // Arity 3 tells the Kotlin Lambda base how many arguments apply takes.
        super(3);
        this.stepType = stepType;
        this.loginActivity = loginActivity;
    }

    @Override
    public final Object apply(Object codeArg, Object msgArg, Object data) {
        int code = ((Number) codeArg).intValue();
        String msg = (String) msgArg;
        switch (this.stepType) {
            case 0:
                Unit unit = (Unit) data;
                // 200 is the only success code. The payload is unused here, but it must be Unit or
                // null for the cast above to pass.
                if (code == 200) {
                    LoginActivity loginActivity = this.loginActivity;
                    LoginBinding loginBinding = loginActivity.binding;
                    View view = loginBinding != null ? loginBinding.sendCodeButton : null;
                    if (view != null) {
                        view.setEnabled(false);
                    }
                    this.loginActivity.binding.codeInput.setText("");
                    this.loginActivity.binding.codeInput.requestFocus();
                    // The counter is set before message 1 is posted, so whatever the handler does
                    // with it sees 60.
                    this.loginActivity.countdownSeconds = 60;
                    this.loginActivity.handler.sendEmptyMessage(1);
                } else {
                    // On failure the server message is shown and the button and input are left as
                    // they were.
                    this.loginActivity.showMessage(msg);
                }
                return Unit.INSTANCE;
            default:
                StsToken stsToken = (StsToken) data;
                // On success MainActivity is started and LoginActivity finished, so back
                // navigation does not return to login. Any other code returns without changing the
                // UI.
                if (code == 200) {
                    LoginActivity loginActivity2 = this.loginActivity;
                    loginActivity2.startActivity(new Intent(loginActivity2.context, MainActivity.class));
                    loginActivity2.finish();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
