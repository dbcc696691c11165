/*
 * Drives the login screen. It builds a binding from thirteen required views and shows a permission
 * dialog while the stored privacy flag is 0. It turns two fixed ranges of the privacy notice into
 * links and wires the tabs, captcha button and login button to helper listeners. loadData refills
 * the account and phone fields from default MMKV storage, deletes any stored password and empties
 * that field, and requests a token through UserApiWrapper when the stored account type is 0. The
 * activity's CaseHandler has everything pending on it removed in onDestroy.
 */
package com.xy.ecg.ui.login;

import app.login.LoginLinkSpan;
import app.login.LoginStepHandler;
import app.login.PermissionDialogFragment;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.click.ClickHandler;

import com.xy.ecg.ui.comm.CaseClickListener;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;
import com.xy.ecg.R;
import com.xy.ecg.network.api.UserApiWrapper;
import com.xy.ecg.ui.comm.CaseHandler;

import h5.TabSelectListener;

import i5.BleConnectTask;

import app.agency.binding.LoginBinding;

import app.page.ChoiceCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import u6.BaseActivity;

public final class LoginActivity
  extends BaseActivity<LoginBinding>
{
  /**
   * The activity owns this handler, and onDestroy clears everything queued on it, so nothing
   * posted through it runs after the screen is gone.
   */
  public final CaseHandler handler = new CaseHandler(2, this);
    /**
     * Starts at 60 for each new activity instance; it is public, so other classes can read or
     * change it.
     */
    public int countdownSeconds = 60;
  @Override
  public final ViewBinding createBinding()
  {
      View inflate = getLayoutInflater().inflate(R.layout.acticity_login, null, false);
      // Each lookup sets i first, so the exception below names the first missing view in this
      // order. btn_register and logo must be present for the binding to succeed, even though
      // neither is passed to LoginBinding.
      int i = R.id.btn_captcha;
      Button btn_captcha = (Button) ViewBindings.findChildViewById(inflate, i);
      if (btn_captcha != null) {
          i = R.id.btn_login;
          Button btn_login = (Button) ViewBindings.findChildViewById(inflate, i);
          if (btn_login != null) {
              i = R.id.btn_register;
              TextView btn_register = (TextView) ViewBindings.findChildViewById(inflate, i);
              if (btn_register != null) {
                  i = R.id.checkbox;
                  SmoothCheckBox checkbox = (SmoothCheckBox) ViewBindings.findChildViewById(inflate, i);
                  if (checkbox != null) {
                      i = R.id.edt_account;
                      AppCompatEditText edt_account = (AppCompatEditText) ViewBindings.findChildViewById(inflate, i);
                      if (edt_account != null) {
                          i = R.id.edt_captcha;
                          AppCompatEditText edt_captcha = (AppCompatEditText) ViewBindings.findChildViewById(inflate, i);
                          if (edt_captcha != null) {
                              i = R.id.edt_password;
                              PasswordEditText edt_password = (PasswordEditText) ViewBindings.findChildViewById(inflate, i);
                              if (edt_password != null) {
                                  i = R.id.edt_phone;
                                  AppCompatEditText edt_phone = (AppCompatEditText) ViewBindings.findChildViewById(inflate, i);
                                  if (edt_phone != null) {
                                      i = R.id.layout_agency;
                                      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                      if (linearLayout != null) {
                                          i = R.id.layout_personal;
                                          XUIRelativeLayout xuiRelativeLayout = (XUIRelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                          if (xuiRelativeLayout != null) {
                                              i = R.id.logo;
                                              ImageView logo = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                              if (logo != null) {
                                                  i = R.id.tabs;
                                                  TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, i);
                                                  if (tabLayout != null) {
                                                      i = R.id.tvPrivacyContent;
                                                      TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                      if (textView != null) {
                                                          return new LoginBinding((RelativeLayout) inflate, btn_captcha, btn_login, checkbox, edt_account, edt_captcha, edt_password, edt_phone, linearLayout, xuiRelativeLayout, tabLayout, textView);
                                                      }
                                                  }
                                              }
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
          }
      }
      String missingId = inflate.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final void initView() {
    LoginBinding binding = this.binding;
    if (binding != null) {
      MMKV mmkv = MMKV.defaultMMKV();
      // The default 0 means no value was ever saved, so the dialog appears each time this screen
      // is built until something stores a non-zero value under "privacy".
      if (mmkv.getInt("privacy", 0) == 0) {
          PermissionDialogFragment permissionDialog = new PermissionDialogFragment(1, new ChoiceCallback(12, this));
          permissionDialog.show(getSupportFragmentManager(), "privacy");
      }

      // Two clickable links inside the privacy notice text
      String text = getString(R.string.activity_login_privacy);
      // The spans cover characters 28 to 33 and 35 to 40 of the resource string, since end offsets
      // are exclusive; flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The offsets are fixed, so the
      // string must be at least 41 characters long or setSpan throws IndexOutOfBoundsException.
      // Rewording the text means moving these numbers.
      SpannableStringBuilder spanner = new SpannableStringBuilder(text);
      // The second constructor argument, 0 here and 1 below, is what tells the two link spans
      // apart.
      LoginLinkSpan privacyPolicy = new LoginLinkSpan(this, 0);
      spanner.setSpan(privacyPolicy, 28, 34, 17);
      LoginLinkSpan eula = new LoginLinkSpan(this, 1);
      spanner.setSpan(eula, 35, 41, 17);
      binding.tvPrivacyContent.setText(spanner);
      // LinkMovementMethod is what lets taps on the TextView reach the spans set on its text.
      binding.tvPrivacyContent.setMovementMethod(LinkMovementMethod.getInstance());
      TabSelectListener tabSelectListener = new TabSelectListener(2, binding);
      binding.tabs.addOnTabSelectedListener(tabSelectListener);
      // post queues the task on the tabs view's message queue, so it runs later on the UI thread
      // rather than during initView.
      binding.tabs.post(new BleConnectTask(2, binding));

      CaseClickListener getCaptchaClick = new CaseClickListener(11, this);
      binding.btnCaptcha.setOnClickListener(getCaptchaClick);

      // Unlike the captcha listener, this handler receives the binding as well as the activity.
      ClickHandler clickHandler = new ClickHandler(this, 6, binding);
      binding.btnLogin.setOnClickListener(clickHandler);
    }
  }

  @Override
  public final void loadData() {
      LoginBinding loginBinding = this.binding;
      // loadData requires a binding and throws NullPointerException without one, whereas initView
      // quietly skips its work.
      Intrinsics.checkNotNull(loginBinding);
      MMKV kv = MMKV.defaultMMKV();
      String account = kv.getString("account", "");
      loginBinding.edtAccount.setText((CharSequence)account);
      loginBinding = this.binding;
      Intrinsics.checkNotNull(loginBinding);
      kv = MMKV.defaultMMKV();
      // The stored password is deleted on every load and the field is emptied, so this method
      // never prefills a password. Account and phone are restored from their keys and default to
      // empty.
      kv.remove("password");
      loginBinding.edtPassword.setText((CharSequence)"");
      loginBinding = this.binding;
      Intrinsics.checkNotNull(loginBinding);
      kv = MMKV.defaultMMKV();
      String phone = kv.getString("phone", "");
      loginBinding.edtPhone.setText((CharSequence)phone);

      MMKV mmkv = MMKV.defaultMMKV();
      // The default is 1, so only a value explicitly stored as 0 starts the token request, with a
      // LoginStepHandler passed to stsToken.
      int saveAccountType = mmkv.getInt("accountType", 1);
      if (saveAccountType == 0) {
          LoginStepHandler handler = new LoginStepHandler(this, 1);
          UserApiWrapper.INSTANCE.stsToken(handler);
      }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // A null token matches every pending callback and message on the handler, not only those
    // posted with a particular token.
    this.handler.removeCallbacksAndMessages(null);
  }
}
