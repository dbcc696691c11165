/*
 * Profile screen with a birth-date row, male and female options, and height and weight rulers.
 * createBinding inflates the layout and checks that the required views exist, keeping only the
 * birth row, the male option, the title bar and the birth text. initView wires the back button and
 * the birth row and marks the male option as selected. initData is empty, so no data is loaded.
 */
package com.xy.ecg.ui.user_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xy.ecg.ui.comm.CaseClickListener;
import com.xuexiang.xui.widget.picker.RulerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xy.ecg.R;

import app.agency.binding.TitleBarBinding;
import app.agency.binding.UserInfoActivityBinding;

import app.ui.click.ClickHandler;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import u6.BaseActivity;

public final class UserInfoActivity extends BaseActivity<UserInfoActivityBinding> {
    public TimePickerView birthPicker;

    /**
     * Left empty: no user data is read into this screen.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_user_info, null, false);
        // i records the ID being looked up, so the exception names the first missing view. arrow,
        // btn_female and both rulers must exist but are not kept in the binding.
        int i = R.id.arrow;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.arrow)) != null) {
            i = R.id.btn_birth;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btn_birth);
            if (relativeLayout != null) {
                i = R.id.btn_female;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_female)) != null) {
                    i = R.id.btn_male;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_male);
                    if (linearLayout != null) {
                        i = R.id.rv_height;
                        if (((RulerView) ViewBindings.findChildViewById(inflate, R.id.rv_height)) != null) {
                            i = R.id.rv_weight;
                            if (((RulerView) ViewBindings.findChildViewById(inflate, R.id.rv_weight)) != null) {
                                i = R.id.title_bar;
                                View findRequiredView = ViewBindings.findChildViewById(inflate, R.id.title_bar);
                                if (findRequiredView != null) {
                                    TitleBarBinding bind = TitleBarBinding.bind(findRequiredView);
                                    i = R.id.tv_birth;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_birth);
                                    if (textView != null) {
                                        // The root is cast to LinearLayout, so the layout's root
                                        // must be one.
                                        return new UserInfoActivityBinding((LinearLayout) inflate, relativeLayout, linearLayout, bind, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView() {
        UserInfoActivityBinding userInfoActivityBinding = this.binding;
        if (userInfoActivityBinding != null) {
            TitleBarBinding titleBarBinding = userInfoActivityBinding.titleBar;
            // The back button's CaseClickListener gets index 16 and this activity.
            titleBarBinding.backButton.setOnClickListener(new CaseClickListener(16, this));
            titleBarBinding.titleText.setText(R.string.activity_user_info_title);
            // Male starts selected. btn_female is not in the binding, so this class keeps no
            // reference through which to select it.
            userInfoActivityBinding.btnMale.setSelected(true);
            // ClickHandler gets this activity, index 12 and the whole binding, which includes the
            // tvBirth view.
            userInfoActivityBinding.btnBirth.setOnClickListener(new ClickHandler(this, 12, userInfoActivityBinding));
        }
    }
}
