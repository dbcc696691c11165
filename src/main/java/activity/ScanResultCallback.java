/*
 * Serves three callback roles: permission results, picture selection and ID-card OCR. The
 * interface method called and the kind given at construction pick the behaviour. For picture and
 * OCR calls, kind 0 serves BaseOrderActivity's order form and any other kind
 * FamilyDetailsActivity. For permission calls, kind 0 serves CameraActivity, 1 UpdataActivity and
 * any other FamilyDetailsActivity. A full grant for the family details kind opens the picture
 * selector. The picked image's compressed path then goes to ActivityStack.recognizeIdCard with a
 * new callback of the same kind, and the OCR result fills the owner's form. An owner of the wrong
 * type for its kind makes the casts throw ClassCastException.
 */
package activity;

import android.text.TextUtils;
import android.util.Log;

import androidx.viewbinding.ViewBinding;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.xy.ecg.R;
import com.xy.ecg.ui.camera.CameraActivity;
import com.xy.ecg.ui.updata.UpdataActivity;
import com.xy.ecg.ui.user_info.FamilyDetailsActivity;

import u6.BaseActivity;
import app.agency.binding.EditFormBinding;
import app.agency.binding.FamilyDetailsBinding;
import threading.ActivityStack;
import picture.PictureSelectUtils;

import java.util.ArrayList;
import java.util.List;

public final class ScanResultCallback implements OnResultCallbackListener, OnResultListener<IDCardResult>, OnPermissionCallback {
    /**
     * kind is fixed for the object's life, and the same value maps to different owner types
     * depending on which interface method is called.
     */
    public final int kind;
    public final BaseActivity owner;

