package app.agency.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of acticity_login: the two login panels (phone and code, account and password), their tabs and the privacy line.
 */
public final class LoginBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnCaptcha;
    /** The same view as btnCaptcha, under the name other callers read. */
    @NonNull
    public final Button sendCodeButton;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final SmoothCheckBox checkbox;
    /** The same view as checkbox, under the name other callers read. */
    @NonNull
    public final SmoothCheckBox privacyCheckBox;

    @NonNull
    public final AppCompatEditText edtAccount;
    /** The same view as edtAccount, under the name other callers read. */
    @NonNull
    public final AppCompatEditText accountInput;

    @NonNull
    public final AppCompatEditText edtCaptcha;
    /** The same view as edtCaptcha, under the name other callers read. */
    @NonNull
    public final AppCompatEditText codeInput;

    @NonNull
    public final PasswordEditText edtPassword;
    /** The same view as edtPassword, under the name other callers read. */
    @NonNull
    public final PasswordEditText passwordInput;

    @NonNull
    public final AppCompatEditText edtPhone;
    /** The same view as edtPhone, under the name other callers read. */
    @NonNull
    public final AppCompatEditText codeAccountInput;

    @NonNull
    public final LinearLayout layoutAgency;

    @NonNull
    public final XUIRelativeLayout layoutPersonal;

    @NonNull
    public final TabLayout tabs;
    /** The same view as tabs, under the name other callers read. */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvPrivacyContent;

    public LoginBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnCaptcha,
            @NonNull Button btnLogin,
            @NonNull SmoothCheckBox checkbox,
            @NonNull AppCompatEditText edtAccount,
            @NonNull AppCompatEditText edtCaptcha,
            @NonNull PasswordEditText edtPassword,
            @NonNull AppCompatEditText edtPhone,
            @NonNull LinearLayout layoutAgency,
            @NonNull XUIRelativeLayout layoutPersonal,
            @NonNull TabLayout tabs,
            @NonNull TextView tvPrivacyContent) {
        this.rootView = rootView;
        this.btnCaptcha = btnCaptcha;
        this.sendCodeButton = btnCaptcha;
        this.btnLogin = btnLogin;
        this.checkbox = checkbox;
        this.privacyCheckBox = checkbox;
        this.edtAccount = edtAccount;
        this.accountInput = edtAccount;
        this.edtCaptcha = edtCaptcha;
        this.codeInput = edtCaptcha;
        this.edtPassword = edtPassword;
        this.passwordInput = edtPassword;
        this.edtPhone = edtPhone;
        this.codeAccountInput = edtPhone;
        this.layoutAgency = layoutAgency;
        this.layoutPersonal = layoutPersonal;
        this.tabs = tabs;
        this.tabLayout = tabs;
        this.tvPrivacyContent = tvPrivacyContent;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
