package app.agency.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.layout.XUIButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_family_details: the family member form.
 */
public final class FamilyDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnChooseBirth;
    /** The same view as btnChooseBirth, under the name other callers read. */
    @NonNull
    public final LinearLayout birthLayout;

    @NonNull
    public final LinearLayout btnChooseRelation;
    /** The same view as btnChooseRelation, under the name other callers read. */
    @NonNull
    public final LinearLayout relationLayout;

    @NonNull
    public final LinearLayout btnChooseSex;
    /** The same view as btnChooseSex, under the name other callers read. */
    @NonNull
    public final LinearLayout sexLayout;

    @NonNull
    public final XUIButton btnSaveUser;

    @NonNull
    public final FrameLayout btnScan;

    @NonNull
    public final ClearEditText editName;
    /** The same view as editName, under the name other callers read. */
    @NonNull
    public final ClearEditText nameEdit;
    /** The same view as editName, under the name other callers read. */
    @NonNull
    public final ClearEditText inputName;

    @NonNull
    public final ClearEditText editPhone;
    /** The same view as editPhone, under the name other callers read. */
    @NonNull
    public final ClearEditText phoneEdit;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tvBirthValue;
    /** The same view as tvBirthValue, under the name other callers read. */
    @NonNull
    public final TextView birthText;
    /** The same view as tvBirthValue, under the name other callers read. */
    @NonNull
    public final TextView inputBirth;

    @NonNull
    public final TextView tvRelationValue;
    /** The same view as tvRelationValue, under the name other callers read. */
    @NonNull
    public final TextView relationText;

    @NonNull
    public final TextView tvSexValue;
    /** The same view as tvSexValue, under the name other callers read. */
    @NonNull
    public final TextView sexText;
    /** The same view as tvSexValue, under the name other callers read. */
    @NonNull
    public final TextView inputGender;

    public FamilyDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnChooseBirth,
            @NonNull LinearLayout btnChooseRelation,
            @NonNull LinearLayout btnChooseSex,
            @NonNull XUIButton btnSaveUser,
            @NonNull FrameLayout btnScan,
            @NonNull ClearEditText editName,
            @NonNull ClearEditText editPhone,
            @NonNull TitleBarBinding titleBar,
            @NonNull TextView tvBirthValue,
            @NonNull TextView tvRelationValue,
            @NonNull TextView tvSexValue) {
        this.rootView = rootView;
        this.btnChooseBirth = btnChooseBirth;
        this.birthLayout = btnChooseBirth;
        this.btnChooseRelation = btnChooseRelation;
        this.relationLayout = btnChooseRelation;
        this.btnChooseSex = btnChooseSex;
        this.sexLayout = btnChooseSex;
        this.btnSaveUser = btnSaveUser;
        this.btnScan = btnScan;
        this.editName = editName;
        this.nameEdit = editName;
        this.inputName = editName;
        this.editPhone = editPhone;
        this.phoneEdit = editPhone;
        this.titleBar = titleBar;
        this.tvBirthValue = tvBirthValue;
        this.birthText = tvBirthValue;
        this.inputBirth = tvBirthValue;
        this.tvRelationValue = tvRelationValue;
        this.relationText = tvRelationValue;
        this.tvSexValue = tvSexValue;
        this.sexText = tvSexValue;
        this.inputGender = tvSexValue;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
