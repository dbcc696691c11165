/*
 * Drives the order screens end to end under Robolectric. Each test builds a recorder folder on
 * disk and exposes it either as a mounted removable volume or as a USB device. It then works an
 * activity through its form bindings and checks what ended up in the folder and on the stub
 * server. setUp resets the server and logs in before every test, so records made by one test never
 * reach another. Helpers write and read recorder files in GB2312, create server records over HTTP
 * with the session token, and list zip entry names so uploads are compared by content.
 */
package com.xy.ecg;

import android.app.AppOpsManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;

import android.app.Activity;

import com.xy.ecg.ui.comm.LoginSession;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xy.ecg.ui.comm.XYApp;
import com.xy.ecg.ui.order.UpdataOrderActivity;
import com.xy.ecg.entity.DevMonitorInfo;
import com.xy.ecg.entity.DevPatientInfo;
import com.xy.ecg.ui.order.CreateOrderActivity;
import com.xy.ecg.ui.order.PatientListActivity;
import com.xy.ecg.network.api.RecordApiWrapper;
import com.xy.ecg.ui.request_body.RecordFinishRequest;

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
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;

import activity.PatientListAdapter;
import app.agency.binding.EditFormBinding;
import app.agency.binding.PatientListBinding;
import app.agency.binding.RoundButtonHeaderBinding;
import app.login.PermissionDialogFragment;
import ecg.device.file.DeviceFileUtils;
import util.PathUtils;
import me.jahnen.libaums.core.standin.StandInMedium;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Every recorder text file is encoded and decoded with this charset, so Chinese field values
     * written by write come back intact through read and through the app's parsers.
     */
    static final Charset GB = Charset.forName("GB2312");
    private StubServer server;

    @Before
    public void setUp() {
        // The server is reset before the login, so the login runs against the fresh instance; the
        // returned server is kept so tests can inspect stored records and objects.
        server = Backend.reset();
        Backend.loginAgency();
        // Gives the shadow environment an external directory before any activity starts, for code
        // that asks for external storage.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** A recorder's root folder: its record info, an empty patient header and one data file. */
    static File recorder(String sn) throws IOException {
        // Each call makes a new temporary directory, so no two tests share recorder files; lines
        // end in CRLF, which the assertions on rewritten files also expect.
        File dir = Files.createTempDirectory("recorder").toFile();
        write(dir, "YM1ECG4D.INF", "SN=" + sn + "\r\nRecord Date=2024-01-01\r\nRecord Time=08:00:00\r\nRecord Hours=24\r\nFormat=0\r\n");
        // The header starts with an empty monitorId, so the recorder is not tied to any record
        // yet; tests that need a linked record overwrite this file with write.
        write(dir, "PATENTID.TXT", "sn=" + sn + "\r\nmonitorId=\r\n");
        // Four bytes are enough for the data file to appear in an uploaded zip; its content is
        // never checked.
        Files.write(new File(dir, "ECG00001.DAT").toPath(), new byte[] {1, 2, 3, 4});
        return dir;
    }

    /**
     * Replaces any existing file of that name, which is how tests swap in their own PATENTID.TXT
     * header.
     */
    static void write(File dir, String name, String text) throws IOException {
        Files.write(new File(dir, name).toPath(), text.getBytes(GB));
    }

    /**
     * Reads the whole file and decodes it with the same charset that write used, so a round trip
     * keeps the text unchanged.
     */
    static String read(File dir, String name) throws IOException {
        return new String(Files.readAllBytes(new File(dir, name).toPath()), GB);
    }

    /** The recorder mounted by the system as a removable volume. */
    static void mount(File dir) {
        // Registers dir as a removable, mounted volume owned by this process's user, so the
        // activities find the recorder through storage instead of through USB.
        StorageManager sm = (StorageManager) RuntimeEnvironment.getApplication().getSystemService(Context.STORAGE_SERVICE);
        shadowOf(sm).addStorageVolume(new StorageVolumeBuilder("recorder", dir, "U盘", Process.myUserHandle(), "mounted")
            .setIsRemovable(true).build());
    }

    /** The recorder attached as a USB mass-storage device made by "YMHEART", holding dir on a volume of that type. */
    static UsbDevice attach(File dir, StandInMedium.Type type, boolean permitted) {
        // Builds a USB device with the given manufacturer string and an empty configuration array,
        // so no interfaces are declared.
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, 0, 0, 0, "YMHEART", "XY-01", "1.0",
            new UsbConfiguration[0], "SN1", false, false, false, false, false).build(new IUsbSerialReader.Default());
        // Binds dir, with the requested filesystem type, to this device name, so opening the
        // device reaches these files.
        StandInMedium.insert(device.getDeviceName(), type, dir);
        UsbManager um = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        // The permitted flag decides whether UsbManager reports permission for the device; the
        // permission test starts with false and calls addOrUpdateUsbDevice again with true.
        shadowOf(um).addOrUpdateUsbDevice(device, permitted);
        return device;
    }

    /** An open monitoring record for that recorder and patient, made on the server as the app's create call does; its id. */
    static String createRecord(String sn, String name, String idCard) throws IOException {
        // The JSON is built by string concatenation, so name and idCard must not contain quotes or
        // backslashes; duration is always 24 and the department fixed.
        String body = "{\"deviceSn\":\"" + sn + "\",\"duration\":24,\"monitorType\":\"1\",\"patientInfo\":{\"firstName\":\""
            + name + "\",\"idCard\":\"" + idCard + "\",\"monitorDepartment\":\"心内一病区\"}}";
        // Uses a separate OkHttp client with the Bearer token from LoginSession, so a user must
        // already be logged in, which setUp ensures.
        okhttp3.Request create = new okhttp3.Request.Builder().url(Backend.server().baseUrl() + "monitor-api/system/monitorRecord")
            .header("Authorization", "Bearer " + LoginSession.getUser().getToken())
            .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), body)).build();
        try (okhttp3.Response reply = new okhttp3.OkHttpClient().newCall(create).execute()) {
            // The id is read from data.monitorId of the reply; a reply without that field throws
            // here and fails the test.
            return JsonParser.parseString(reply.body().string()).getAsJsonObject().getAsJsonObject("data").get("monitorId").getAsString();
        }
    }

    /**
     * Names come back in archive order, so comparing against a list also checks that order.
     */
    static List<String> entries(byte[] zip) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                names.add(e.getName());
            }
        }
        return names;
    }

    @Test
    public void endOrderUploadsRecorderFilesOverUsbAndFinishesRecord() throws Exception {
        // The record is created first so its id can be written into the header, which makes the
        // recorder belong to an open record.
        String id = createRecord("YM0002", "张三", "110101196801011234");
        File dir = recorder("YM0002");
        write(dir, "PATENTID.TXT", "sn=YM0002\r\nmonitorId=" + id + "\r\nname=张三\r\ngender=0\r\nage=56\r\nphone=13900000001\r\n"
            + "dept=心内一病区\r\ndoctor=李明\r\nhospital=第一人民医院");
        // EXT2 with permission already granted, so the device is read without any prompt.
        attach(dir, StandInMedium.Type.EXT2, true);
        // Leaves an unrelated file at the app's zip path; the entry check below shows that the
        // upload is a fresh zip of the recorder files.
        Files.write(new File(XYApp.zipPath).toPath(), "an earlier zip".getBytes());
        ActivityController<UpdataOrderActivity> controller = Robolectric.buildActivity(UpdataOrderActivity.class).setup();
        UpdataOrderActivity activity = controller.get();
        EditFormBinding form = (EditFormBinding) activity.binding;
        // uploadState is 0 here, where the record is still open; the bed-number test, whose record
        // is finished first, waits for 1 instead.
        Backend.await(() -> activity.uploadState == 0);
        assertEquals("张三", form.inputExtraOne.getText().toString());
        // Record Date and Record Time from the INF file, joined by one space.
        assertEquals("2024-01-01 08:00:00", form.labelAddress.getText().toString());
        form.submitButton.performClick();
        Backend.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The three recorder files, in this exact order, under the key
        // rawData/<id>/exampleobject.zip.
        assertEquals(Arrays.asList("ECG00001.DAT", "PATENTID.TXT", "YM1ECG4D.INF"),
            entries(server.object("rawData/" + id + "/exampleobject.zip")));
        // Status 1 is the same value the bed-number test waits for after finishing a record.
        assertEquals(1, server.record(id).get("status").getAsInt());
    }

    @Test
    public void createOrderPutsRecordOnServerAndHeaderOnRecorder() throws IOException {
        File dir = recorder("YM0001");
        mount(dir);
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        EditFormBinding form = (EditFormBinding) activity.binding;
        // Both labels must be filled before submitting; with labelPhone still empty, submit stops
        // at the no-device check shown in createOrderChecksEachRequiredField.
        Backend.await(() -> "YM0001".contentEquals(form.labelPhone.getText()) && "李明".contentEquals(form.labelEmail.getText()));
        assertEquals("心内一病区", form.labelName.getText().toString());
        form.inputExtraOne.setText("赵六");
        form.inputExtraTwo.setText("13900000009");
        // inputPhone takes the ID number; no age is typed because the ID fills it, otherwise
        // submit would stop at the age check; the seventeenth digit, 2, ends up as gender "1" on
        // the server.
        form.inputPhone.setText("110101199011201228");
        form.submitButton.performClick();
        Backend.await(activity::isFinishing);
        assertEquals("新建成功，可以监测了", ShadowToast.getTextOfLatestToast());
        String header = read(dir, "PATENTID.TXT");
        // Takes the digits after monitorId= from the rewritten header; (?s) lets .* run across
        // CRLF lines, and if there is no match replaceAll returns the whole header unchanged.
        String id = header.replaceAll("(?s).*monitorId=(\\d+).*", "$1");
        JsonObject record = server.record(id);
        assertEquals("YM0001", record.get("deviceSn").getAsString());
        JsonObject patient = record.getAsJsonObject("patientInfo");
        assertEquals("赵六", patient.get("firstName").getAsString());
        assertEquals("1", patient.get("gender").getAsString());
        assertTrue(header, header.contains("name=赵六\r\n") && header.contains("doctor=李明\r\n"));
        // Creating an order also rewrites the INF duration, from 24 to 72.
        assertTrue(read(dir, "YM1ECG4D.INF").contains("Record Hours=72\r\n"));
    }

    @Test
    public void endOrderWithPickedRecordDateCreatesRecordWritesThatDateAndUploads() throws IOException {
        File dir = recorder("YM0003");
        // monitorId 999999 is not on the freshly reset server, which the screen reports with a
        // toast before a date is picked.
        write(dir, "PATENTID.TXT", "sn=YM0003\r\nmonitorId=999999\r\nname=王五\r\ngender=0\r\nage=41\r\nphone=13900000003\r\n");
        mount(dir);
        UpdataOrderActivity activity = Robolectric.buildActivity(UpdataOrderActivity.class).setup().get();
        EditFormBinding form = (EditFormBinding) activity.binding;
        Backend.await(() -> "监护单不存在".equals(ShadowToast.getTextOfLatestToast()));
        form.layoutItem3.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 2 is March, shown as 03 below.
        date.updateDate(2025, 2, 4);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the time dialog, opened once the date is confirmed, exists
        // before getLatestDialog fetches it.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("2025-03-04 09:30:00", form.labelAddress.getText().toString());
        form.submitButton.performClick();
        Backend.await(activity::isFinishing);
        String id = read(dir, "PATENTID.TXT").replaceAll("(?s).*monitorId=(\\d+).*", "$1");
        // The new date and time replace the first INF lines, right after SN.
        assertTrue(read(dir, "YM1ECG4D.INF").startsWith("SN=YM0003\r\nRecord Date=2025-03-04\r\nRecord Time=09:30:00\r\n"));
        JsonObject patient = server.record(id).getAsJsonObject("patientInfo");
        // The three fields joined by single spaces give the name followed by two spaces, so bedNo
        // and attendingPhysician are stored as empty strings.
        assertEquals("王五  ", patient.get("firstName").getAsString() + " " + patient.get("bedNo").getAsString() + " "
            + patient.get("attendingPhysician").getAsString());
        assertEquals(1, server.record(id).get("status").getAsInt());
        assertTrue(entries(server.object("rawData/" + id + "/exampleobject.zip")).contains("ECG00001.DAT"));
    }

    @Test
    public void endOrderWithOnlyTheBedNumberChangedCreatesANewRecord() throws IOException {
        String id = createRecord("YM0008", "张三", "110101196801011234");
        // A one-byte object is stored under the key the finish request names.
        server.putObject("rawData/" + id + "/exampleobject.zip", new byte[] {1});
        RecordFinishRequest finish = new RecordFinishRequest();
        finish.setMonitorId(id);
        finish.setFilePath("rawData/" + id + "/exampleobject.zip");
        // Finishes the record through the app's own wrapper; the callback ignores the outcome, and
        // the wait below checks the status instead.
        RecordApiWrapper.monitorFinishRecord(finish, (code, msg, data) -> Unit.INSTANCE);
        Backend.await(() -> server.record(id).get("status").getAsInt() == 1);
        File dir = recorder("YM0008");
        // This header carries idCard and patientNo as well as the same patient fields, so the form
        // matches the finished record exactly.
        write(dir, "PATENTID.TXT", "sn=YM0008\r\nmonitorId=" + id + "\r\nidCard=110101196801011234\r\npatientNo=P0008\r\nname=张三\r\n"
            + "gender=0\r\nage=56\r\nphone=13900000001\r\ndept=心内一病区\r\ndoctor=李明\r\n");
        mount(dir);
        UpdataOrderActivity activity = Robolectric.buildActivity(UpdataOrderActivity.class).setup().get();
        EditFormBinding form = (EditFormBinding) activity.binding;
        Backend.await(() -> activity.uploadState == 1);
        form.submitButton.performClick();
        // A submit with nothing changed shows a dialog and leaves the activity open; the test
        // checks only that the dialog is showing, then dismisses it.
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        again.dismiss();
        // Changing only inputName, which is stored as bedNo, is enough for the next submit to go
        // through and write a new monitorId into the header.
        form.inputName.setText("12");
        form.submitButton.performClick();
        Backend.await(activity::isFinishing);
        String newId = read(dir, "PATENTID.TXT").replaceAll("(?s).*monitorId=(\\d+).*", "$1");
        assertEquals("12", server.record(newId).getAsJsonObject("patientInfo").get("bedNo").getAsString());
    }

    @Test
    public void readOnlyEndOrderWithoutItsReportSaysSoOnSubmit() throws IOException {
        File dir = recorder("YM0009");
        write(dir, "PATENTID.TXT", "sn=YM0009\r\nmonitorId=999999\r\nname=王五\r\n");
        mount(dir);
        // With enabled set to false the form opens read-only.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdataOrderActivity.class).putExtra("enabled", false);
        UpdataOrderActivity activity = Robolectric.buildActivity(UpdataOrderActivity.class, intent).setup().get();
        Backend.await(() -> "监护单不存在".equals(ShadowToast.getTextOfLatestToast()));
        ((EditFormBinding) activity.binding).submitButton.performClick();
        // Submitting a read-only form whose record is missing gives a failure toast instead of
        // finishing.
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createOrderOnUsbRecorderWithoutPatientFileSaysSo() throws IOException {
        File dir = recorder("YM0007");
        // Without PATENTID.TXT the header cannot be written on submit.
        new File(dir, "PATENTID.TXT").delete();
        attach(dir, StandInMedium.Type.NTFS, true);
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        EditFormBinding form = (EditFormBinding) activity.binding;
        Backend.await(() -> "YM0007".contentEquals(form.labelPhone.getText()));
        form.inputExtraOne.setText("孙八");
        form.inputExtraTwo.setText("13900000008");
        // Age is typed here because no ID number is given to derive it from.
        form.inputAddress.setText("30");
        form.submitButton.performClick();
        Backend.await(() -> "写入患者信息失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed header write leaves the activity open and the INF still at 24 hours, so the
        // duration is not rewritten either.
        assertTrue(!activity.isFinishing() && read(dir, "YM1ECG4D.INF").contains("Record Hours=24\r\n"));
    }

    @Test
    public void recorderOverUsbIsReadOnceThePermissionIsGranted() throws IOException {
        UsbDevice device = attach(recorder("YM0004"), StandInMedium.Type.FAT32, false);
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        EditFormBinding form = (EditFormBinding) activity.binding;
        // Waits for the poll thread to end; without permission the serial label is still empty.
        Backend.await(() -> activity.getPollThread() == null);
        assertEquals("", form.labelPhone.getText().toString());
        UsbManager um = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
        shadowOf(um).addOrUpdateUsbDevice(device, true);
        // Grants permission, then sends the permission broadcast by its action name; the serial
        // label filling in afterwards shows the activity read the recorder.
        activity.sendBroadcast(new Intent("com.android.usb.USB_PERMISSION"));
        Backend.await(() -> "YM0004".contentEquals(form.labelPhone.getText()));
    }

    @Test
    public void withoutAllFilesAccessTheFormAsksAndOpensTheSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // Setting the all-files-access app op to errored makes the activity show the dialog tagged
        // ReadWritePermissionsDialog when it starts.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
            .setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        PermissionDialogFragment dialog = (PermissionDialogFragment) activity.getSupportFragmentManager()
            .findFragmentByTag("ReadWritePermissionsDialog");
        ((RoundButtonHeaderBinding) dialog.binding).leftButton.performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void patientListSearchesPagesAndReturnsTheChosenPatient() throws IOException {
        // Nine records are made; the list shows 10 after the first load and more after load-more,
        // so the server lists more patients than these nine.
        for (int i = 0; i < 9; i++) {
            createRecord("YM1", "病人" + i, "11010119800101000" + i);
        }
        PatientListActivity activity = Robolectric.buildActivity(PatientListActivity.class).setup().get();
        PatientListBinding list = (PatientListBinding) activity.binding;
        PatientListAdapter adapter = (PatientListAdapter) list.recyclerView.getAdapter();
        Backend.await(() -> adapter.getData().size() == 10);
        list.refreshLayout.autoLoadMore();
        Backend.await(() -> adapter.getData().size() > 10);
        // After the second page the list is flagged as having no more data.
        assertTrue(list.refreshLayout.isNoMoreData());
        list.searchInput.setText("李四");
        list.searchButton.performClick();
        Backend.await(() -> adapter.getData().size() == 1);
        // RecyclerView creates its child views only after measure and layout, so without these two
        // calls getChildAt(0) would be null.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1000, 1000);
        list.recyclerView.getChildAt(0).findViewById(R.id.cl_patient_bg).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("李四", result.getStringExtra("name"));
        assertEquals("63", result.getStringExtra("age"));
        // Sex comes back as an int extra; the default of 0 would show up if the extra were
        // missing.
        assertEquals(1, result.getIntExtra("sex", 0));
        assertEquals("13900000002", result.getStringExtra("phone"));
    }

    @Test
    public void patientListEndsOnAnEmptyPageAfterAFullOne() throws IOException {
        // With seven records the first page is still full at 10, and the next load brings no rows;
        // the list must still be flagged as having no more data.
        for (int i = 0; i < 7; i++) {
            createRecord("YM1", "病人" + i, "11010119800101000" + i);
        }
        PatientListActivity activity = Robolectric.buildActivity(PatientListActivity.class).setup().get();
        PatientListBinding list = (PatientListBinding) activity.binding;
        Backend.await(() -> ((PatientListAdapter) list.recyclerView.getAdapter()).getData().size() == 10);
        list.refreshLayout.autoLoadMore();
        Backend.await(() -> !list.refreshLayout.isLoading());
        assertTrue(list.refreshLayout.isNoMoreData());
    }

    @Test
    public void idNumberGivesAgeAndSex() {
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        EditFormBinding form = (EditFormBinding) activity.binding;
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -30); // 30 today
        // %tY%<tm%<td turns the date into yyyyMMdd; the ID ends in 1235, so its seventeenth digit,
        // 3, is odd and section 3 is selected.
        form.inputPhone.setText(String.format("110101%tY%<tm%<td1235", born));
        assertEquals("30", form.inputAddress.getText().toString());
        assertTrue(form.layoutSection3.isSelected() && !form.layoutSection2.isSelected());
        born.add(Calendar.DAY_OF_MONTH, 1); // 30 tomorrow
        form.inputPhone.setText(String.format("110101%tY%<tm%<td1235", born));
        // Born one day later, the thirtieth birthday has not come yet, so the age is 29: only
        // whole years up to today count.
        assertEquals("29", form.inputAddress.getText().toString());
        // A birth year after this one is rejected with a toast; the selection follows the
        // seventeenth digit, 2 here, and moves to section 2.
        form.inputPhone.setText("110101" + (year + 1) + "01011222");
        assertEquals("身份证输入有误", ShadowToast.getTextOfLatestToast());
        assertTrue(form.layoutSection2.isSelected() && !form.layoutSection3.isSelected());
    }

    @Test
    public void idCardPictureFillsNameAndIdNumber() throws IOException {
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        EditFormBinding form = (EditFormBinding) activity.binding;
        // The picture file holds labelled text lines; after the result call the name and ID number
        // come back from it.
        Files.write(new File(PathUtils.getAppDir(), "Picture.jpg").toPath(),
            "姓名 钱七\n性别 女\n公民身份号码 110101199012051228\n".getBytes(StandardCharsets.UTF_8));
        // Calls onActivityResult directly with request code 101, RESULT_OK and no intent.
        activity.onActivityResult(101, Activity.RESULT_OK, null);
        Backend.await(() -> form.inputExtraOne.getText().length() > 0);
        assertEquals("钱七 110101199012051228", form.inputExtraOne.getText() + " " + form.inputPhone.getText());
        // The ID's seventeenth digit is 2, so section 2 is selected, as in idNumberGivesAgeAndSex.
        assertTrue(form.layoutSection2.isSelected());
    }

    @Test
    public void createOrderChecksEachRequiredField() {
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        EditFormBinding form = (EditFormBinding) activity.binding;
        // Each click shows the first missing field in the order device, name, phone, age; filling
        // one field moves the toast on to the next.
        form.submitButton.performClick();
        assertEquals("未连接设备", ShadowToast.getTextOfLatestToast());
        form.labelPhone.setText("YM0005");
        form.submitButton.performClick();
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        form.inputExtraOne.setText("赵六");
        form.submitButton.performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        form.inputExtraTwo.setText("13900000009");
        form.submitButton.performClick();
        assertEquals("年龄不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void recorderFilesAreRewrittenAndReadByTheirRules() throws IOException {
        File dir = Files.createTempDirectory("recorder").toFile();
        // The new folder has no INF file, so updateRecordFile returns false.
        assertTrue(!DeviceFileUtils.updateRecordFile(48, dir.getPath(), "2025-01-02", "10:00:00"));
        // Mixed line endings and a blank line; the rewrite below uses CRLF throughout, drops the
        // blank line, keeps Model in place and appends Format=1 with no CRLF after it.
        write(dir, "YM1ECG4D.INF", "SN=YM0006\nRecord Date=2024-01-01\r\n\r\nRecord Time=08:00:00\r\nModel=XY-01\r\nRecord Hours=24\r\n");
        assertTrue(DeviceFileUtils.updateRecordFile(48, dir.getPath(), "2025-01-02", "10:00:00"));
        assertEquals("SN=YM0006\r\nRecord Date=2025-01-02\r\nRecord Time=10:00:00\r\nModel=XY-01\r\nRecord Hours=48\r\nFormat=1",
            read(dir, "YM1ECG4D.INF"));
        // Reads back the values the rewrite just stored, including hours set to 48.
        DevMonitorInfo monitor = DeviceFileUtils.readMonitorInfo(dir.getPath());
        assertEquals("YM0006 2025-01-02 10:00:00 48", monitor.getSn() + " " + monitor.getRecordDate() + " " + monitor.getRecordTime()
            + " " + monitor.getRecordHours());
        // monitorId, patientId and patientNo each come from their own key in the header.
        write(dir, "PATENTID.TXT", "sn=YM0006\r\nmonitorId=42\r\npatientId=7\r\npatientNo=P0009\r\nname=张三\r\n");
        DevPatientInfo patient = DeviceFileUtils.readPatientInfo(dir.getPath());
        assertEquals("42 7 P0009 张三", patient.getMonitorId() + " " + patient.getPatientId() + " " + patient.getPatientNo()
            + " " + patient.getName());
    }
}