    /**
     * Fills the owner's form from one OCR result. A null result, or one with no recognised words,
     * only shows a toast. Each field is written only when its text is non-null and not blank, so a
     * partly read card leaves the other fields as they were.
     */
    public void handleIdCardResult(IDCardResult iDCardResult) {
        int i = this.kind;
        BaseActivity owner = this.owner;
        switch (i) {
            case 0:
                if (iDCardResult == null || iDCardResult.getWordsResultNumber() <= 0) {
                    ((BaseOrderActivity) owner).showToast("没有识别到内容");
                    return;
                }
                boolean hasIdNumber = false;
                // hasIdNumber stays false for a missing or blank ID number, which sends control to
                // the gender branch below.
                if (iDCardResult.getIdNumber() != null) {
                    String idNumber = iDCardResult.getIdNumber().toString();
                    hasIdNumber = idNumber != null && !kotlin.text.StringsKt.isBlank(idNumber);
                }
                // The gender is only taken from the card when no ID number was recognised
                if (hasIdNumber) {
                    EditFormBinding editFormBinding = (EditFormBinding) ((BaseOrderActivity) owner).binding;
                    String idNumber = iDCardResult.getIdNumber().toString();
                    editFormBinding.inputPhone.setText(idNumber);
                } else if (iDCardResult.getGender() != null) {
                    String gender = iDCardResult.getGender().toString();
                    if (gender != null && !kotlin.text.StringsKt.isBlank(gender)) {
                        BaseOrderActivity baseOrderActivity = (BaseOrderActivity) owner;
                        EditFormBinding editFormBinding = (EditFormBinding) baseOrderActivity.binding;
                        // A gender equal to the male string from resources selects layoutSection3
                        // and anything else selects layoutSection2, so exactly one section is
                        // selected.
                        boolean equals = TextUtils.equals(iDCardResult.getGender().toString(), baseOrderActivity.getResString(R.string.activity_user_info_sex_male));
                        editFormBinding.layoutSection3.setSelected(equals);
                        boolean notEquals = !TextUtils.equals(iDCardResult.getGender().toString(), baseOrderActivity.getResString(R.string.activity_user_info_sex_male));
                        editFormBinding.layoutSection2.setSelected(notEquals);
                    }
                }
                if (iDCardResult.getName() != null) {
                    String name = iDCardResult.getName().toString();
                    if (name != null && !kotlin.text.StringsKt.isBlank(name)) {
                        EditFormBinding editFormBinding = (EditFormBinding) ((BaseOrderActivity) owner).binding;
                        String nameText = iDCardResult.getName().toString();
                        editFormBinding.inputExtraOne.setText(nameText);
                    }
                }
                Log.d(((BaseOrderActivity) owner).tag, "识别出: " + iDCardResult);
                return;
            // Any kind other than 0 fills FamilyDetailsActivity's gender, name and birthday
            // fields, each checked for non-blank text on its own.
            default:
                if (iDCardResult == null || iDCardResult.getWordsResultNumber() <= 0) {
                    ((FamilyDetailsActivity) owner).showToast("没有识别到内容");
                    return;
                }
                // The family details form receives the gender as recognised text rather than as a
                // section selection.
                if (iDCardResult.getGender() != null) {
                    String gender = iDCardResult.getGender().toString();
                    if (gender != null && !kotlin.text.StringsKt.isBlank(gender)) {
                        ((FamilyDetailsActivity) owner).binding.inputGender.setText(iDCardResult.getGender().toString());
                    }
                }
                if (iDCardResult.getName() != null) {
                    String name = iDCardResult.getName().toString();
                    if (name != null && !kotlin.text.StringsKt.isBlank(name)) {
                        ViewBinding viewBinding = ((FamilyDetailsActivity) owner).binding;
                        String nameText = iDCardResult.getName().toString();
                        ((FamilyDetailsBinding) viewBinding).inputName.setText(nameText);
                    }
                }
                if (iDCardResult.getBirthday() != null) {
                    String birthday = iDCardResult.getBirthday().toString();
                    if (birthday != null && !kotlin.text.StringsKt.isBlank(birthday)) {
                        String birthdayText = iDCardResult.getBirthday().toString();
                        ViewBinding viewBinding = ((FamilyDetailsActivity) owner).binding;
                        // The birthday is read as eight characters split 4, 2 and 2 and joined
                        // with dashes; a value shorter than eight characters makes substring throw
                        // StringIndexOutOfBoundsException.
                        String substring = birthdayText.substring(0, 4);
                        String substring2 = birthdayText.substring(4, 6);
                        String substring3 = birthdayText.substring(6, 8);
                        ((FamilyDetailsBinding) viewBinding).inputBirth.setText(substring + "-" + substring2 + "-" + substring3);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * z is true only when every requested permission was granted. On a full grant, kind 0 opens
     * the camera and kind 1 starts UpdataActivity's worker. Other kinds open the picture selector
     * with a kind 1 callback, so the picked image is recognised for the family details form.
     */
    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean z) {
        int i = this.kind;
        BaseActivity owner = this.owner;
        switch (i) {
            case 0:
                if (!z) {
                    ((CameraActivity) owner).showToast("获取部分权限成功，但部分权限未正常授予");
                    return;
                } else {
                    CameraActivity cameraActivity = (CameraActivity) owner;
                    cameraActivity.openCamera();
                    return;
                }
            case 1:
                // On a partial grant, kind 1 marks the permission check as done before the toast,
                // as its denial path also does.
                if (!z) {
                    UpdataActivity updataActivity = (UpdataActivity) owner;
                    updataActivity.setPermissionChecked(true);
                    updataActivity.showToast("获取部分权限成功，但部分权限未正常授予");
                    return;
                }
                ((UpdataActivity) owner).startWorker();
                return;
            default:
                if (!z) {
                    ((FamilyDetailsActivity) owner).showToast("获取部分权限成功，但部分权限未正常授予");
                    return;
                } else {
                    PictureSelectUtils.selectPicture(((FamilyDetailsActivity) owner).context, new ScanResultCallback((FamilyDetailsActivity) owner, 1));
                    return;
                }
        }
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onDenied(List list, boolean z) {
        int i = this.kind;
        BaseActivity owner = this.owner;
        switch (i) {
            case 0:
                // A denial that is not permanent says the camera permission was not obtained.
                if (!z) {
                    ((CameraActivity) owner).showToast("获取相机权限失败");
                    return;
                }
                CameraActivity cameraActivity = (CameraActivity) owner;
                // A permanent denial asks for the permission to be granted by hand.
                cameraActivity.showToast("被永久拒绝授权，请手动授予文件读写权限");
                return;
            case 1:
                // Kind 1 records the check as done on every denial, then picks the toast by the
                // permanent-denial flag z.
                UpdataActivity updataActivity = (UpdataActivity) owner;
                updataActivity.setPermissionChecked(true);
                if (z) {
                    updataActivity.showToast("被永久拒绝授权，请手动授予文件读写权限");
                    return;
                } else {
                    updataActivity.showToast("获取文件读写权限失败");
                    return;
                }
            default:
                if (z) {
                    ((FamilyDetailsActivity) owner).showToast("被永久拒绝授权，请手动授予文件读写权限");
                    return;
                } else {
                    ((FamilyDetailsActivity) owner).showToast("获取文件读写权限失败");
                    return;
                }
        }
    }

    /**
     * Both kinds take the same path, because handleIdCardResult reads kind itself to choose the
     * form.
     */
    @Override // com.baidu.ocr.sdk.OnResultListener
    public final void onResult(IDCardResult obj) {
        IDCardResult result = obj;
        switch (this.kind) {
            case 0:
                handleIdCardResult(result);
                return;
            default:
                handleIdCardResult(result);
                return;
        }
    }

    /**
     * A null error shows nothing; otherwise its message is shown as a toast on the owner of the
     * matching kind.
     */
    @Override // com.baidu.ocr.sdk.OnResultListener
    public final void onError(OCRError oCRError) {
        int i = this.kind;
        BaseActivity owner = this.owner;
        switch (i) {
            case 0:
                if (oCRError != null) {
                    ((BaseOrderActivity) owner).showToast(oCRError.getMessage());
                }
                return;
            default:
                if (oCRError != null) {
                    ((FamilyDetailsActivity) owner).showToast(oCRError.getMessage());
                }
                return;
        }
    }

    /**
     * Only the first selected item is used, and its compressed path goes to recognition; an empty
     * selection does nothing.
     */
    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onResult(ArrayList arrayList) {
        int i = this.kind;
        BaseActivity owner = this.owner;
        switch (i) {
            case 0:
                if (!arrayList.isEmpty()) {
                    BaseOrderActivity baseOrderActivity = (BaseOrderActivity) owner;
                    LocalMedia localMedia = (LocalMedia) arrayList.get(0);
                    String compressPath = localMedia.getCompressPath();
                    BaseActivity context = baseOrderActivity.context;
                    // A new callback with the same kind and owner receives the OCR result, which
                    // arrives through onResult(IDCardResult).
                    ActivityStack.recognizeIdCard(new ScanResultCallback(baseOrderActivity, 0), compressPath, context);
                    return;
                }
                return;
            default:
                if (!arrayList.isEmpty()) {
                    FamilyDetailsActivity familyDetailsActivity = (FamilyDetailsActivity) owner;
                    LocalMedia localMedia2 = (LocalMedia) arrayList.get(0);
                    String compressPath2 = localMedia2.getCompressPath();
                    BaseActivity context2 = familyDetailsActivity.context;
                    ActivityStack.recognizeIdCard(new ScanResultCallback(familyDetailsActivity, 1), compressPath2, context2);
                    return;
                }
                return;
        }
    }

    /**
     * The owner is stored as a BaseActivity and cast to the type its kind expects in each method.
     */
    public ScanResultCallback(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.owner = baseActivity;
    }

    /**
     * Cancelling the picture selection leaves the form untouched.
     */
    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public void onCancel() {
    }
}
