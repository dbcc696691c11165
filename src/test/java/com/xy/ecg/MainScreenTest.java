/*
 * Robolectric tests drive the personal main screen, its four tabs and the pages they open,
 * clicking views through their generated bindings and checking started intents, toasts, visibility
 * and values stored in MMKV. Before each test the stub backend is reset and a member is logged in
 * by phone number. The helpers main, tab and started do the shared work: main builds MainActivity,
 * tab selects a tab and waits for its fragment to be resumed, and started takes the next launch
 * off the queue and reduces it to a class name or an action. Saved records such as __bleInfo__ and
 * __user_person_info__ are written before the screen that shows them is built.
 */
package com.xy.ecg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;
import com.xy.ecg.ui.about_us.AboutUsActivity;
import com.xy.ecg.ui.base.WebActivity;
import com.xy.ecg.ui.comm.MainActivity;
import com.xy.ecg.ui.dev.DevManagerActivity;
import com.xy.ecg.ui.guide.GuideActivity;
import com.xy.ecg.ui.login.LoginActivity;
import com.xy.ecg.ui.mine.PolicyActivity;
import com.xy.ecg.ui.mine.SettingsActivity;
import com.xy.ecg.ui.monitor.MonitorActivity;
import com.xy.ecg.ui.order.FamilyListActivity;
import com.xy.ecg.ui.user_info.UserInfo2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import app.agency.binding.*;
import app.ble.BleManager;
import app.home.HomeFragment;
import app.mine.ContactUsDialog;
import app.mine.PersonMineFragment;
import com.xy.ecg.ui.agency.AgencyActivity;
import e7.DeviceFragment;
import ecg.report.ui.PersonReportFragment;
import server.StubServer;
import service.ServiceFragment;
import threading.ActivityStack;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The personal main screen, its tabs and the pages they open. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private StubServer server;

    /**
     * Backend.reset hands back the stub server, then the login makes every screen open for this
     * member; the Mine tab test reads the same number back as the shown phone.
     */
    @Before
    public void setUp() {
        server = Backend.reset();
        Backend.loginPerson("13900000004");
    }

    /**
     * Builds MainActivity through create, start and resume; the always-true condition lets
     * Backend.await return at its first check before the activity is handed back.
     */
    private static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> true);
        return activity;
    }

    /**
     * Selects tab i, then waits until fragmentsByTab holds a resumed fragment at that index. The
     * null test comes first because the entry can be absent at that point, and the casts are
     * needed because entries come back as Object.
     */
    private static Fragment tab(MainActivity activity, int i) {
        activity.binding.tabLayout.getTabAt(i).select();
        Backend.await(() -> activity.fragmentsByTab.get(i) != null && ((Fragment) activity.fragmentsByTab.get(i)).isResumed());
        return (Fragment) activity.fragmentsByTab.get(i);
    }

    /**
     * getNextStartedActivity removes the intent from Robolectric's queue, so successive calls see
     * successive launches. An explicit intent yields its component's class name, an implicit one
     * its action (the market row gives Intent.ACTION_VIEW), and no launch yields null.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void mainTabsShowTheirFragmentsBackTwiceExitsAndBleIsReleased() {
        // The controller is kept so the activity can be destroyed at the end. Tabs 0 to 3 must
        // hold HomeFragment, DeviceFragment, ServiceFragment and PersonMineFragment, and leaving a
        // tab must hide its fragment rather than drop it, so tab 0 gives back the very same home
        // instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Fragment home = (Fragment) activity.fragmentsByTab.get(0);
        assertTrue(home instanceof HomeFragment && home.isVisible());
        Fragment device = tab(activity, 1);
        assertTrue(device instanceof DeviceFragment && device.isVisible());
        assertTrue(home.isHidden());
        // The device tab must nest a PersonReportFragment in its child fragment manager; that
        // child can be added after the tab is resumed, hence the wait.
        Backend.await(() -> device.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PersonReportFragment));
        assertTrue(tab(activity, 2) instanceof ServiceFragment);
        assertTrue(tab(activity, 3) instanceof PersonMineFragment);
        assertTrue(device.isHidden());
        assertTrue(tab(activity, 0) == home && home.isVisible());

        // The first back press must only show the exit hint and leave the activity running; the
        // second, sent with no clock time passing, must finish it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // The address is set just before destroy, so the empty string read afterwards can only
        // come from destroying MainActivity.
        BleManager.instance.deviceAddress = "AA:BB:CC:DD:EE:FF";
        controller.destroy();
        assertEquals("", BleManager.instance.deviceAddress);
    }

    @Test
    public void homeShowsTheBoundDeviceOpensItsShortcutsAndPlaysTheVideo() {
        // The saved device is written before the screen is built; the home card must quote its
        // name and hide the bind prompt.
        MMKV.defaultMMKV().putString("__bleInfo__", "{\"name\":\"ECG-01\",\"address\":\"AA:BB:CC:DD:EE:FF\"}");
        MainActivity activity = main();
        FragmentHomeBinding b = (FragmentHomeBinding) ((HomeFragment) activity.fragmentsByTab.get(0)).binding;
        assertEquals("已绑定设备：“ECG-01”", b.tvBindingSn.getText().toString());
        assertEquals(View.GONE, b.tvBinding.getVisibility());

        // Each shortcut is checked by what its click starts; the monitor launch must also carry
        // Type 1, and UpdataActivity is compared by its name string.
        b.btnGuide.performClick();
        assertEquals(GuideActivity.class.getName(), started(activity));
        b.btnMonitor.performClick();
        Intent monitor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonitorActivity.class.getName(), monitor.getComponent().getClassName());
        assertEquals(1, monitor.getIntExtra("Type", 0));
        b.btnDevManager.performClick();
        assertEquals(DevManagerActivity.class.getName(), started(activity));
        b.btnUpload.performClick();
        assertEquals("com.xy.ecg.ui.updata.UpdataActivity", started(activity));
        b.ttt.performClick();
        assertEquals(AgencyActivity.class.getName(), started(activity));

        b.ivPlay.performClick();
        assertEquals(View.VISIBLE, b.rlVideo.getVisibility());
        assertEquals(View.GONE, b.ivVideoBg.getVisibility());
        assertEquals("android.resource://com.xy.ecg/" + R.raw.bx, shadowOf(b.videoView).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(b.videoView).getCurrentVideoState());
        shadowOf(b.videoView).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, b.ivPlay.getVisibility());
        assertEquals(View.VISIBLE, b.ivVideoBg.getVisibility());
        assertEquals(View.INVISIBLE, b.rlVideo.getVisibility());
    }

    @Test
    public void homeWithoutOrWithUnreadableSavedDeviceAsksToBind() {
        // Three passes, each with a fresh MainActivity: nothing written, text that is not JSON,
        // and JSON that has an address but no name.
        for (String saved : new String[] {null, "not json", "{\"address\":\"AA\"}"}) {
            if (saved != null) {
                MMKV.defaultMMKV().putString("__bleInfo__", saved);
            }
            FragmentHomeBinding b = (FragmentHomeBinding) ((HomeFragment) main().fragmentsByTab.get(0)).binding;
            // Only the third record counts as nameless; for the other two the line must read
            // exactly the bind prompt.
            boolean nameless = saved != null && saved.contains("address");
            // a record without a name leaves the line as the layout has it
            assertEquals(nameless, !"无设备绑定，请绑定".equals(b.tvBindingSn.getText().toString()));
        }
    }

    @Test
    public void guideShowsItsPagesWithDotsAndBackFinishes() {
        // The guide starts with three pages and three dots, and moving the pager to page 2 must
        // move the selected dot with it.
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        GuideBinding b = activity.binding;
        assertEquals(activity.getString(R.string.activity_use_guide), b.titleBar.titleText.getText().toString());
        assertEquals(3, b.pager.getAdapter().getCount());
        assertEquals(3, b.indicator.itemCount);
        b.pager.setCurrentItem(2);
        assertEquals(2, b.indicator.selectedPosition);
        // A zero-page adapter; isViewFromObject is filled in only because PagerAdapter declares it
        // abstract.
        b.pager.setAdapter(new androidx.viewpager.widget.PagerAdapter() {
            @Override
            public int getCount() {
                return 0;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        Backend.await(() -> true);
        assertEquals("no pages, no dots", 0, b.indicator.getWidth());
        b.pager.setAdapter(new y6.GuidePagerAdapter());
        Backend.await(() -> true);
        // Three 8 dp dots with two 8 dp gaps span 5 × 8 = 40 dp; at density 1.0 that is 40 px, and
        // the 1 px tolerance absorbs rounding.
        assertEquals("three 8dp dots 8dp apart", 5 * 8 * activity.getResources().getDisplayMetrics().density,
            b.indicator.getWidth(), 1);
        b.titleBar.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceManagerListsTheSavedDeviceAndDisconnectForgetsIt() {
        // With one saved device the list must hold exactly one row with its name and address.
        // Disconnect must empty the list and delete the key, so decodeString returns null.
        MMKV.defaultMMKV().putString("__bleInfo__", "{\"name\":\"ECG-01\",\"address\":\"AA:BB:CC:DD:EE:FF\"}");
        DevManagerActivity activity = Robolectric.buildActivity(DevManagerActivity.class).setup().get();
        ListPageBinding b = activity.binding;
        Backend.await(() -> b.recyclerView.getChildCount() == 1);
        View row = b.recyclerView.getChildAt(0);
        assertEquals("ECG-01", ((TextView) row.findViewById(R.id.tv_item_sn)).getText().toString());
        assertEquals("AA:BB:CC:DD:EE:FF", ((TextView) row.findViewById(R.id.tv_item_address)).getText().toString());
        row.findViewById(R.id.btn_disconnect).performClick();
        Backend.await(() -> b.recyclerView.getChildCount() == 0);
        assertNull(MMKV.defaultMMKV().decodeString("__bleInfo__"));
        b.titleBar.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceTabOpensContactDialogAndSaysWeChatIsNotSupported() {
        // The Service tab must have created wxApi. The right panel must answer with the
        // unsupported-version toast, and the left panel must open ContactUs in the tab's child
        // fragment manager.
        MainActivity activity = main();
        ServiceFragment service = (ServiceFragment) tab(activity, 2);
        assertNotNull(service.wxApi);
        DualPanelBinding b = (DualPanelBinding) service.binding;
        b.rightPanel.performClick();
        assertEquals("微信版本不支持", ShadowToast.getTextOfLatestToast());
        b.leftPanel.performClick();
        Backend.await(() -> service.getChildFragmentManager().findFragmentByTag("ContactUs") != null);
    }

    @Test
    public void contactDialogDialsTheAppPhoneOrCloses() {
        // A bare FragmentActivity hosts the dialog. Pass 0 presses the left button and pass 1 the
        // right, each on a fresh ContactUsDialog; both presses must dismiss it, but only the left
        // must start ACTION_DIAL with tel: plus R.string.app_phone.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (int button = 0; button < 2; button++) {
            ContactUsDialog dialog = new ContactUsDialog();
            dialog.show(host.getSupportFragmentManager(), "ContactUs");
            // binding is read only once it is non-null, after the dialog has built its view.
            Backend.await(() -> dialog.binding != null);
            DualButtonBinding b = (DualButtonBinding) dialog.binding;
            (button == 0 ? b.leftButton : b.rightButton).performClick();
            Backend.await(() -> host.getSupportFragmentManager().findFragmentByTag("ContactUs") == null);
            Intent dial = shadowOf(host).getNextStartedActivity();
            if (button == 0) {
                assertEquals(Intent.ACTION_DIAL, dial.getAction());
                assertEquals("tel:" + host.getString(R.string.app_phone), dial.getDataString());
            } else {
                assertNull(dial);
            }
        }
    }

    @Test
    public void mineTabShowsTheMemberAndEachRowOpensItsPage() {
        // The Mine tab must show the logged-in phone, a version starting with V and the family
        // row, and keep btn_exit out of view.
        MainActivity activity = main();
        PersonMineFragment mine = (PersonMineFragment) tab(activity, 3);
        MineFragmentBinding b = (MineFragmentBinding) mine.binding;
        assertEquals("13900000004", b.phoneText.getText().toString());
        assertTrue(b.versionText.getText().toString().startsWith("V"));
        assertEquals(View.VISIBLE, b.familyLayout.getVisibility());
        assertFalse(b.rootView.findViewById(R.id.btn_exit).isShown());
        // Each row pairs a clickable view with what started must return after its click. The
        // policy and agreement rows both open WebActivity.
        Object[][] rows = {
            {b.userInfoButton, UserInfo2Activity.class.getName()},
            {b.familyLayout, FamilyListActivity.class.getName()},
            {b.marketButton, Intent.ACTION_VIEW},
            {b.infoButton, AboutUsActivity.class.getName()},
            {b.policyButton, WebActivity.class.getName()},
            {b.agreementButton, WebActivity.class.getName()},
            {b.settingsRow, SettingsActivity.class.getName()},
        };
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            assertEquals(row[1], started(activity));
        }
        // Feedback must only toast a placeholder text, while Contact opens ContactUs in the tab's
        // child fragment manager.
        b.feedbackButton.performClick();
        assertEquals("xxx", ShadowToast.getTextOfLatestToast());
        b.contactButton.performClick();
        Backend.await(() -> mine.getChildFragmentManager().findFragmentByTag("ContactUs") != null);
    }

    @Test
    public void mineTabShowsTheAvatarElseTheIconOfTheGender() {
        // Each pass adds one field to the stored person, so changes pile up: gender is still 0
        // when the avatar URL arrives, which checks that an avatar wins over the gender icon. A
        // resource id of 0 marks the avatar case, which is checked by the Glide target tag instead
        // of a background.
        Object[][] cases = {{"gender", 1, R.drawable.icon_girl}, {"gender", 0, R.drawable.icon_boy},
            {"avatar", "http://127.0.0.1:9/a.png", 0}};
        for (Object[] c : cases) {
            com.google.gson.JsonObject person = com.google.gson.JsonParser.parseString(
                MMKV.defaultMMKV().decodeString("__user_person_info__")).getAsJsonObject();
            person.add((String) c[0], new com.google.gson.Gson().toJsonTree(c[1]));
            MMKV.defaultMMKV().encode("__user_person_info__", person.toString());
            // Cleared before each build, so no person from the previous pass is left in
            // LoginSession when the new screen opens.
            com.xy.ecg.ui.comm.LoginSession.person = null;
            View avatar = ((MineFragmentBinding) ((PersonMineFragment) tab(main(), 3)).binding).avatarImage;
            if ((int) c[2] != 0) {
                assertEquals(c[2], shadowOf(avatar.getBackground()).getCreatedFromResId());
            } else {
                assertNotNull(avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
            }
        }
    }

    /**
     * A MainActivity is built first so that its finishing can mark a completed logout. After the
     * confirm dialog shows the tip for the chosen action and the positive button is pressed, the
     * wait ends on either main finishing (success) or any toast (failure).
     */
    private static SettingsActivity settingsConfirming(boolean delete) {
        MainActivity main = main();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsBinding b = settings.binding;
        (delete ? b.deleteAccount : b.rlExit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(delete ? R.string.tip_delete_tips : R.string.tip_exit_tips),
            shadowOf(dialog).getMessage().toString());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Backend.await(() -> main.isFinishing() || ShadowToast.getLatestToast() != null);
        return settings;
    }

    /**
     * A completed logout must finish settings, empty ActivityStack.activities, remove the stored
     * person and start LoginActivity next.
     */
    private static void assertLoggedOutTo(SettingsActivity settings) {
        assertTrue(settings.isFinishing());
        assertTrue(ActivityStack.activities.isEmpty());
        assertNull(MMKV.defaultMMKV().decodeString("__user_person_info__"));
        assertEquals(LoginActivity.class.getName(), started(settings));
    }

    @Test
    public void settingsExitAsksThenClearsTheSessionAndShowsLogin() {
        SettingsActivity settings = settingsConfirming(false);
        assertLoggedOutTo(settings);
    }

    @Test
    public void settingsDeleteAccountDeletesOnTheServerThenShowsLogin() {
        String before = MMKV.defaultMMKV().decodeString("__user_person_info__");
        SettingsActivity settings = settingsConfirming(true);
        assertLoggedOutTo(settings);
        // the account is gone: the same phone now signs up as a new member
        Backend.loginPerson("13900000004");
        // The regex keeps only the "memberId":"<digits>" pair; for example,
        // {"memberId":"42","token":"t"} becomes "memberId":"42", and the new record must not
        // contain it.
        assertFalse(MMKV.defaultMMKV().decodeString("__user_person_info__").contains(before.replaceAll(".*(\"memberId\":\"\\d+\").*", "$1")));
    }

    @Test
    public void settingsDeleteAccountFailureShowsTheServerMessageAndKeepsTheSession() {
        // The stub server refuses this token, so the delete must fail, its message must be
        // toasted, and settings must stay open with the session kept.
        MMKV.defaultMMKV().encode("__user_person_info__", "{\"memberId\":\"1\",\"token\":\"expired\"}");
        SettingsActivity settings = settingsConfirming(true);
        assertEquals("登录状态已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
        assertNotNull(MMKV.defaultMMKV().decodeString("__user_person_info__"));
    }

    @Test
    public void aboutPolicyAndWebPagesShowTheirTitlesAndGoBack() {
        // Each page's title must come from its string resource, or for WebActivity from the title
        // extra, and each back button must finish the page.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ToolbarPageBinding a = about.binding;
        assertEquals(about.getString(R.string.activity_about_us_title), a.toolbar.titleText.getText().toString());
        a.toolbar.backButton.performClick();
        assertTrue(about.isFinishing());

        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        ToolbarPanelBinding p = policy.binding;
        assertEquals(policy.getString(R.string.fragment_mine_menu_policy), p.titleBar.titleText.getText().toString());
        p.titleBar.backButton.performClick();
        assertTrue(policy.isFinishing());

        Intent intent = new Intent().putExtra("title", "隐私政策").putExtra("url", "file:///android_asset/private.html");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        FrameContentBinding w = web.binding;
        assertEquals("隐私政策", w.toolbar.titleText.getText().toString());
        // The WebView must be the first child of frameContent and must have loaded the url extra.
        android.webkit.WebView view = (android.webkit.WebView) w.frameContent.getChildAt(0);
        assertEquals("file:///android_asset/private.html", shadowOf(view).getLastLoadedUrl());
        w.toolbar.backButton.performClick();
        assertTrue(web.isFinishing());
    }
}
