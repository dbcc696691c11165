package com.xy.ecg;

import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.xy.ecg.ui.comm.MainActivity;
import com.xy.ecg.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.agency.binding.LoginBinding;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.reset();
        MMKV.defaultMMKV().putInt("privacy", 1);
    }

    @Test
    public void personalLoginWithSmsCodeOpensMain() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBinding b = (LoginBinding) activity.binding;
        b.tabs.getTabAt(0).select();
        b.edtPhone.setText("13711112222");
        b.btnCaptcha.performClick();
        Backend.await(() -> server.lastCode("13711112222") != null);
        b.edtCaptcha.setText(server.lastCode("13711112222"));
        b.checkbox.setChecked(true);
        b.btnLogin.performClick();
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(MMKV.defaultMMKV().decodeString("__user_person_info__"));
    }
}
