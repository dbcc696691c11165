/*
 * Robolectric tests of the upload screen and its helpers. The personal upload test logs in, adds a
 * family member through the stub server and mounts a recorder directory. It then picks that member
 * on the family list, sets a date and starts the upload, and checks both the record the server
 * received and the files written to the recorder. Other tests cover the order of field checks, a
 * block cache whose write-back fails, where a USB attach leads for each login state, and the USB
 * filter's manufacturer name. setUp resets the backend before every test.
 */
package com.xy.ecg;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.xy.ecg.ui.comm.LoginSession;
import com.google.gson.JsonObject;
import com.xy.ecg.ui.UsbBroadcastActivity;
import com.xy.ecg.ui.login.LoginActivity;
import com.xy.ecg.ui.order.CreateOrderActivity;
import com.xy.ecg.ui.order.FamilyListActivity;
import com.xy.ecg.ui.order.UpdataOrderActivity;
import com.xy.ecg.ui.updata.UpdataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import app.agency.binding.FamilyListBinding;
import blockcache.BlockCache;
import blockcache.CacheBlock;
import ecg.device.file.DeviceFileUtils;
import app.agency.binding.UpdataBinding;
import org.jnode.fs.ext2.Ext2FileSystem;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    /**
     * Stub backend returned by Backend.reset before each test; the first test reads the person
     * records the app posted to it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.reset();
        // Adds an external storage directory named sdcard, so code that looks up external storage
        // finds one under Robolectric.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /**
     * Creates a family member by posting JSON to the stub server directly, outside the app UI,
     * with the logged-in person's bearer token. A login must come first, since the token is read
     * from LoginSession. The call is synchronous, its status is not checked and the response is
     * closed.
     */
    static void addFamily(String json) throws IOException {
        okhttp3.Request add = new okhttp3.Request.Builder().url(Backend.server().baseUrl() + "app-api/family")
            .header("Authorization", "Bearer " + LoginSession.getPerson().getToken())
            .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), json)).build();
        new okhttp3.OkHttpClient().newCall(add).execute().close();
    }

    @Test
    public void personalUploadWithChosenFamilyMemberWritesRecorderAndPostsZip() throws Exception {
        Backend.loginPerson("13711113333");
        addFamily("{\"familyName\":\"小明\",\"gender\":1,\"birthdate\":\"2010-05-01\",\"phoneNumber\":\"13711114444\"}");
        File dir = OrderTest.recorder("YM0101");
        OrderTest.mount(dir);
        ActivityController<UpdataActivity> controller = Robolectric.buildActivity(UpdataActivity.class).setup();
        UpdataActivity activity = controller.get();
        UpdataBinding form = activity.binding;
        // The serial number shows up on the form asynchronously, so the test polls until tvDevSn
        // reads YM0101.
        Backend.await(() -> "YM0101".contentEquals(form.tvDevSn.getText()));

        form.btnBook.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // The booking button opens the family list in picking mode, marked by the select extra.
        assertTrue(pick.getBooleanExtra("select", false));
        FamilyListActivity family = Robolectric.buildActivity(FamilyListActivity.class, pick).setup().get();
        FamilyListBinding list = (FamilyListBinding) family.binding;
        Backend.await(() -> list.recyclerView.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(1) would find nothing to click.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1000, 2000);
        list.recyclerView.getChildAt(1).findViewById(R.id.cl_patient_bg).performClick();
        // Hands the family list's result intent back to the upload screen, as if it had returned
        // from startActivityForResult.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(family).getResultIntent());
        // Resuming may start a worker thread that rereads the recorder. The test joins that thread
        // and then idles the main looper, so the UI updates it posted run before the asserts.
        controller.pause().resume();
        Thread reread = activity.getWorkerThread();
        if (reread != null) {
            reread.join();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The age is the current year minus the birth year of 2010; in 2025, for example, the
        // expected text is 小明 13711114444 15.
        assertEquals("小明 13711114444 " + (Calendar.getInstance().get(Calendar.YEAR) - 2010), form.tvPatientName.getText() + " "
            + form.tvPatientPhone.getText() + " " + form.tvPatientAge.getText());
        assertTrue(form.btnRadioFamale.isSelected());
        // A date typed straight into the text view is rejected on start with a time-conversion
        // toast, and nothing is written to PATENTID.TXT.
        form.tvMonitorCreateDate.setText("2025-03-04");
        form.btnStart.performClick();
        assertEquals("时间转换异常，重新设置时间", ShadowToast.getTextOfLatestToast());
        assertTrue(!OrderTest.read(dir, "PATENTID.TXT").contains("name=小明"));

        form.btnChooseMonitorCreateDate.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so month 2 is March, which gives Record
        // Date=2025-03-04 in YM1ECG4D.INF.
        date.updateDate(2025, 2, 4);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.btnStart.performClick();
        Backend.await(activity::isFinishing);
        JsonObject record = server.personRecords().get(0);
        assertEquals("YM0101", record.get("deviceSn").getAsString());
        assertEquals("小明", record.getAsJsonObject("patientInfo").get("firstName").getAsString());
        // The recorder files use CRLF line endings.
        assertTrue(OrderTest.read(dir, "PATENTID.TXT").contains("name=小明\r\ngender=1\r\n"));
        assertTrue(OrderTest.read(dir, "YM1ECG4D.INF").contains("Record Date=2025-03-04\r\n"));
    }

    @Test
    public void personalUploadChecksEachField() {
        Backend.loginPerson("13711113333");
        UpdataActivity activity = Robolectric.buildActivity(UpdataActivity.class).setup().get();
        UpdataBinding form = activity.binding;
        String[] messages = {"未连接设备", "名字不能为空", "手机号码不能为空", "年龄不能为空", "创建时间不能为空"};
        android.widget.TextView[] fields = {form.tvDevSn, form.tvPatientName, form.tvPatientPhone, form.tvPatientAge,
            form.tvMonitorCreateDate};
        // Each click reports the first empty field, and the loop then fills it with 1. The toast
        // order therefore shows the order of the checks: device, name, phone, age, date.
        for (int i = 0; i < messages.length; i++) {
            form.btnStart.performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            fields[i].setText("1");
        }
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void blockCacheKeepsABlockItCouldNotWriteBack() {
        // Every write-back through this file system throws.
        Ext2FileSystem unwritable = new Ext2FileSystem(false) {
            @Override
            public void writeBlock(long nr, byte[] data, boolean forceWrite) throws IOException {
                throw new IOException("write failed");
            }
        };
        BlockCache cache = new BlockCache();
        // Puts eleven dirty blocks, keys 0 to 10, and expects key 0, the first one put, to remain
        // even though none of them can be written back.
        for (long nr = 0; nr <= 10; nr++) {
            CacheBlock block = new CacheBlock(unwritable, nr, new byte[] {1});
            block.dirty = true;
            cache.put(nr, block);
        }
        assertTrue(cache.containsKey(0L));
    }

    @Test
    public void usbAttachRoutesToTheScreenForWhoIsLoggedIn() {
        // With a CreateOrderActivity set up, an attach leads to it. After Backend.reset it leads
        // to login with a not-logged-in toast. A personal login leads to UpdataActivity, and an
        // agency login to UpdataOrderActivity.
        Robolectric.buildActivity(CreateOrderActivity.class).setup();
        assertEquals(CreateOrderActivity.class.getName(), routed());
        Backend.reset();
        assertEquals(LoginActivity.class.getName(), routed());
        assertEquals("还没登录", ShadowToast.getTextOfLatestToast());
        Backend.loginPerson("13711113333");
        assertEquals(UpdataActivity.class.getName(), routed());
        Backend.reset();
        Backend.loginAgency();
        assertEquals(UpdataOrderActivity.class.getName(), routed());
    }

    @Test
    public void usbAttachFilterMatchesTheRecorder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo info = context.getPackageManager().getActivityInfo(
            new ComponentName(context, UsbBroadcastActivity.class), PackageManager.GET_META_DATA);
        XmlResourceParser filter = context.getResources().getXml(info.metaData.getInt(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        // Steps to the first usb-device start tag of the attach filter resource, failing if the
        // document ends first.
        while (filter.next() != XmlResourceParser.START_TAG || !filter.getName().equals("usb-device")) {
            assertTrue(filter.getEventType() != XmlResourceParser.END_DOCUMENT);
        }
        assertEquals(DeviceFileUtils.MONITOR_TAG, filter.getAttributeValue(null, "manufacturer-name"));
    }

    /**
     * Builds the USB broadcast activity, which must finish at once, and returns the class name of
     * the activity it started.
     */
    private static String routed() {
        UsbBroadcastActivity usb = Robolectric.buildActivity(UsbBroadcastActivity.class).setup().get();
        assertTrue(usb.isFinishing());
        return shadowOf(usb).getNextStartedActivity().getComponent().getClassName();
    }
}
