/*
 * Robolectric tests drive the personal profile screen, the family list and the family member form,
 * and check what each saves by reading the account back over HTTP. Each test resets Backend, logs
 * in with one fixed phone, deletes that account and logs in again. The screens then run against
 * that backend. Clicks stand in for the user, and Backend.await polls until an asynchronous reply
 * reaches the views. The api helper needs the token that a login leaves in MMKV, so it only works
 * after Backend.loginPerson. The ID-card scan tests feed a text-bearing picture into the picture
 * selector or camera flow and expect the form fields to be filled from it.
 */
package com.xy.ecg;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Environment;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;
import com.xy.ecg.model.FamilyEntity;
import com.xy.ecg.ui.camera.CameraActivity;
import com.xy.ecg.ui.order.FamilyListActivity;
import com.xy.ecg.ui.user_info.FamilyDetailsActivity;
import com.xy.ecg.ui.user_info.UserInfo2Activity;
import com.xy.ecg.ui.user_info.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import app.agency.binding.*;
import app.login.PermissionDialogFragment;
import util.PathUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The personal profile, the family list and the family member form (with the ID-card scan). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Every test logs in with this number; setUp deletes its account first, so no test depends on
     * members or families stored by another.
     */
    private static final String PHONE = "13900000044";

    @Before
    public void setUp() {
        // Backend.reset comes first so each test starts on a freshly reset backend.
        Backend.reset();
        // The first login stores the token that api needs to send the DELETE below.
        Backend.loginPerson(PHONE);
        api("DELETE", "account", null);
        // Logging in again after the delete stores the session that the test body and the screens
        // use.
        Backend.loginPerson(PHONE);
        // PictureSelector ignores a second open within 600 ms of its clock, which restarts with each test
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", -1000L);
    }

    /** Calls the stand-in server as the logged-in member and returns its reply. */
    private static JsonObject api(String method, String path, String json) {
        // The token comes from the person JSON that a login caches under this MMKV key.
        String token = JsonParser.parseString(MMKV.defaultMMKV().decodeString("__user_person_info__"))
            .getAsJsonObject().get("token").getAsString();
        // A null json means no body, which is what GET and DELETE need; OkHttp refuses a body on
        // GET.
        okhttp3.RequestBody body = json == null ? null
            : okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), json);
        // For example, path "member" becomes baseUrl + "app-api/member", sent with the cached
        // token as a Bearer header.
        okhttp3.Request request = new okhttp3.Request.Builder().url(Backend.server().baseUrl() + "app-api/" + path)
            .header("Authorization", "Bearer " + token).method(method, body).build();
        // try-with-resources closes the response after its body has been read once.
        try (okhttp3.Response reply = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // The reply must be a JSON object; callers then take "data" or "rows" from it.
            return JsonParser.parseString(reply.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            // Wrapping IOException as an unchecked exception lets the helpers and tests call api
            // without declaring throws.
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Reads the stored member object from the "data" field of GET member, so tests can check what
     * a save sent.
     */
    private static JsonObject member() {
        return api("GET", "member", null).getAsJsonObject("data");
    }

    /**
     * Reads the family list from the "rows" field of GET family, in the order the server returns
     * it.
     */
    private static JsonArray families() {
        return api("GET", "family", null).getAsJsonArray("rows");
    }

    /** Picks entry i in the open options picker. */
    private static void pickOption(int i) {
        // This assumes the click just before opened a list AlertDialog, so the latest dialog is
        // that picker.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(i);
        // The item click only marks a choice; the positive button applies it to the form.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The condition is already true, so this call only does whatever processing Backend.await
        // does before it returns.
        Backend.await(() -> true);
    }

    /**
     * Sets the date on the latest dialog, which must be the DatePickerDialog the click before
     * opened, then confirms it.
     */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so pickDate(1990, 5, 12) passes month 4 and the
        // form shows 1990-05-12.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Backend.await(() -> true);
    }

    private static UserInfo2Activity profile() {
        // setup() takes the activity through create, start and resume, so the member load has
        // started.
        UserInfo2Activity activity = Robolectric.buildActivity(UserInfo2Activity.class).setup().get();
        UserInfoBinding b = (UserInfoBinding) activity.binding;
        // The account text stays empty until the member reply arrives, so a non-empty value means
        // the form is filled.
        Backend.await(() -> b.accountText.getText().length() > 0);
        return activity;
    }

    @Test
    public void profileLoadsTheMemberPicksSexAndBirthAndSavesIt() {
        // Gender 1 is stored here, so the loaded form must show 女 before the test picks 男.
        api("PUT", "member", "{\"memberName\":\"张三\",\"gender\":1,\"birthdate\":\"1980-01-02\"}");
        UserInfo2Activity activity = profile();
        UserInfoBinding b = (UserInfoBinding) activity.binding;
        assertEquals("张三", b.nameEdit.getText().toString());
        assertEquals(PHONE, b.accountText.getText().toString());
        // The phone field shows the login number but cannot be edited.
        assertFalse(b.editPhone.isEnabled());
        assertEquals("女", b.sexText.getText().toString());
        assertEquals("1980-01-02", b.birthText.getText().toString());

        b.btnChooseSex.performClick();
        // Option 0 of the sex picker is 男, and it is saved as gender 0.
        pickOption(0);
        assertEquals("男", b.sexText.getText().toString());
        b.btnChooseBirth.performClick();
        java.util.Calendar earliest = java.util.Calendar.getInstance();
        // The picker's minimum date is read back and formatted with %tF (yyyy-MM-dd) to check the
        // 1900-01-01 lower bound.
        earliest.setTimeInMillis(((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate());
        assertEquals("1900-01-01", String.format("%tF", earliest));
        pickDate(1990, 5, 12);
        assertEquals("1990-05-12", b.birthText.getText().toString());
        b.nameEdit.setText("李四");
        b.saveButton.performClick();
        // Saving finishes the screen only after the server accepts, so waiting for isFinishing
        // also waits for the PUT.
        Backend.await(activity::isFinishing);
        JsonObject saved = member();
        assertEquals("李四", saved.get("memberName").getAsString());
        assertEquals(0, saved.get("gender").getAsInt());
        assertEquals("1990-05-12", saved.get("birthdate").getAsString());
        // A save also rewrites the cached person info in MMKV, not only the server copy.
        assertTrue(MMKV.defaultMMKV().decodeString("__user_person_info__").contains("李四"));
    }

    @Test
    public void profileRefusesMissingFieldsAndCodesTheGender() {
        // Each row holds name, sex text, birth date and the expected outcome. An outcome longer
        // than one character is the toast for a refused form. A one-character outcome is the
        // gender code saved: 女 gives 1, 男 gives 0, and any other text (here a space) gives 2.
        String[][] forms = {{"", "男", "1990-05-12", "姓名不能为空"}, {"王五", "", "1990-05-12", "性别不能为空"},
            {"王五", "男", "", "出生日期不能为空"}, {"王五", "女", "1990-05-12", "1"}, {"王五", "男", "1990-05-12", "0"},
            {"王五", " ", "1990-05-12", "2"}};
        for (String[] form : forms) {
            // A fresh screen for each row keeps one row's edits or finish state out of the next.
            UserInfo2Activity activity = profile();
            UserInfoBinding b = (UserInfoBinding) activity.binding;
            b.nameEdit.setText(form[0]);
            b.sexText.setText(form[1]);
            b.birthText.setText(form[2]);
            b.saveButton.performClick();
            // Only the validation messages are longer than one character, so length tells the two
            // kinds of row apart.
            if (form[3].length() > 1) {
                assertEquals(form[3], ShadowToast.getTextOfLatestToast());
                assertFalse(activity.isFinishing());
            } else {
                Backend.await(activity::isFinishing);
                assertEquals(form[3], member().get("gender").getAsString());
            }
        }
    }

    @Test
    public void userInfoPageOpensPicksABirthDateAndGoesBack() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        UserInfoActivityBinding b = activity.binding;
        // With no input, the male button starts selected.
        assertTrue(b.btnMale.isSelected());
        b.btnBirth.performClick();
        pickDate(2001, 2, 3);
        assertEquals("2001-02-03", b.tvBirth.getText().toString());
        b.titleBar.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    private static FamilyListActivity familyList(boolean select, int rows) {
        // The "select" extra switches the list between managing members and returning one to the
        // caller.
        Intent intent = new Intent().putExtra("select", select);
        FamilyListActivity activity = Robolectric.buildActivity(FamilyListActivity.class, intent).setup().get();
        FamilyListBinding b = (FamilyListBinding) activity.binding;
        // The user's own row counts as a child, so one stored family member gives rows == 2.
        Backend.await(() -> b.recyclerView.getChildCount() == rows);
        return activity;
    }

    /**
     * i is a child index of the RecyclerView, not an adapter position; these tests keep all rows
     * on screen, so the two match.
     */
    private static View row(FamilyListActivity activity, int i, int id) {
        return ((FamilyListBinding) activity.binding).recyclerView.getChildAt(i).findViewById(id);
    }

    private static String text(FamilyListActivity activity, int i, int id) {
        return ((TextView) row(activity, i, id)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics
    public void familyListShowsTheUserAndMembersAndAddsEditsAndDeletes() {
        api("PUT", "member", "{\"memberName\":\"张三\",\"gender\":0,\"birthdate\":\"1980-01-02\"}");
        // Logging in again after the PUT refreshes the cached person info with the new name and
        // birth date.
        Backend.loginPerson(PHONE);
        api("POST", "family", "{\"familyName\":\"李梅\",\"gender\":1,\"relation\":2,\"birthdate\":\"1982-03-04\",\"phoneNumber\":\"13800000000\"}");
        FamilyListActivity activity = familyList(false, 2);
        assertEquals("张三", text(activity, 0, R.id.tv_item_name));
        assertEquals("(我)", text(activity, 0, R.id.tv_relation));
        // Row 0 is the user, marked (我), and has no delete button, so it cannot be deleted.
        assertEquals(View.GONE, row(activity, 0, R.id.btn_del_family).getVisibility());
        assertEquals("李梅", text(activity, 1, R.id.tv_item_name));
        // Relation 2 shows as 配偶 and gender 1 as 女, matching the codes posted above.
        assertEquals("(配偶)", text(activity, 1, R.id.tv_relation));
        assertEquals("女", text(activity, 1, R.id.tv_sex));
        assertEquals("1982-03-04", text(activity, 1, R.id.tv_birth));
        TextView edit = (TextView) row(activity, 1, R.id.btn_change_family); // the word fits its 32dp slot
        // The edit label's content height (height minus vertical padding) must be at least one
        // line, so its text is not clipped.
        assertTrue(edit.getHeight() - edit.getPaddingTop() - edit.getPaddingBottom() >= edit.getLineHeight());

        ShadowActivity shadow = shadowOf(activity);
        ((FamilyListBinding) activity.binding).startButton.performClick();
        Intent add = shadow.getNextStartedActivity();
        assertEquals(FamilyDetailsActivity.class.getName(), add.getComponent().getClassName());
        // The add button opens the form with no "family" extra, which puts it in add mode.
        assertFalse(add.hasExtra("family"));
        row(activity, 1, R.id.btn_change_family).performClick();
        // Editing a member passes that member as the Parcelable "family" extra.
        FamilyEntity edited = shadow.getNextStartedActivity().getParcelableExtra("family");
        assertEquals("李梅", edited.getFamilyName());
        row(activity, 0, R.id.btn_change_family).performClick();
        // The user's own row edits through the profile screen, not the family form.
        assertEquals(UserInfo2Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        row(activity, 1, R.id.cl_patient_bg).performClick();
        // Outside select mode, a tap on a row does not finish the list.
        assertFalse(activity.isFinishing());

        row(activity, 1, R.id.btn_del_family).performClick();
        // After a delete the list drops to the user's row alone, and the server holds no families.
        Backend.await(() -> ((FamilyListBinding) activity.binding).recyclerView.getChildCount() == 1);
        assertEquals(0, families().size());
    }

    @Test
    public void familyListInSelectModeReturnsTheChosenMember() {
        api("POST", "family", "{\"familyName\":\"李梅\",\"gender\":1,\"relation\":2,\"birthdate\":\"1982-03-04\",\"phoneNumber\":\"13800000000\"}");
        FamilyListActivity activity = familyList(true, 2);
        row(activity, 1, R.id.cl_patient_bg).performClick();
        // In select mode a tap returns the member with RESULT_OK and closes the list.
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("李梅", result.getStringExtra("name"));
        // The expected age is the plain difference of calendar years from the 1982 birth year.
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1982, result.getIntExtra("age", -1));
        assertEquals(1, result.getIntExtra("sex", -1));
        assertEquals("13800000000", result.getStringExtra("phone"));
    }

    private static FamilyDetailsActivity details(FamilyEntity family) {
        Intent intent = new Intent();
        // A null family opens the form in add mode; a non-null one fills the form for editing.
        if (family != null) {
            intent.putExtra("family", family);
        }
        return Robolectric.buildActivity(FamilyDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void familyDetailsAddsANewMemberWithItsPickers() {
        FamilyDetailsActivity activity = details(null);
        FamilyDetailsBinding b = activity.binding;
        // Add mode shows the add-family title string.
        assertEquals(activity.getString(R.string.activity_user_info_add_family), b.titleBar.titleText.getText().toString());
        b.nameEdit.setText("王小明");
        b.phoneEdit.setText("13700000000");
        b.btnChooseSex.performClick();
        // Sex option 1 is saved as gender 1.
        pickOption(1);
        b.btnChooseBirth.performClick();
        pickDate(2010, 6, 1);
        b.btnChooseRelation.performClick();
        pickOption(2);
        // Relation option 2 shows 子女 and is saved as relation 3, one more than its index.
        assertEquals("子女", b.relationText.getText().toString());
        b.btnSaveUser.performClick();
        Backend.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject saved = families().get(0).getAsJsonObject();
        assertEquals("王小明", saved.get("familyName").getAsString());
        assertEquals(1, saved.get("gender").getAsInt());
        assertEquals(3, saved.get("relation").getAsInt());
        assertEquals("2010-06-01", saved.get("birthdate").getAsString());
        assertEquals("13700000000", saved.get("phoneNumber").getAsString());
    }

    private static FamilyEntity stored(String json) {
        // This assumes the account has no families yet, so row 0 of the list is the one just
        // posted.
        api("POST", "family", json);
        // Gson maps the stored row onto FamilyEntity so it carries the server's familyId into the
        // form.
        return new com.google.gson.Gson().fromJson(families().get(0), FamilyEntity.class);
    }

    @Test
    public void familyDetailsEditsAMemberInPlace() {
        FamilyEntity family = stored("{\"familyName\":\"李梅\",\"gender\":1,\"relation\":2,\"birthdate\":\"1982-03-04\"}");
        FamilyDetailsActivity activity = details(family);
        FamilyDetailsBinding b = activity.binding;
        // A passed family switches the title to the change-family string.
        assertEquals(activity.getString(R.string.activity_user_info_change_family), b.titleBar.titleText.getText().toString());
        assertEquals("李梅", b.nameEdit.getText().toString());
        assertEquals("女", b.sexText.getText().toString());
        assertEquals("配偶", b.relationText.getText().toString());
        assertEquals("1982-03-04", b.birthText.getText().toString());
        b.nameEdit.setText("李梅梅");
        b.btnSaveUser.performClick();
        Backend.await(activity::isFinishing);
        JsonArray all = families();
        assertEquals(1, all.size());
        assertEquals("李梅梅", all.get(0).getAsJsonObject().get("familyName").getAsString());
        // One row with the same familyId shows that the save updated the member in place and did
        // not add one.
        assertEquals(family.getFamilyId().intValue(), all.get(0).getAsJsonObject().get("familyId").getAsInt());
    }

    @Test
    public void familyDetailsShowsStoredCodesAsText() {
        // gender 2 is blank, 0 is male; relation outside 1..4 falls back to the last entry
        Object[][] cases = {{2, 9, "", "其他"}, {0, 1, "男", "父母"}, {null, null, "男", "其他"}};
        for (Object[] c : cases) {
            // These entities are only built locally, never stored, so only the form's display
            // mapping is exercised.
            FamilyEntity family = new FamilyEntity();
            family.setFamilyName("甲");
            family.setGender((Integer) c[0]);
            family.setRelation((Integer) c[1]);
            FamilyDetailsBinding b = details(family).binding;
            assertEquals(c[2], b.sexText.getText().toString());
            assertEquals(c[3], b.relationText.getText().toString());
        }
    }

    @Test
    public void familyDetailsRefusesMissingFieldsAndCodesGenderAndRelation() {
        // Columns are name, sex, birth date, relation and expected outcome. An outcome with a
        // space is the gender and relation codes saved: a space for sex gives 2, 朋友 gives relation
        // 4, and 男 with 父母 gives 0 and 1. Any other outcome is the toast for a refused form.
        String[][] forms = {{"", "男", "2000-01-01", "父母", "姓名不能为空"}, {"甲", "", "2000-01-01", "父母", "性别不能为空"},
            {"甲", "男", "", "父母", "出生日期不能为空"}, {"甲", "男", "2000-01-01", "", "关系不能为空"},
            {"甲", " ", "2000-01-01", "朋友", "2 4"}, {"甲", "男", "2000-01-01", "父母", "0 1"}};
        for (String[] form : forms) {
            FamilyDetailsActivity activity = details(null);
            FamilyDetailsBinding b = activity.binding;
            TextView[] fields = {b.nameEdit, b.sexText, b.birthText, b.relationText};
            for (int i = 0; i < fields.length; i++) {
                if (!form[i].isEmpty()) { // an empty field is left as the form shows it
                    fields[i].setText(form[i]);
                }
            }
            b.btnSaveUser.performClick();
            if (!form[4].contains(" ")) {
                assertEquals(form[4], ShadowToast.getTextOfLatestToast());
                assertFalse(activity.isFinishing());
                // A refused form must store nothing on the server.
                assertEquals(0, families().size());
            } else {
                Backend.await(activity::isFinishing);
                // Two rows save in turn, so the last stored row is read as the one this iteration
                // saved.
                JsonObject saved = families().get(families().size() - 1).getAsJsonObject();
                assertEquals(form[4], saved.get("gender").getAsInt() + " " + saved.get("relation").getAsInt());
            }
        }
    }

    /**
     * Writes a file whose text lines after a short header carry the name, sex and birth-date
     * fields that the scan reads. Birth 1995年7月9日 is expected in the form as 1995-07-09.
     */
    private static File card(File file) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "JPEG...\n姓名 张小花\n性别 女\n民族 汉\n出生 1995年7月9日\n公民身份号码 110101199507090021\n"
            .getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void scanAsksForPermissionsPicksACardPictureAndFillsTheForm() throws Exception {
        FamilyDetailsActivity activity = details(null);
        FamilyDetailsBinding b = activity.binding;
        b.btnScan.performClick();
        // The scan button first shows a permission dialog fragment under this tag; its binding
        // exists only after the fragment's view is created.
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("SelectPicturePermissionsDialog") != null);
        PermissionDialogFragment dialog = (PermissionDialogFragment) activity.getSupportFragmentManager()
            .findFragmentByTag("SelectPicturePermissionsDialog");
        Backend.await(() -> dialog.binding != null);
        ((RoundButtonFooterBinding) dialog.binding).leftButton.performClick();
        Backend.await(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity).grantPermissions(request.requestedPermissions);
        // The zero-filled int array means PERMISSION_GRANTED for every requested permission, which
        // lets the scan go on to the gallery.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            new int[request.requestedPermissions.length]);
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));

        // The selector's own compress step (Luban) passes a picture under 100 KB on as it is; on Android 10 and
        // later the selector keeps such a path only inside the app's own storage.
        FragmentActivity picker = (FragmentActivity) Robolectric.buildActivity(
            Class.forName(gallery.getComponent().getClassName()).asSubclass(Activity.class), gallery).setup().get();
        // The selector fragment is the first fragment in the picker activity; calling onCompress
        // passes the picked picture on as if it had been chosen.
        PictureCommonFragment selector = (PictureCommonFragment) picker.getSupportFragmentManager().getFragments().get(0);
        File picture = card(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "card.jpg"));
        selector.onCompress(new ArrayList<>(Collections.singletonList(LocalMedia.generateLocalMedia(activity, picture.getPath()))));
        // The form fills asynchronously once the picture's text has been read, so the test waits
        // for the name field.
        Backend.await(() -> b.nameEdit.getText().length() > 0);
        assertEquals("张小花", b.nameEdit.getText().toString());
        assertEquals("女", b.sexText.getText().toString());
        assertEquals("1995-07-09", b.birthText.getText().toString());
    }

    @Test
    public void scanPictureWithoutCardTextOnlySaysNothingWasRead() throws Exception {
        FamilyDetailsActivity activity = details(null);
        // Granting both permissions beforehand lets the scan click go straight to the picker setup
        // without the dialog.
        shadowOf(activity).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        activity.binding.btnScan.performClick();
        File blank = new File(PathUtils.getRootPath(), "blank.jpg");
        // Three bytes with no card text give the reader nothing to find.
        Files.write(blank.toPath(), new byte[] {1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(blank.getPath());
        // Calling the selector's result listener directly delivers the picked file as if the user
        // had chosen it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
            .onResult(new ArrayList<>(Collections.singletonList(picked)));
        Backend.await(() -> "没有识别到内容".equals(ShadowToast.getTextOfLatestToast()));
        // When nothing is read, the name field stays empty.
        assertEquals("", activity.binding.nameEdit.getText().toString());
    }

    @Test
    public void pickerCameraTileTakesTheCardWithCameraActivityAndItsPictureFillsTheForm() throws Exception {
        FamilyDetailsActivity activity = details(null);
        shadowOf(activity).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        activity.binding.btnScan.performClick();
        // A plain FragmentActivity hosts the fragment that openCamera receives, in place of a
        // gallery screen.
        FragmentActivity picker = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment gallery = new Fragment();
        picker.getSupportFragmentManager().beginTransaction().add(gallery, "gallery").commitNow();
        // The camera interceptor closes the hosting picker activity and starts CameraActivity for
        // a result from the form's activity.
        SelectorProviders.getInstance().getSelectorConfig().onCameraInterceptListener.openCamera(gallery, 1, 909);
        assertTrue(picker.isFinishing());
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The form expects request code 101 back from CameraActivity.
        assertEquals(101, camera.requestCode);

        // The picture the form reads after the camera result is Picture.jpg under PathUtils' root,
        // so the card is written there before the result arrives.
        card(new File(PathUtils.getRootPath(), "Picture.jpg"));
        // The OK result carries no data intent; the form reads the file from that fixed path.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        FamilyDetailsBinding b = activity.binding;
        Backend.await(() -> b.nameEdit.getText().length() > 0);
        assertEquals("张小花", b.nameEdit.getText().toString());
        assertEquals("1995-07-09", b.birthText.getText().toString());
    }

    @Test
    public void cameraActivityPreviewsTheBackCameraAndBackFinishes() {
        // Without the CAMERA permission the activity would not open the device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        // One camera is registered, facing back and offering only a 1920x1080 output, so both the
        // chosen camera id and the preview size are fixed.
        shadowOf(chars).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(chars).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(1920, 1080)).build());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("7", chars);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        CameraPreviewBinding b = (CameraPreviewBinding) activity.binding;
        // Robolectric shows no real surface, so a texture is set and the availability callback is
        // called by hand.
        b.textureView.setSurfaceTexture(new SurfaceTexture(0));
        activity.onSurfaceTextureAvailable(b.textureView.getSurfaceTexture(), 1080, 1920);
        // A capture session exists only after the camera opens and the preview session is
        // configured, both asynchronously.
        Backend.await(() -> activity.getCaptureSession() != null);
        assertEquals("7", activity.getCameraId());
        assertEquals(new Size(1920, 1080), activity.getPreviewSize());
        b.titleBar.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
