/*
 * Tests the login flow under Robolectric against the StubServer from Backend.reset, with privacy
 * consent stored as given before each test. Each test builds LoginActivity, drives its binding,
 * and then checks toasts, started intents and MMKV keys. toastAfter and next spin the main looper
 * through Backend.await, so server replies are waited for, and tapLink fires the clickable span
 * over the given words. SMS codes are read back from the server with lastCode, and expireCode
 * makes a code stale.
 */
package com.xy.ecg;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.xy.ecg.ui.agency.AgencyActivity;
import com.xy.ecg.ui.base.WebActivity;
import com.xy.ecg.ui.comm.MainActivity;
import com.xy.ecg.ui.comm.XYApp;
import com.xy.ecg.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import app.agency.binding.FrameContentBinding;
import app.agency.binding.LoginBinding;
import app.agency.binding.PrivacyDialogBinding;
import app.login.PermissionDialogFragment;
import server.StubServer;
import util.PathUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, privacy consent, login screen, SMS code, personal and institution login, personal auto-login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13711112222";
    private StubServer server;
    /**
     * This is the default MMKV instance the app reads, so values put here before start act as
     * stored app state; reset empties it before each test.
     */
    private final MMKV kv = MMKV.defaultMMKV();

    @Before
    public void setUp() {
        server = Backend.reset();
        // A stored privacy value of 1 keeps the consent dialog away. The consent tests remove it
        // to make the dialog appear.
        kv.putInt("privacy", 1);
    }

    private static LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Runs the action and returns the text of the toast it leads to (at once or after the server's reply). */
    private static String toastAfter(Runnable action) {
        // Counting the toasts first stops one shown by an earlier step from being taken as the
        // reply to this action.
        int before = ShadowToast.shownToastCount();
        action.run();
        Backend.await(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    private static Intent next(Activity activity) {
        // peek waits without consuming the intent, and the following get removes it from the
        // queue.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the link over those words of the text view and returns the page it opens. */
    private static Intent tapLink(Activity activity, TextView view, String words) {
        int at = view.getText().toString().indexOf(words);
        // The range covers just those words. Exactly one span must lie over them, and words that
        // are not in the text fail here.
        ClickableSpan[] spans = ((Spanned) view.getText()).getSpans(at, at + words.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
        return next(activity);
    }

    @Test
    public void startRunsXYAppThenLoginAndPreparesFolders() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof XYApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        // A file placed in the cache folder before onCreate is gone afterwards, so start-up
        // empties that folder; the backup, person-text and cache folders all exist afterwards.
        File stale = new File(PathUtils.getCachePath(), "stale.tmp");
        assertTrue(stale.createNewFile());
        app.onCreate();
        assertFalse(stale.exists());
        for (String dir : new String[] {PathUtils.getBackupPath(), XYApp.personTxtPath, PathUtils.getCachePath()}) {
            assertTrue(dir, new File(dir).isDirectory());
        }
    }

    @Test
    public void privacyConsentIsAskedUntilAgreedAndItsLinksOpenThePages() {
        kv.remove("privacy");
        LoginActivity activity = start();
        PermissionDialogFragment dialog =
            (PermissionDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("privacy");
        PrivacyDialogBinding b = (PrivacyDialogBinding) dialog.binding;
        // Each link opens a page whose url extra points at a bundled asset.
        assertEquals("file:///android_asset/protocol.html",
            tapLink(activity, b.contentText, "《用户协议》").getStringExtra("url"));
        assertEquals("file:///android_asset/private.html",
            tapLink(activity, b.contentText, "《隐私政策》").getStringExtra("url"));
        // Agreeing stores 1 and dismisses the dialog, and a later login screen no longer shows it.
        b.btnAgree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, kv.getInt("privacy", 0));
        assertFalse(dialog.isAdded());
        assertNull(start().getSupportFragmentManager().findFragmentByTag("privacy"));
    }

    @Test
    public void refusingPrivacyClosesTheLoginScreen() {
        kv.remove("privacy");
        LoginActivity activity = start();
        PermissionDialogFragment dialog =
            (PermissionDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("privacy");
        ((PrivacyDialogBinding) dialog.binding).btnExit.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, kv.getInt("privacy", 0));
    }

    @Test
    public void loginScreenPrefillsSwitchesPanelsAndOpensTheTerms() {
        kv.putString("account", "admin");
        kv.putString("password", "admin123");
        kv.putString("phone", PHONE);
        LoginActivity activity = start();
        LoginBinding b = activity.binding;
        // The institution tab, at index 1, is selected first, and the personal panel stays hidden.
        assertEquals(1, b.tabs.getSelectedTabPosition());
        assertEquals(View.GONE, b.layoutPersonal.getVisibility());
        assertEquals("admin", b.edtAccount.getText().toString());
        assertEquals("", b.edtPassword.getText().toString()); // a password kept in plain text is dropped
        assertNull(kv.decodeString("password"));
        assertEquals(PHONE, b.edtPhone.getText().toString());
        assertFalse(activity.findViewById(R.id.btn_register).isShown()); // no registration to offer
        // Switching to the personal tab shows its panel and hides the institution panel.
        b.tabs.getTabAt(0).select();
        assertEquals(View.VISIBLE, b.layoutPersonal.getVisibility());
        assertEquals(View.GONE, b.layoutAgency.getVisibility());
        assertEquals("file:///android_asset/protocol.html",
            tapLink(activity, b.tvPrivacyContent, "《用户协议》").getStringExtra("url"));
        Intent page = tapLink(activity, b.tvPrivacyContent, "《隐私政策》");
        // The page intent is handed to a real WebActivity to check the title it shows and the URL
        // its WebView loads.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        FrameContentBinding wb = web.binding;
        assertEquals("隐私政策", wb.toolbar.titleText.getText().toString());
        WebView view = (WebView) wb.frameContent.getChildAt(0);
        assertEquals("file:///android_asset/private.html", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void smsCodeRequestFocusesTheCodeAndCountsDownSixtySeconds() {
        LoginActivity activity = start();
        LoginBinding b = activity.binding;
        b.tabs.getTabAt(0).select();
        // An empty phone number is refused with a toast before any request is sent.
        assertEquals("请输入手机号", toastAfter(b.btnCaptcha::performClick));
        b.edtPhone.setText("13700000004");
        // Text typed into the code field beforehand is cleared once a code is requested.
        b.edtCaptcha.setText("123");
        b.btnCaptcha.performClick();
        // The button is disabled once the server has accepted the request.
        Backend.await(() -> !b.btnCaptcha.isEnabled());
        assertNotNull(server.lastCode("13700000004"));
        assertEquals("", b.edtCaptcha.getText().toString());
        assertTrue(b.edtCaptcha.hasFocus());
        assertEquals("60s", b.btnCaptcha.getText().toString());
        // After 58 s the label shows between 1 and 3 seconds left, which allows for tick timing.
        // At 61 s in total the button is enabled again with its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertFalse(b.btnCaptcha.isEnabled());
        assertTrue(b.btnCaptcha.getText().toString().matches("[1-3]s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(b.btnCaptcha.isEnabled());
        assertEquals("获取验证码", b.btnCaptcha.getText().toString());
    }

    @Test
    public void personalLoginWithSmsCodeOpensMain() {
        LoginActivity activity = start();
        LoginBinding b = activity.binding;
        b.tabs.getTabAt(0).select();
        b.edtPhone.setText(PHONE);
        b.btnCaptcha.performClick();
        Backend.await(() -> !b.btnCaptcha.isEnabled());
        b.edtCaptcha.setText(server.lastCode(PHONE));
        // Without the agreement box ticked, login is refused.
        b.checkbox.setChecked(true);
        b.btnLogin.performClick();
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // accountType 0 marks a personal login, and the phone and member record are stored for the
        // next start.
        assertEquals(0, kv.getInt("accountType", 1));
        assertEquals(PHONE, kv.getString("phone", ""));
        assertTrue(kv.decodeString("__user_person_info__").contains(PHONE));
    }

    @Test
    public void personalLoginRefusesMissingInputAndBadOrStaleCodes() {
        String phone = "13700000005";
        LoginActivity activity = start();
        LoginBinding b = activity.binding;
        b.tabs.getTabAt(0).select();
        b.edtPhone.setText(phone);
        b.edtCaptcha.setText("000000");
        // The checks run in a fixed order: agreement first, then whether a code was requested,
        // then a blank phone (a single space counts as blank), then an empty code.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toastAfter(b.btnLogin::performClick));
        b.checkbox.setChecked(true);
        assertEquals("请先获取验证码", toastAfter(b.btnLogin::performClick));
        b.edtPhone.setText(" ");
        assertEquals("请输入账号", toastAfter(b.btnLogin::performClick));
        b.edtPhone.setText(phone);
        b.edtCaptcha.setText("");
        assertEquals("请输入验证码", toastAfter(b.btnLogin::performClick));
        b.btnCaptcha.performClick();
        Backend.await(() -> !b.btnCaptcha.isEnabled());
        String code = server.lastCode(phone);
        // A code is picked that is sure to differ from the one the server issued.
        b.edtCaptcha.setText(code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", toastAfter(b.btnLogin::performClick));
        // After expiry the real code is refused as stale, and the retry asks for a fresh request,
        // so the stale code has been discarded.
        server.expireCode(phone);
        b.edtCaptcha.setText(code);
        assertEquals("验证码已过期", toastAfter(b.btnLogin::performClick));
        assertEquals("请先获取验证码", toastAfter(b.btnLogin::performClick));
        // No refused attempt starts a screen or stores a session.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(kv.decodeString("__user_person_info__"));
    }

    @Test
    public void institutionLoginOpensAgencyAndRemembersTheAccount() {
        LoginActivity activity = start();
        LoginBinding b = activity.binding;
        b.edtAccount.setText("admin");
        b.edtPassword.setText("admin123");
        b.checkbox.setChecked(true);
        b.btnLogin.performClick();
        assertEquals(AgencyActivity.class.getName(), next(activity).getComponent().getClassName());
        // accountType 1 marks an institution login. The account name is remembered, and the stored
        // user record carries a token.
        assertEquals(1, kv.getInt("accountType", 0));
        assertEquals("admin", kv.getString("account", ""));
        assertNull(kv.decodeString("password")); // the password is not kept
        assertTrue(kv.decodeString("__user_info__").contains("\"token\""));
    }

    @Test
    public void institutionLoginRefusesEmptyFieldsAndBadCredentials() {
        LoginActivity activity = start();
        LoginBinding b = activity.binding;
        b.checkbox.setChecked(true);
        b.edtAccount.setText("admin");
        // Without a password the login is refused before any request. A wrong password gets the
        // server's message as the toast.
        assertEquals("请输入账号密码", toastAfter(b.btnLogin::performClick));
        b.edtPassword.setText("wrong");
        assertEquals("用户不存在/密码错误", toastAfter(b.btnLogin::performClick));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(kv.decodeString("__user_info__"));
    }

    @Test
    public void storedPersonalAccountGoesStraightToMain() {
        // The member session stored in MMKV, as the code login stores it, is enough for start to
        // skip the form and go straight to the main screen.
        Backend.loginPerson(PHONE);
        LoginActivity activity = start();
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void autoLoginNeedsAValidPersonalToken() {
        kv.putInt("accountType", 0);
        // The stored member carries a token the server does not know.
        kv.encode("__user_person_info__", "{\"account\":\"" + PHONE + "\",\"token\":\"stale\"}");
        LoginActivity activity = start();
        // The looper is run for 1.5 s of real time, so any auto-login reply has arrived; still
        // nothing is started and the login screen stays open.
        long until = System.currentTimeMillis() + 1500;
        Backend.await(() -> System.currentTimeMillis() > until);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
