package app.agency.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_user_info2: the profile form (name, phone, sex, birth date, avatar).
 */
public final class UserInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout btnChooseBirth;
    /** The same view as btnChooseBirth, under the name other callers read. */
    @NonNull
    public final RelativeLayout birthLayout;

    @NonNull
    public final RelativeLayout btnChooseSex;
    /** The same view as btnChooseSex, under the name other callers read. */
    @NonNull
    public final RelativeLayout sexLayout;

    @NonNull
    public final XUIButton btnSaveUser;
    /** The same view as btnSaveUser, under the name other callers read. */
    @NonNull
    public final XUIButton saveButton;

    @NonNull
    public final ClearEditText editName;
    /** The same view as editName, under the name other callers read. */
    @NonNull
    public final ClearEditText nameEdit;
    /** The same view as editName, under the name other callers read. */
    @NonNull
    public final ClearEditText nameText;

    @NonNull
    public final ClearEditText editPhone;
    /** The same view as editPhone, under the name other callers read. */
    @NonNull
    public final ClearEditText signatureEdit;
    /** The same view as editPhone, under the name other callers read. */
    @NonNull
    public final ClearEditText accountText;

    @NonNull
    public final LinearLayout llPersonAttribute;

    @NonNull
    public final RadiusImageView rivAvatar;
    /** The same view as rivAvatar, under the name other callers read. */
    @NonNull
    public final RadiusImageView avatarView;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tvBirthValue;
    /** The same view as tvBirthValue, under the name other callers read. */
    @NonNull
    public final TextView birthText;
    /** The same view as tvBirthValue, under the name other callers read. */
    @NonNull
    public final TextView birthdateText;

    @NonNull
    public final TextView tvSexValue;
    /** The same view as tvSexValue, under the name other callers read. */
    @NonNull
    public final TextView sexText;
    /** The same view as tvSexValue, under the name other callers read. */
    @NonNull
    public final TextView genderText;

    public UserInfoBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout btnChooseBirth,
            @NonNull RelativeLayout btnChooseSex,
            @NonNull XUIButton btnSaveUser,
            @NonNull ClearEditText editName,
            @NonNull ClearEditText editPhone,
            @NonNull LinearLayout llPersonAttribute,
            @NonNull RadiusImageView rivAvatar,
            @NonNull TitleBarBinding titleBar,
            @NonNull TextView tvBirthValue,
            @NonNull TextView tvSexValue) {
        this.rootView = rootView;
        this.btnChooseBirth = btnChooseBirth;
        this.birthLayout = btnChooseBirth;
        this.btnChooseSex = btnChooseSex;
        this.sexLayout = btnChooseSex;
        this.btnSaveUser = btnSaveUser;
        this.saveButton = btnSaveUser;
        this.editName = editName;
        this.nameEdit = editName;
        this.nameText = editName;
        this.editPhone = editPhone;
        this.signatureEdit = editPhone;
        this.accountText = editPhone;
        this.llPersonAttribute = llPersonAttribute;
        this.rivAvatar = rivAvatar;
        this.avatarView = rivAvatar;
        this.titleBar = titleBar;
        this.tvBirthValue = tvBirthValue;
        this.birthText = tvBirthValue;
        this.birthdateText = tvBirthValue;
        this.tvSexValue = tvSexValue;
        this.sexText = tvSexValue;
        this.genderText = tvSexValue;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
