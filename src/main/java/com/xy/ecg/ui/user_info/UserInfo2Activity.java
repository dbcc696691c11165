/*
 * Profile editing screen with two modes, chosen by the Intent extra "type". initView reads type
 * and wires the controls; in type 1 it hides the person-attribute section, otherwise it disables
 * the phone field. initData depends on that value, so initView must have run first. In type 1,
 * initData fills the screen from the logged-in user held by LoginSession, with the avatar loaded
 * through Glide or a default icon chosen by sex. Any other type requests the person's info through
 * UserApiWrapper, with a CallbackHandler for this activity.
 */
package com.xy.ecg.ui.user_info;


import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.xy.ecg.ui.comm.LoginSession;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIButton;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xy.ecg.R;
import com.xy.ecg.model.UserDO;
import com.xy.ecg.model.UserPersonDO;
import com.xy.ecg.network.api.UserApiWrapper;


import app.profile.UserInfoClickListener;

import ecg.device.file.NameInputFilter;

import app.agency.binding.TitleBarBinding;
import app.agency.binding.UserInfoBinding;

import app.agency.ui.CallbackHandler;

import u6.BaseActivity;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
/**
 * 类的描述：个人中心，用户信息页面
 */
public final class UserInfo2Activity extends BaseActivity<UserInfoBinding> {
    public static final int DEFAULT_MODE = 0;

    public TimePickerView birthPicker;
    public OptionsPickerView sexPicker;
    /**
     * Read from the Intent in initView and defaults to 0. The value 1 selects the local-user mode;
     * every other value selects the remote fetch.
     */
    public int type;

