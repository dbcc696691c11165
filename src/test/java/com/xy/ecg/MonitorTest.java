/*
 * Robolectric tests of the ECG monitor screen run against simulated recorders placed in range with
 * EcgRecorder.putInRange, each with a name, address and heart rate. setUp grants the Bluetooth
 * permissions, enables the adapter and clears the static BleManager.instance and the recorder
 * range, and open builds MonitorActivity from intent extras. run moves the main looper's clock
 * forward a second at a time and waits for dataQueue to drain, so link traffic and sample handling
 * keep pace with simulated time. Other tests skip the link and push hand-built 14-byte frames into
 * BleManager.instance.onNotify or run a TaskRunner to show a heart rate. tearDown pauses, stops
 * and destroys whatever activity open last built.
 */
package com.xy.ecg;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.inuker.bluetooth.library.sim.EcgRecorder;
import com.tencent.mmkv.MMKV;
import com.xy.ecg.ui.monitor.MonitorActivity;
import com.xy.ecg.ui.monitor.ThresholdActivity;
import com.xy.ecg.ui.report.ReportDetailActivity;
import com.xy.ecg.ui.widget.CircleHrView;
import com.xy.ecg.ui.widget.WaveView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;

import app.agency.binding.ActivityMonitorBinding;
import app.agency.binding.ActivityThresholdBinding;
import app.ble.BleManager;
import app.ecg.monitor.FindDevListDialogFragment;
import app.login.PermissionDialogFragment;
import app.material.MaterialRadioButton;
import app.tasks.TaskRunner;
import kotlin.jvm.internal.Ref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MonitorTest {
    /**
     * Granted in setUp and denied in one test; its length is the count the permission request must
     * ask for.
     */
    private static final String[] BLE = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Set by open so tearDown can destroy the last screen; tests that open a second screen destroy
     * the first themselves and null BleManager.instance.
     */
    private ActivityController<MonitorActivity> controller;

    @Before
    public void setUp() {
        Backend.reset();
        // Cleared so no manager or link from an earlier test is left in the static field.
        BleManager.instance = null;
        EcgRecorder.clearRange();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BLE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        EcgRecorder.clearRange();
    }

    private MonitorActivity open(int type, String devName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitorActivity.class);
        // Type 1 (the personal screen) goes under the key Type, any other type under lowercase
        // type; for example, open(0, "YM1ECG0002") sends type 0 with that devName.
        intent.putExtra(type == 1 ? "Type" : "type", type).putExtra("devName", devName);
        controller = Robolectric.buildActivity(MonitorActivity.class, intent).setup();
        return controller.get();
    }

    /** Lets ms of the main looper's clock pass, a second at a time, the app's sample consumer keeping up. */
    private static void run(MonitorActivity a, long ms) {
        // Steps of min(1000, remaining) ms: run(a, 3500) idles 1000, 1000, 1000 and then 500 ms,
        // draining dataQueue after each step.
        for (long t = 0; t < ms; t += 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(1000, ms - t)));
            Backend.await(a.dataQueue::isEmpty);
        }
        Backend.await(() -> true);
    }

    private static ActivityMonitorBinding views(MonitorActivity a) {
        // The cast is needed because binding is not declared with the monitor's binding type.
        return (ActivityMonitorBinding) a.binding;
    }

    /**
     * Opens the title bar's popup and clicks an item by position; the tests use 0 for device
     * search, 1 for the duration picker and 2 for thresholds.
     */
    private static void menu(MonitorActivity a, int item) {
        views(a).titleBar.btnMore.performClick();
        a.menuPopup.getListView().performItemClick(null, item, item);
    }

    /** Connects the screen (Type 1) to a recorder in range at that heart rate, saved as the last device. */
    private MonitorActivity connected(int bpm) {
        EcgRecorder.putInRange(new EcgRecorder("YM1ECG0001", "AA:00:00:00:00:01", bpm));
        MMKV.defaultMMKV().putString("__bleInfo__", "{\"name\":\"YM1ECG0001\",\"address\":\"AA:00:00:00:00:01\"}");
        MonitorActivity a = open(1, null);
        // One simulated second is given for the link to come up before connection is asserted.
        run(a, 1000);
        assertTrue(BleManager.instance.isConnected());
        return a;
    }

    @Test
    public void personalMonitorReconnectsToTheSavedRecorderAndShowsItsData() {
        // A second recorder is in range, so connecting to 0001 shows the saved address is used
        // rather than the first recorder found. The adapter starts disabled, and opening the
        // screen must turn it on.
        EcgRecorder.putInRange(new EcgRecorder("YM1ECG0009", "AA:00:00:00:00:09", 60));
        EcgRecorder.putInRange(new EcgRecorder("YM1ECG0001", "AA:00:00:00:00:01", 75));
        MMKV.defaultMMKV().putString("__bleInfo__", "{\"name\":\"YM1ECG0001\",\"address\":\"AA:00:00:00:00:01\"}");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        MonitorActivity a = open(1, null);
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        controller.pause().resume(); // back from the system's Bluetooth prompt
        run(a, 12_000);
        ActivityMonitorBinding v = views(a);
        assertEquals("已连接", v.tvBleStatus.getText().toString());
        assertEquals("同步成功", v.tvBleData.getText().toString()); // job 7: the device answered the time frame
        assertEquals("YM1ECG0001", v.tvDevSn.getText().toString());
        assertTrue(v.tvBleVer.getText().toString().contains("1.0.5"));
        // The battery, storage and version values are the ones the simulated recorder reports.
        assertEquals("85%", v.tvBattery.getText().toString());
        assertEquals("60%", v.tvStorage.getText().toString());
        int hr = Integer.parseInt(v.tvHr.getText().toString());
        // The rate may differ from the recorder's 75 bpm by up to 3, must be green within the
        // stored limits, and must equal the ring's progress.
        assertTrue("heart rate " + hr, Math.abs(hr - 75) <= 3);
        assertEquals(a.getColor(R.color.green), v.tvHr.getCurrentTextColor());
        assertEquals(hr, v.circleHrView.progress);
        WaveView trace = v.ecgWaveView.waveView;
        float x = trace.currentX;
        run(a, 200);
        assertTrue(trace.bitmap != null && trace.currentX != x); // the trace moves on
    }

    @Test
    public void institutionMonitorConnectsOnlyToTheRecordsDevice() {
        EcgRecorder.putInRange(new EcgRecorder("YM1ECG0001", "AA:00:00:00:00:01", 75));
        EcgRecorder.putInRange(new EcgRecorder("YM1ECG0002", "AA:00:00:00:00:02", 75));
        MonitorActivity a = open(0, "YM1ECG0002");
        run(a, 4000);
        ActivityMonitorBinding v = views(a);
        assertEquals("YM1ECG0002", BleManager.instance.deviceName);
        assertEquals("已连接", v.tvBleStatus.getText().toString());
        assertEquals(View.GONE, v.llRecord.getVisibility());
        assertEquals(View.INVISIBLE, v.circleHrView.getVisibility());
        assertNull(MMKV.defaultMMKV().decodeString("__bleInfo__"));
    }

    @Test
    public void institutionMonitorTellsOfAMissingOrAbsentDevice() {
        // An empty devName must only toast that the record has no device.
        open(0, "");
        assertEquals("未获取监护单的设备信息", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
        BleManager.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(BLE);
        MonitorActivity a = open(0, "YM1ECG0404");
        // With permissions denied, the screen must show the dialog tagged BlePermissionsDialog;
        // agreeing must request all five permissions.
        PermissionDialogFragment ask = (PermissionDialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("BlePermissionsDialog");
        ask.getView().findViewById(R.id.btn_agree).performClick();
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertEquals(BLE.length, req.requestedPermissions.length);
        // A zero-filled array equals PERMISSION_GRANTED for every permission, which lets the
        // search run for a device that is never in range.
        int[] granted = new int[BLE.length];
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, granted);
        run(a, 3500);
        assertEquals("没有找到设备", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchListsTheRecordersAndConnectsThePickedOne() {
        EcgRecorder.putInRange(new EcgRecorder("YM1ECG0002", "AA:00:00:00:00:02", 75));
        EcgRecorder.putInRange(new EcgRecorder("Headset", "AA:00:00:00:00:03", 75));
        MonitorActivity a = open(1, null);
        menu(a, 0);
        run(a, 200);
        FindDevListDialogFragment list = a.deviceDialog;
        assertTrue(list.getDialog().isShowing());
        list.binding.overlayFrame.performClick(); // close
        assertFalse(list.getDialog() != null && list.getDialog().isShowing());
        menu(a, 0);
        run(a, 200);
        assertSame(list, a.deviceDialog);
        assertEquals(View.GONE, ((View) list.binding.payload).getVisibility());
        assertEquals(1, list.adapter.getData().size());
        RecyclerView.ViewHolder row = ((RecyclerView) list.binding.view).findViewHolderForAdapterPosition(0);
        assertEquals("设备编码：YM1ECG0002", ((TextView) row.itemView.findViewById(R.id.tv_item_sn)).getText().toString());
        // The signal strength shown is the value the simulated recorder reports.
        assertEquals("信号强度：-60", ((TextView) row.itemView.findViewById(R.id.tv_signal)).getText().toString());
        // Connecting must close the dialog and save the picked address under __bleInfo__.
        row.itemView.findViewById(R.id.btn_connect).performClick();
        run(a, 1000);
        assertEquals("已连接", views(a).tvBleStatus.getText().toString());
        assertFalse(list.getDialog() != null && list.getDialog().isShowing());
        assertTrue(MMKV.defaultMMKV().decodeString("__bleInfo__").contains("AA:00:00:00:00:02"));
    }

    @Test
    public void aPickedRecorderGoneBeforeTheLinkLeavesTheScreenUnconnected() {
        // The recorder is listed, then taken out of range before Connect, so the link attempt must
        // fail and the status must not read connected.
        EcgRecorder gone = new EcgRecorder("YM1ECG0002", "AA:00:00:00:00:02", 75);
        EcgRecorder.putInRange(gone);
        MonitorActivity a = open(1, null);
        menu(a, 0);
        run(a, 200);
        EcgRecorder.removeFromRange(gone);
        RecyclerView.ViewHolder row = ((RecyclerView) a.deviceDialog.binding.view).findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.btn_connect).performClick();
        run(a, 1000);
        assertFalse(BleManager.instance.isConnected());
        assertNotEquals("已连接", views(a).tvBleStatus.getText().toString());
    }

    @Test
    public void heartRateRingFitsTheShorterSideOfAWideView() {
        // A 300 × 100 view; the Canvas subclass records the largest absolute y of any tick line,
        // which must not exceed 50, half the shorter side.
        CircleHrView ring = new CircleHrView(RuntimeEnvironment.getApplication(), null);
        ring.layout(0, 0, 300, 100);
        float[] reach = new float[1];
        ring.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                reach[0] = Math.max(reach[0], Math.max(Math.abs(startY), Math.abs(stopY)));
            }
        });
        assertTrue("tick radius " + reach[0], reach[0] <= 50);
    }

    @Test
    public void materialRadioButtonTakesTheThemesRadioButtonStyle() {
        // Built with AppTheme so the button drawable can come from the theme's radio button style.
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        assertNotNull(new MaterialRadioButton(themed, null).getButtonDrawable());
    }

    @Test
    public void recordingOfTheChosenLengthIsUploadedAndOpensItsReport() {
        Backend.loginPerson("13722223333");
        MonitorActivity a = connected(75);
        views(a).llRecord.performClick();
        // The ring's maximum must be the 60 s default length once recording starts.
        assertEquals(60, views(a).circleHrView.maxProgress);
        long start = SystemClock.uptimeMillis();
        run(a, 30_000);
        int seconds = (int) ((SystemClock.uptimeMillis() - start) / 1000);
        int progress = views(a).circleHrView.progress; // the first tick may follow the link's answer by a moment
        // After about 30 s the ring's progress must match the elapsed whole seconds to within 1,
        // and the label must read that count followed by s.
        assertTrue("progress " + progress + " after " + seconds + " s", Math.abs(progress - seconds) <= 1);
        assertEquals(progress + "s", views(a).tvRecord.getText().toString());
        // 31 more seconds take the total past the 60 s length, which must end the recording,
        // upload it and open ReportDetailActivity with a reportId.
        run(a, 31_000);
        Backend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), report.getComponent().getClassName());
        byte[] file = Backend.server().object("shortReport/" + report.getStringExtra("reportId") + ".txt");
        int samples = new String(file).split(",").length;
        // The uploaded file is comma-separated samples; 60 s at 250 samples per second gives
        // 15000, allowed to be off by one second's 250.
        assertTrue("samples " + samples, Math.abs(samples - 60 * 250) <= 250);
        assertNull(a.loadingDialog);
        assertFalse(views(a).llRecord.isSelected());
    }

    @Test
    public void recordToggleNeedsALinkStopsEarlyAndShowsTheServersRefusal() {
        MonitorActivity idle = open(1, null);
        // Without a link, the toggle must toast that no device is connected and stay unselected.
        views(idle).llRecord.performClick();
        assertEquals("未连接设备", ShadowToast.getTextOfLatestToast());
        assertFalse(views(idle).llRecord.isSelected());
        controller.pause().stop().destroy();
        BleManager.instance = null;
        Backend.loginPerson("13722224444");
        MonitorActivity a = connected(75);
        ActivityMonitorBinding v = views(a);
        v.llRecord.performClick();
        run(a, 3000);
        // Stopping after 3 s must reset the ring to 0 of 300, restore the label and leave no
        // message 1 pending on the handler.
        v.llRecord.performClick();
        assertEquals(0, v.circleHrView.progress);
        assertEquals(300, v.circleHrView.maxProgress);
        assertEquals("采集心电", v.tvRecord.getText().toString());
        assertFalse(a.handler.hasMessages(1));
        MMKV.defaultMMKV().putInt("Duration", 3); // too short for the server's analysis
        v.llRecord.performClick();
        run(a, 4000);
        // With Duration set to 3, the server's too-short refusal must be toasted and no report
        // opened.
        Backend.await(() -> "心电数据太短".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void durationPickerStoresOneOrThreeMinutes() {
        MonitorActivity a = open(1, null);
        menu(a, 1);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 must store 180 and item 0 must store 60 under Duration; the second time, the
        // picker is shown directly through pickerView.
        picker.getListView().performItemClick(null, 1, 1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.await(() -> true);
        assertEquals(180, MMKV.defaultMMKV().getInt("Duration", 0));
        a.pickerView.show();
        picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(null, 0, 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.await(() -> true);
        assertEquals(60, MMKV.defaultMMKV().getInt("Duration", 0));
    }

    @Test
    public void thresholdsSavedAreUsedWhenTheMonitorResumes() {
        MonitorActivity a = connected(75);
        menu(a, 2);
        Intent next = shadowOf(a).getNextStartedActivity();
        ThresholdActivity t = Robolectric.buildActivity(ThresholdActivity.class, next).setup().get();
        ActivityThresholdBinding tb = t.binding;
        // The stored defaults are 150 upper and 60 lower. Saving 80 and 120 must finish the page
        // and store them under _lower_ and _upper_.
        assertEquals(150f, tb.rvRateUppper.getCurrentValue(), 0);
        assertEquals(60f, tb.rvRateLower.getCurrentValue(), 0);
        tb.rvRateLower.setCurrentValue(80);
        tb.rvRateUppper.setCurrentValue(120);
        tb.btnSaveHrBj.performClick();
        assertTrue(t.isFinishing());
        assertEquals(80, MMKV.defaultMMKV().getInt("_lower_", 0));
        assertEquals(120, MMKV.defaultMMKV().getInt("_upper_", 0));
        controller.pause().resume();
        run(a, 8000);
        // After resume the 75 bpm recorder sits below the new lower limit of 80, so the rate must
        // turn red.
        assertEquals(a.getColor(R.color.red), views(a).tvHr.getCurrentTextColor());
    }

    @Test
    public void heartRateIsColouredAgainstTheInclusiveThresholdsFromTheFifthReading() {
        MMKV.defaultMMKV().putInt("_lower_", 60);
        MMKV.defaultMMKV().putInt("_upper_", 100);
        MonitorActivity a = open(1, null);
        TextView hr = views(a).tvHr;
        int before = hr.getCurrentTextColor();
        // Four readings of 200, far above the upper limit, must show the number but keep the
        // original colour; colouring starts with the fifth reading.
        for (int i = 0; i < 4; i++) {
            showHr(a, 200);
        }
        assertEquals(before, hr.getCurrentTextColor());
        assertEquals("200", hr.getText().toString());
        // The limits are inclusive: 100 and 60 are green, while 101 and 59 are red. The first case
        // is the fifth reading.
        int[][] cases = {{100, R.color.green}, {101, R.color.red}, {60, R.color.green}, {59, R.color.red}};
        for (int[] c : cases) {
            showHr(a, c[0]);
            assertEquals("hr " + c[0], a.getColor(c[1]), hr.getCurrentTextColor());
        }
    }

    /**
     * Runs a TaskRunner for the activity on the spot, with the rate carried in a Kotlin
     * Ref.IntRef; the tests above expect tvHr to change as a result.
     */
    private static void showHr(MonitorActivity a, int bpm) {
        Ref.IntRef ref = new Ref.IntRef();
        ref.element = bpm;
        new TaskRunner(a, 19, ref).run();
    }

    /**
     * Lays out a 14-byte frame: 0xAA, then the command, data bytes from index 2, unused bytes left
     * at zero, and 0xCC at index 13. At most 11 data values fit before the trailer; for example,
     * frame(0x17, 85, 60) puts 85 at index 2 and 60 at index 3.
     */
    private static byte[] frame(int cmd, int... data) {
        byte[] f = new byte[14];
        f[0] = (byte) 0xAA;
        f[1] = (byte) cmd;
        for (int i = 0; i < data.length; i++) {
            f[2 + i] = (byte) data[i];
        }
        f[13] = (byte) 0xCC;
        return f;
    }

    @Test
    public void framesAreFoundAgainInABrokenStreamAcrossTheRingsEnd() {
        MonitorActivity a = open(1, null);
        views(a).llRecord.setSelected(true); // the samples the consumer takes are then kept in recordBuffer
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        StringBuilder expected = new StringBuilder();
        // 120 sample frames cycle through commands 0x40 to 0x4A, and frame i carries samples (i +
        // k) % 200. Every expected sample is appended in order, so nothing from the noise may show
        // up in recordBuffer.
        for (int i = 0; i < 120; i++) {
            int[] samples = new int[10];
            for (int k = 0; k < 10; k++) {
                samples[k] = (i + k) % 200;
                expected.append(samples[k]).append(',');
            }
            stream.write(frame(0x40 + i % 11, samples), 0, 14);
            // True for i = 3, 10, …, 115, which is 17 inserts of 4 bytes each.
            if (i % 7 == 3) {
                stream.write(new byte[] {0x00, (byte) 0xAA, 0x17, 0x55}, 0, 4); // noise and a cut frame
            }
            if (i == 60) {
                // A version frame carrying 2, 1, 7 is buried mid-stream and must still be shown as
                // 2.1.7.
                stream.write(frame(0x24, 2, 1, 7), 0, 14);
            }
        }
        byte[] bytes = stream.toByteArray();
        // 120 × 14 + 17 × 4 + 14 = 1762 bytes are fed as 196 chunks of 9 bytes, the last one 7, so
        // most frames are split between notifications.
        for (int at = 0; at < bytes.length; at += 9) {
            BleManager.instance.onNotify(null, null, Arrays.copyOfRange(bytes, at, Math.min(bytes.length, at + 9)));
            Backend.await(() -> a.dataQueue.isEmpty());
        }
        Backend.await(() -> a.recordBuffer.length() >= expected.length());
        assertEquals(expected.toString(), a.recordBuffer.toString());
        assertTrue(views(a).tvBleVer.getText().toString().contains("2.1.7"));
    }

    @Test
    public void statusFramesSetTheBatteryAndStorageIconsWarningsAndLeadOff() {
        MonitorActivity a = open(1, null);
        ActivityMonitorBinding v = views(a);
        assertEquals("采集心电", v.tvRecord.getText().toString());
        // The icons must be set as backgrounds, so the foreground drawable stays null.
        assertNull("nothing covers the battery and storage backgrounds", v.ivBattery.getDrawable());
        assertNull(v.ivStorage.getDrawable());
        // In frame 0x17 the first byte is battery and the second storage. Each row pairs a battery
        // level with the icon it must pick: above 80 gives battery100, and 21 still gives the red
        // 40 icon. The low-battery warning must show at 30 and below, so it is shown for 21 and
        // 20.
        int[][] battery = {{81, R.drawable.battery100}, {61, R.drawable.battery80}, {41, R.drawable.battery60},
                {31, R.drawable.battery40}, {21, R.drawable.battery_red40}, {20, R.drawable.battery20}};
        for (int[] c : battery) {
            BleManager.instance.onNotify(null, null, frame(0x17, c[0], 90));
            assertEquals("battery " + c[0], c[1], shadowOf(v.ivBattery.getBackground()).getCreatedFromResId());
            assertEquals(c[0] + "%", v.tvBattery.getText().toString());
            assertEquals(c[0] <= 30 ? View.VISIBLE : View.INVISIBLE, v.tvLowBattery.getVisibility());
            assertEquals(View.INVISIBLE, v.tvLowStorage.getVisibility());
        }
        // Storage of 30 must give the red disk icon and its warning, while 31 must give the black
        // icon with no warning.
        BleManager.instance.onNotify(null, null, frame(0x17, 90, 30));
        assertEquals(R.drawable.icon_udisk_red, shadowOf(v.ivStorage.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, v.tvLowStorage.getVisibility());
        assertEquals(View.INVISIBLE, v.tvLowBattery.getVisibility());
        BleManager.instance.onNotify(null, null, frame(0x17, 90, 31));
        assertEquals(R.drawable.icon_udisk_black, shadowOf(v.ivStorage.getBackground()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, v.tvLowStorage.getVisibility());
        v.tvHr.setText("75");
        // After a 0x30 sample frame, the next status frame must show the lead-off notice and
        // replace the rate with --; a 0x40 frame must clear the notice again.
        BleManager.instance.onNotify(null, null, frame(0x30, 128, 128, 128, 128, 128, 128, 128, 128, 128, 128));
        BleManager.instance.onNotify(null, null, frame(0x17, 90, 90));
        assertEquals(View.VISIBLE, v.tvOff.getVisibility());
        assertEquals("--", v.tvHr.getText().toString());
        BleManager.instance.onNotify(null, null, frame(0x40, 128, 128, 128, 128, 128, 128, 128, 128, 128, 128));
        BleManager.instance.onNotify(null, null, frame(0x17, 90, 90));
        assertEquals(View.INVISIBLE, v.tvOff.getVisibility());
    }
}
