/*
 * Shows the about-us screen. createBinding inflates activity_about_us and wraps it together with
 * its included title bar, and initView wires that bar's back button and sets its title. initData
 * is empty, so the screen loads no data.
 */
package com.xy.ecg.ui.about_us;

import android.view.View;
import android.widget.LinearLayout;

import com.xy.ecg.ui.comm.CaseClickListener;
import com.xy.ecg.R;

import app.agency.binding.TitleBarBinding;
import app.agency.binding.ToolbarPageBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import u6.BaseActivity;

public final class AboutUsActivity extends BaseActivity<ToolbarPageBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // not yet attached to any parent.
        View inflate = getLayoutInflater().inflate(R.layout.activity_about_us, null, false);
        View titleBarView = ViewBindings.findChildViewById(inflate, R.id.title_bar);
        if (titleBarView != null) {
            TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
            return new ToolbarPageBinding((LinearLayout) inflate, titleBar);
        }

        // This is reached only when the title_bar child is absent, and the resource name makes the
        // exception name the missing view.
        String resourceName = inflate.getResources().getResourceName(R.id.title_bar);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ToolbarPageBinding toolbarPageBinding = this.binding;
        // With no binding the method does nothing, so no listener or title is set.
        if (toolbarPageBinding != null) {
            TitleBarBinding titleBarBinding = toolbarPageBinding.toolbar;
            titleBarBinding.backButton.setOnClickListener(new CaseClickListener(5, this));
            titleBarBinding.titleText.setText(R.string.activity_about_us_title);
        }
    }
}
