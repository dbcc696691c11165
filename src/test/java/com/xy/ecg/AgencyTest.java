/*
 * Drives the institution workspace screen, AgencyActivity, under Robolectric against the
 * StubServer that Backend.reset returns. Before each test the admin user logs in through
 * UserApiWrapper. Most tests seed monitoring records over HTTP with record and finish, then call
 * start to build the activity and read its bindings, fragments, started intents and toasts.
 * Asynchronous loads are waited out by await, which also moves the main looper's clock on in 50 ms
 * steps, while idle runs due main-thread work for a fixed span. tearDown destroys any activity
 * that was started and clears the report-delay property that setUp sets.
 */
package com.xy.ecg;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.ecg.ui.comm.LoginSession;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.xy.ecg.model.DeptDO;
import com.xy.ecg.model.ReportDO;
import com.xy.ecg.model.UserDO;
import com.xy.ecg.network.GsonUtil;
import com.xy.ecg.network.api.UserApiWrapper;
import com.xy.ecg.ui.agency.AgencyActivity;
import com.xy.ecg.ui.monitor.MonitorActivity;
import com.xy.ecg.ui.order.CreateOrderActivity;
import com.xy.ecg.ui.order.UpdataOrderActivity;
import com.xy.ecg.ui.user_info.UserInfo2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.agency.binding.AgencyListBinding;
import app.agency.binding.AgencyStatisticBinding;
import app.agency.binding.MineFragmentBinding;
import app.agency.binding.TabBarBinding;
import app.agency.binding.UserInfoBinding;
import app.agency.binding.ViewPagerTabBinding;
import app.agency.ui.AgencyListFragment;
import app.agency.ui.AgencyMonitorFragment;
import app.agency.ui.AgencyStatisticFragment;
import app.agency.ui.BaseListFragment;
import app.mine.MineFragment;
import kotlin.Unit;
import server.StubServer;
import y4.DoubleBackExit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The institution workspace: tabs, statistics, department choice, the five lists and their rows, Mine. */
@RunWith(RobolectricTestRunner.class)
public class AgencyTest {
    /**
     * The ward name goes into a record's patientInfo, and the server files the record under that
     * ward's department, which is how a test places records in one department or the other.
     */
    private static final String CARDIO = "心内一病区"; // a ward of department 101 (心内科)
    private static final String EMERGENCY = "急诊观察室"; // a ward of department 102 (急诊科)
    /**
     * Positions of the five lists in the Monitoring tab's ViewPager, as passed to openList, page
     * and rows and compared with getCurrentItem.
     */
    private static final int ALL = 0, NEW = 1, FINISHED = 2, PROCESSING = 3, TIMEOUT = 4;

    private StubServer server;
    private ActivityController<AgencyActivity> controller;
    private AgencyActivity activity;

    @Before
    public void setUp() {
        // reset empties MMKV, the in-memory session, the activity stack and sticky events, so
        // nothing from an earlier test reaches this one's screens.
        server = Backend.reset();
        // Removing the server's records keeps the counters and lists limited to what this test
        // creates.
        server.clearRecords();
        // A zero delay makes a finished record's report due at once, so it counts as finished
        // rather than new; the one test that needs a pending report raises the delay itself.
        System.setProperty(StubServer.REPORT_DELAY, "0");
        // The static time of the last back press is reset, so a press left over from an earlier
        // test cannot count as the first of the two that exit.
        DoubleBackExit.lastBackPress = 0;
        // A one-element array lets the callback lambda store the user, because a local captured by
        // a lambda must be effectively final.
        UserDO[] user = new UserDO[1];
        UserApiWrapper.INSTANCE.login("admin", "admin123", (code, msg, data) -> {
            user[0] = (UserDO) data;
            return Unit.INSTANCE;
        });
        // The login reply arrives asynchronously, so the main looper is spun until the callback
        // has stored the user.
        Backend.await(() -> user[0] != null);
        // The session is stored both in memory and in MMKV, under the key the app's own login
        // uses, so screens that read either source find the admin user.
        LoginSession.user = user[0];
        MMKV.defaultMMKV().encode("__user_info__", GsonUtil.GsonString(user[0]));
    }