    @Override
    public final void initData() {
        String str;
        int i = this.type;

        // z ends up true only when the avatar is null or empty, which selects the default-icon
        // path.
        boolean z = true;
        if (i == 1) {
            // getUser() is called again for each field instead of being stored. Each result is
            // dereferenced directly, so it must not be null in type 1.
            UserDO currentUser = LoginSession.getUser();
            this.binding.editName.setText(currentUser.getUserName());
            ClearEditText editText = this.binding.editPhone;
            UserDO currentUser2 = LoginSession.getUser();
            // TextUtils.isEmpty is true for both null and "", so either case puts an empty string
            // in the phone field.
            if (TextUtils.isEmpty(currentUser2.getPhoneNumber())) {
                str = "";
            } else {
                UserDO currentUser3 = LoginSession.getUser();
                str = currentUser3.getPhoneNumber();
            }
            editText.setText(str);
            UserDO currentUser4 = LoginSession.getUser();
            String avatar = currentUser4.getAvatar();
            if (avatar != null && !avatar.isEmpty()) {
                z = false;
            }
            if (z) {
                // No avatar: show a default icon by sex
                UserDO currentUser5 = LoginSession.getUser();
                // Only sex "1" picks the girl icon; null or any other value falls through to the
                // boy icon. For example, sex "2" shows icon_boy.
                if (currentUser5.getSex() != null) {
                    UserDO currentUser6 = LoginSession.getUser();
                    if (TextUtils.equals(currentUser6.getSex(), "1")) {
                        Drawable drawable2 = getResources().getDrawable(R.drawable.icon_girl);
                        this.binding.rivAvatar.setBackgroundDrawable(drawable2);
                        // Each type-1 branch returns, so the remote fetch at the end runs only for
                        // other types.
                        return;
                    }
                }
                Drawable drawable3 = getResources().getDrawable(R.drawable.icon_boy);
                this.binding.rivAvatar.setBackgroundDrawable(drawable3);
                return;
            }
            // A non-empty avatar string is handed to Glide, which loads it into the avatar view.
            RequestManager requestManager = Glide.with(this.binding.rivAvatar);
            requestManager.load(currentUser4.getAvatar()).into(this.binding.rivAvatar);
            return;
        }
        // No field is set here; the request's result goes to a CallbackHandler built with 5 and
        // this activity.
        UserApiWrapper.INSTANCE.getPersonInfo(new CallbackHandler(5, this));
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_user_info2, null, false);
        // i tracks the ID being looked up, so the final exception names the first missing view.
        // btn_avatar and the three arrows are only checked for presence and are not kept in the
        // binding.
        int i = R.id.btn_avatar;
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btn_avatar)) != null) {
            i = R.id.btn_choose_birth;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btn_choose_birth);
            if (relativeLayout != null) {
                i = R.id.btn_choose_sex;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btn_choose_sex);
                if (relativeLayout2 != null) {
                    i = R.id.btnSaveUser;
                    XUIButton xUIButton = (XUIButton) ViewBindings.findChildViewById(inflate, R.id.btnSaveUser);
                    if (xUIButton != null) {
                        i = R.id.editName;
                        ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(inflate, R.id.editName);
                        if (clearEditText != null) {
                            i = R.id.editPhone;
                            ClearEditText clearEditText2 = (ClearEditText) ViewBindings.findChildViewById(inflate, R.id.editPhone);
                            if (clearEditText2 != null) {
                                i = R.id.iv_arrow1;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_arrow1)) != null) {
                                    i = R.id.iv_arrow2;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_arrow2)) != null) {
                                        i = R.id.iv_arrow3;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_arrow3)) != null) {
                                            i = R.id.ll_person_attribute;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_person_attribute);
                                            if (linearLayout != null) {
                                                i = R.id.riv_avatar;
                                                RadiusImageView radiusImageView = (RadiusImageView) ViewBindings.findChildViewById(inflate, R.id.riv_avatar);
                                                if (radiusImageView != null) {
                                                    i = R.id.title_bar;
                                                    View findRequiredView = ViewBindings.findChildViewById(inflate, R.id.title_bar);
                                                    if (findRequiredView != null) {
                                                        TitleBarBinding bind = TitleBarBinding.bind(findRequiredView);
                                                        i = R.id.tv_birth_value;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_birth_value);
                                                        if (textView != null) {
                                                            i = R.id.tv_sex_value;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_sex_value);
                                                            if (textView2 != null) {
                                                                // The argument order must follow the UserInfoBinding
                                                                // constructor, and the root must be a LinearLayout
                                                                // because of the cast.
                                                                return new UserInfoBinding((LinearLayout) inflate, relativeLayout, relativeLayout2, xUIButton, clearEditText, clearEditText2, linearLayout, radiusImageView, bind, textView, textView2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView() {
        // initData reads this value, so this line must run before it. A missing extra gives 0,
        // which means the remote mode.
        this.type = getIntent().getIntExtra("type", 0);
        UserInfoBinding userInfoBinding = this.binding;
        if (userInfoBinding != null) {
            TitleBarBinding titleBarBinding = userInfoBinding.titleBar;
            titleBarBinding.backButton.setOnClickListener(new UserInfoClickListener(this, 0));
            titleBarBinding.titleText.setText(R.string.activity_user_info_title);
            // setFilters replaces any filters from the layout, leaving NameInputFilter as the name
            // field's only filter.
            userInfoBinding.editName.setFilters(new InputFilter[]{new NameInputFilter()});
            // Type 1 hides the person-attribute section and keeps the phone field editable; other
            // types show the section but disable the phone field.
            if (this.type == 1) {
                this.binding.llPersonAttribute.setVisibility(View.GONE);
            } else {
                this.binding.editPhone.setEnabled(false);
            }
            // Listener indexes are 0 back, 1 sex, 2 birth and 3 save, one per control.
            userInfoBinding.btnChooseSex.setOnClickListener(new UserInfoClickListener(this, 1));
            userInfoBinding.btnChooseBirth.setOnClickListener(new UserInfoClickListener(this, 2));
            userInfoBinding.btnSaveUser.setOnClickListener(new UserInfoClickListener(this, 3));
        }
    }
}