    @After
    public void tearDown() {
        // controller stays null when a test fails before start, and then there is no activity to
        // tear down.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        System.clearProperty(StubServer.REPORT_DELAY);
    }

    @Test
    public void tabsSwitchAndBackPopsTheOverlayThenAsksTwiceToExit() {
        start();
        TabBarBinding tabs = activity.binding;
        tabs.tabLayout.getTabAt(1).select();
        idle(0);
        assertTrue(activity.currentFragment instanceof AgencyMonitorFragment);
        // The Monitoring tab's pager screen shows the label of the tab that opened it as its
        // title.
        assertEquals(tabs.tabLayout.getTabAt(1).getText(), text(pager().rootView, R.id.tv_title));
        tabs.tabLayout.getTabAt(2).select();
        idle(0);
        assertTrue(activity.currentFragment instanceof MineFragment);
        tabs.tabLayout.getTabAt(0).select();
        idle(0);
        assertTrue(activity.currentFragment instanceof AgencyStatisticFragment && activity.currentFragment.isVisible());

        // Opening the department chooser pushes it on the back stack, so the first back press only
        // pops it and the activity stays open.
        statistic().btnSelAgency.performClick();
        idle(0);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());

        // With the overlay gone, the first back key is consumed and only shows the exit prompt. A
        // second press straight after finishes the activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
        // Keys other than back are not consumed.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void statisticsCountTheChosenDepartmentsRecords() throws IOException {
        // Both departments start out chosen, so all three records count. The counters read 2
        // running (SN-A and SN-C), 0 pending, and 1 and 1 for SN-B, whose report is due at once
        // with the zero delay.
        record(CARDIO, "SN-A", 24);
        finish(record(CARDIO, "SN-B", 24));
        record(EMERGENCY, "SN-C", 24);
        start();
        awaitCounters("2", "0", "1", "1");
        assertEquals("心内科", statistic().tvSelectedCount.getText().toString());
    }

    @Test
    public void choosingOneOfTwoDepartmentsShowsItsCountsAndTheOverlayKeepsItsRules() throws IOException {
        // Expected counts: two running emergency records and one finished cardiology record give
        // 2, 0, 1, 1 while both departments are chosen.
        finish(record(CARDIO, "SN-A", 24));
        record(EMERGENCY, "SN-B", 24);
        record(EMERGENCY, "SN-C", 24);
        start();
        awaitCounters("2", "0", "1", "1");
        AgencyListFragment list = openDepartments();
        TextView selectAll = listBinding(list).titleBar.btn;
        // With every department chosen, the title button offers to cancel all.
        assertEquals(activity.getString(R.string.agency_list_cancel_all), selectAll.getText().toString());
        // Turning one department off flips the title button to select all.
        deptRow(list, 1).performClick(); // 急诊科 off
        assertEquals(activity.getString(R.string.agency_list_sel_all), selectAll.getText().toString());
        // Confirming closes the overlay and recounts only cardiology. No running record is left,
        // and the finished SN-A still gives 1 and 1.
        listBinding(list).okButton.performClick();
        idle(0);
        assertFalse(list.isAdded());
        awaitCounters("0", "0", "1", "1");
        assertEquals("心内科", statistic().tvSelectedCount.getText().toString());

        // The chooser reopens with the same fragment instance, so the earlier list reference is
        // used again and already holds the single confirmed choice.
        openDepartments();
        selectAll = listBinding(list).titleBar.btn;
        assertEquals(activity.getString(R.string.agency_list_sel_all), selectAll.getText().toString());
        selectAll.performClick(); // select all
        assertEquals(2, list.selectedDepts.size());
        selectAll.performClick(); // cancel all
        assertTrue(list.selectedDepts.isEmpty());
        // Confirming with nothing chosen is refused with a toast, and the overlay stays open.
        listBinding(list).okButton.performClick();
        assertEquals("至少选择一项", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isAdded());
        // Cancel drops the unconfirmed edits, and the selection goes back to the cardiology-only
        // choice that was confirmed before.
        listBinding(list).cancelButton.performClick();
        idle(0);
        assertFalse(list.isAdded());
        assertEquals(1, list.selectedDepts.size());
        assertEquals("心内科", ((DeptDO) list.selectedDepts.iterator().next()).getDeptName());
    }

    @Test
    public void statisticTilesOpenTheMonitoringTabOnTheirList() {
        start();
        // The pending tile opens the Monitoring tab on the NEW list, and the running tile opens it
        // on PROCESSING.
        statistic().llPendingNumber.performClick();
        idle(0);
        assertTrue(activity.currentFragment instanceof AgencyMonitorFragment);
        assertEquals(NEW, pager().viewPager.getCurrentItem());
        activity.binding.tabLayout.getTabAt(0).select();
        statistic().llNormalNumber.performClick();
        // Looper time is given so the tab switch, the pager move and the delayed list load have
        // run before the position is read.
        idle(300);
        assertEquals(PROCESSING, pager().viewPager.getCurrentItem());
        assertEquals(1, activity.binding.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void orderButtonsOpenTheOrderScreens() {
        start();
        statistic().btnNewOrder.performClick();
        // nextStarted takes the intent off the queue, so each assertion sees only the screen
        // started by the click just before it.
        assertEquals(CreateOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
        statistic().btnEndOrder.performClick();
        assertEquals(UpdataOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theTimeoutListShowsOnlyOverdueRecordsAndANewChoiceResetsTheLists() throws IOException {
        // A planned duration of 0 hours makes a record overdue at once. SN-ONTIME has 24 hours
        // left, and SN-DONE is overdue but finished, so neither belongs in the timeout list.
        record(CARDIO, "SN-LATE", 0);
        record(CARDIO, "SN-ONTIME", 24);
        finish(record(CARDIO, "SN-DONE", 0));
        record(EMERGENCY, "SN-ER", 0);
        start();
        openList(TIMEOUT);
        // Rows are listed newest first, and emergency's SN-ER was created after SN-LATE.
        assertEquals(List.of("SN-ER", "SN-LATE"), rows(TIMEOUT));

        AgencyListFragment list = openDepartments();
        // With cardiology turned off, the timeout list reloads on its next showing with only the
        // emergency record.
        deptRow(list, 0).performClick(); // 心内科 off
        listBinding(list).okButton.performClick();
        activity.binding.tabLayout.getTabAt(1).select();
        await(() -> rows(TIMEOUT).equals(List.of("SN-ER")));

        // Confirming the choice already in force leaves the monitoring fragment's changed flag
        // false, so its lists are not reset.
        listBinding(openDepartments()).okButton.performClick(); // the same choice again: no reset
        assertFalse(activity.secondTabFragment.changed);
    }

    @Test
    public void theListsFilterByStatus() throws IOException {
        record(CARDIO, "SN-LATE", 0);
        record(CARDIO, "SN-ONTIME", 24);
        finish(record(CARDIO, "SN-DONE", 24));
        start();
        openList(ALL);
        // ALL holds every record newest first. PROCESSING keeps overdue running records too.
        // FINISHED holds only the ended record, and NEW is empty because no report is still
        // waiting.
        assertEquals(List.of("SN-DONE", "SN-ONTIME", "SN-LATE"), rows(ALL));
        openList(PROCESSING);
        assertEquals(List.of("SN-ONTIME", "SN-LATE"), rows(PROCESSING));
        openList(FINISHED);
        assertEquals(List.of("SN-DONE"), rows(FINISHED));
        openList(NEW);
        assertTrue(rows(NEW).isEmpty());
    }

    @Test
    public void anEndedRecordIsNewUntilItsReportIsDueThenFinished() throws Exception {
        // With a one-second report delay, the ended record counts as pending and sits in the NEW
        // list until its report falls due.
        System.setProperty(StubServer.REPORT_DELAY, "1000");
        finish(record(CARDIO, "SN-END", 24));
        start();
        awaitCounters("0", "1", "0", "0");
        openList(NEW);
        assertEquals(List.of("SN-END"), rows(NEW));
        // The delay runs on the server's real clock, not the looper's clock, so the test sleeps
        // instead of idling.
        Thread.sleep(1000);
        openList(FINISHED);
        // A pull forces a reload, because the FINISHED page may have loaded before the report fell
        // due.
        page(FINISHED).binding.refreshLayout.autoRefresh();
        await(() -> rows(FINISHED).equals(List.of("SN-END")));
    }

    @Test
    public void listsPageByTenAndStopAtTheTotal() throws IOException {
        // Twelve records against a page size of ten: the first load shows SN-11 down to SN-2, and
        // one load-more adds the last two.
        for (int i = 0; i < 12; i++) {
            record(CARDIO, "SN-" + i, 24);
        }
        start();
        openList(ALL);
        assertEquals(10, rows(ALL).size());
        assertEquals("SN-11", rows(ALL).get(0));
        page(ALL).binding.refreshLayout.autoLoadMore();
        await(() -> rows(ALL).size() == 12);
        assertEquals("SN-0", rows(ALL).get(11));
        idle(300);
        // Once all twelve rows are loaded, a further load-more is refused.
        assertFalse(page(ALL).binding.refreshLayout.autoLoadMore());
    }

    @Test
    public void rowViewOpensTheLiveMonitorAndStopOpensTheUpdateScreenThenRefreshes() throws IOException {
        // running and id keep the record ids. PROCESSING lists newest first, so row 0 is SN-STOP
        // and the next row is SN-RUN.
        int running = record(CARDIO, "SN-RUN", 24);
        int id = record(CARDIO, "SN-STOP", 24);
        start();
        openList(PROCESSING);
        // The RecyclerView creates no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null without this step.
        layout();
        View row = page(PROCESSING).binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The type label is built from the record's monitorType of 1.
        assertEquals("监护类型：" + activity.getString(R.string.type_monitor_1), text(row, R.id.tv_monitor_type));
        // The view button's label is kept so the ALL list's row can later be checked against it.
        String view = text(row, R.id.btn_view);
        row.findViewById(R.id.btn_view).performClick();
        Intent monitor = nextStarted();
        assertEquals(MonitorActivity.class.getName(), monitor.getComponent().getClassName());
        assertEquals("SN-STOP", monitor.getStringExtra("devName"));

        // Stop opens the update screen with the record as a parcelable. The test ends the record
        // on the server and hands back RESULT_OK, which makes the list reload without SN-STOP.
        row.findViewById(R.id.btn_stop).performClick();
        Intent update = nextStarted();
        assertEquals(UpdataOrderActivity.class.getName(), update.getComponent().getClassName());
        assertEquals(id, (int) ((ReportDO) update.getParcelableExtra("ReportDO")).getMonitorId());
        finish(id);
        shadowOf(activity).receiveResult(update, Activity.RESULT_OK, null);
        await(() -> rows(PROCESSING).equals(List.of("SN-RUN")));

        openList(ALL); // loaded before the stop: a pull refreshes it; buttons only on the running record
        page(ALL).binding.refreshLayout.autoRefresh();
        // The wait lasts until the top row, SN-STOP, reports status 1.
        await(() -> ((ReportDO) page(ALL).adapter.getData().get(0)).getStatus() == 1);
        layout();
        View finished = page(ALL).binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // A finished record's row hides its buttons.
        assertEquals(View.GONE, finished.findViewById(R.id.layout_btn).getVisibility());
        row = page(ALL).binding.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(view, text(row, R.id.btn_view)); // a running record's button opens the live monitor here too
        row.findViewById(R.id.btn_view).performClick();
        assertEquals("SN-RUN", nextStarted().getStringExtra("devName"));
        row.findViewById(R.id.btn_stop).performClick();
        assertEquals(running, (int) ((ReportDO) nextStarted().getParcelableExtra("ReportDO")).getMonitorId());
    }

    @Test
    public void mineShowsTheUserAndTheProfileSavesTheNickname() {
        start();
        activity.binding.tabLayout.getTabAt(2).select();
        idle(0);
        MineFragmentBinding mine = ((MineFragment) activity.currentFragment).binding;
        assertEquals("admin", mine.nameText.getText().toString());
        // The exit button is not shown on the Mine tab for this user.
        assertFalse(mine.rootView.findViewById(R.id.btn_exit).isShown());
        assertEquals("13800000001", mine.phoneText.getText().toString());
        mine.userInfoButton.performClick();
        Intent intent = nextStarted();
        assertEquals(UserInfo2Activity.class.getName(), intent.getComponent().getClassName());

        // Giving the user an avatar URL makes the profile screen start an image load. The tag that
        // Glide puts on its target view shows the load was requested.
        LoginSession.getUser().setAvatar("http://127.0.0.1:9/a.png");
        UserInfo2Activity profile = Robolectric.buildActivity(UserInfo2Activity.class, intent).setup().get();
        UserInfoBinding form = profile.binding;
        assertNotNull(form.rivAvatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertTrue(form.editName.isShown() && form.editPhone.isShown());
        // The sex choice is hidden on this profile form, while name and phone can be edited.
        assertFalse(form.btnChooseSex.isShown());
        // An empty nickname is refused with a toast before any request is sent.
        form.editName.setText("");
        form.btnSaveUser.performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        form.editName.setText("刘医生");
        form.editPhone.setText("13811112222");
        form.btnSaveUser.performClick();
        // The save finishes the screen only after the server replies. After that the session and
        // the stored MMKV copy both hold the new nickname and phone.
        Backend.await(profile::isFinishing);
        assertEquals("刘医生", LoginSession.getUser().getNickName());
        assertTrue(MMKV.defaultMMKV().decodeString("__user_info__").contains("13811112222"));
    }

    @Test
    public void withoutDepartmentsNothingIsAskedAndMonitoringIsRefused() {
        // Clearing the logged-in user's department list leaves nothing to choose and nothing to
        // count.
        LoginSession.user.setDeptList(new ArrayList<>());
        start();
        AgencyStatisticBinding s = statistic();
        assertEquals(activity.getString(R.string.agency_monitor_select_agency), s.tvSelectedCount.getText().toString());
        assertEquals("0", s.tvNormalNumber.getText().toString());
        TabBarBinding tabs = activity.binding;
        // Selecting the Monitoring tab is refused: the selection snaps back to tab 0 and a toast
        // explains why.
        tabs.tabLayout.getTabAt(1).select();
        idle(0);
        assertEquals(0, tabs.tabLayout.getSelectedTabPosition());
        assertEquals(activity.getString(R.string.agency_select_dept_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.currentFragment instanceof AgencyStatisticFragment);
        activity.getOnBackPressedDispatcher().onBackPressed(); // no overlay: back leaves
        assertTrue(activity.isFinishing());
    }

    // ---- helpers ----

    private void start() {
        // setup runs the activity through create, start and resume, and idle(0) then runs the
        // tasks that startup posted.
        controller = Robolectric.buildActivity(AgencyActivity.class).setup();
        activity = controller.get();
        idle(0);
    }

    private AgencyStatisticBinding statistic() {
        // Index 0 of fragmentsByTab holds the statistics fragment, which stays the same whichever
        // tab is showing.
        return ((AgencyStatisticFragment) activity.fragmentsByTab.get(0)).binding;
    }

    private ViewPagerTabBinding pager() {
        return activity.secondTabFragment.binding;
    }

    private BaseListFragment page(int index) {
        return (BaseListFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pager().viewPager.getAdapter())
            .getItem(index);
    }

    /** Opens the Monitoring tab on that list and waits for its first load. */
    private void openList(int index) {
        TabBarBinding tabs = activity.binding;
        tabs.tabLayout.getTabAt(1).select();
        idle(0);
        // The page change is made without a smooth scroll, so no animation has to finish.
        pager().viewPager.setCurrentItem(index, false);
        // 300 ms covers the delay before a shown list loads, so its first request has been sent by
        // the time the test waits for the refresh indicator to stop.
        idle(300);
        await(() -> !page(index).binding.refreshLayout.isRefreshing());
    }

    /** The device numbers of a list's rows, top to bottom. */
    private List<String> rows(int index) {
        List<String> sns = new ArrayList<>();
        // The adapter's data is in display order, so the list reads top to bottom.
        for (Object o : page(index).adapter.getData()) {
            sns.add(((ReportDO) o).getDeviceSn());
        }
        return sns;
    }

    private AgencyListFragment openDepartments() {
        activity.binding.tabLayout.getTabAt(0).select();
        idle(0);
        statistic().btnSelAgency.performClick();
        idle(0);
        // Laying out the window lets the chooser's RecyclerView create its rows for deptRow.
        layout();
        return ((AgencyStatisticFragment) activity.fragmentsByTab.get(0)).listFragment;
    }

    private static AgencyListBinding listBinding(AgencyListFragment list) {
        return list.binding;
    }

    private View deptRow(AgencyListFragment list, int position) {
        RecyclerView.ViewHolder holder = listBinding(list).recyclerView.findViewHolderForAdapterPosition(position);
        // A null holder means the row was not laid out, and the assertion reports that directly
        // instead of failing later on a null.
        assertNotNull(holder);
        return holder.itemView;
    }

    private void awaitCounters(String normal, String pending, String readable, String complete) {
        // All four counters are checked together on each poll, so a half-finished update cannot
        // pass.
        await(() -> {
            AgencyStatisticBinding s = statistic();
            return s.tvNormalNumber.getText().toString().equals(normal)
                && s.tvPendingNumber.getText().toString().equals(pending)
                && s.tvCompleteNormalNumber.getText().toString().equals(readable)
                && s.tvCompleteReportlNumber.getText().toString().equals(complete);
        });
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes the intent from the queue, and a click that started
        // nothing fails here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private void layout() {
        View root = activity.getWindow().getDecorView();
        // The window is measured and laid out at an exact 1080 by 1920, enough for the first rows
        // of a list to be created.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Runs the main looper, its clock moved on by ms (the lists load 200 ms after they are shown). */
    private static void idle(long ms) {
        // idleFor moves the looper's clock on by ms and runs every task due by then. With 0 it
        // runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Like Backend.await, moving the looper's clock on too. */
    private static void await(BooleanSupplier done) {
        Backend.await(() -> {
            // Each poll moves the clock on by 50 ms, so tasks posted with a delay still fire;
            // Backend.await bounds the whole wait in real time.
            idle(50);
            return done.getAsBoolean();
        });
    }

    /** A monitoring record made over HTTP as the institution user, in that ward; hours = planned duration. */
    private int record(String ward, String sn, int hours) throws IOException {
        // The JSON is built by string concatenation, so sn and ward must hold no quotes or
        // backslashes. The device number also serves as the patient's first name.
        String body = "{\"deviceSn\":\"" + sn + "\",\"monitorType\":1,\"duration\":" + hours
            + ",\"patientInfo\":{\"firstName\":\"" + sn + "\",\"monitorDepartment\":\"" + ward + "\"}}";
        // The new record's id is read from data.monitorId in the reply.
        return JsonParser.parseString(post("", body)).getAsJsonObject().getAsJsonObject("data")
            .get("monitorId").getAsInt();
    }

    /** Ends a record with uploaded data (status 1); its report is made once due. */
    private void finish(int id) throws IOException {
        // The raw-data object is stored under the path before finish2 names it.
        server.putObject("rawData/" + id + ".zip", new byte[] {1, 2, 3});
        post("/finish2", "{\"monitorId\":" + id + ",\"filePath\":\"rawData/" + id + ".zip\"}");
    }

    private String post(String path, String json) throws IOException {
        // baseUrl ends with a slash. An empty path posts to the create endpoint, and "/finish2"
        // ends a record.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "monitor-api/system/monitorRecord" + path)
            .openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The bearer token comes from the session that setUp stored, so record and finish work
        // only after login.
        c.setRequestProperty("Authorization", "Bearer " + LoginSession.user.getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an error status, so a rejected request fails the
        // test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
