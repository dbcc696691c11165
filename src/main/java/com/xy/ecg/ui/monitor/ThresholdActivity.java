/*
 * Lets the user set heart-rate upper and lower limits on two ruler pickers. initView fills the
 * pickers from the MMKV integers "_upper_" (default 150) and "_lower_" (default 60). It also wires
 * the back and save buttons to ThresholdClickListener selectors 0 and 1. If createBinding has not
 * produced viewBinding, initView sets nothing up, and initData does nothing.
 */
package com.xy.ecg.ui.monitor;

import android.view.View;
import android.widget.LinearLayout;

import u6.BaseActivity;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.widget.layout.XUIButton;
import com.xuexiang.xui.widget.picker.RulerView;
import com.xy.ecg.R;

import app.agency.binding.ActivityThresholdBinding;
import app.agency.binding.TitleBarBinding;

import app.ecg.monitor.ThresholdClickListener;

public final class ThresholdActivity extends BaseActivity<ActivityThresholdBinding> {
    public static final int defaultThreshold = 0;

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_threshold, null, false);
        int id = R.id.btnSaveHrBj;
        XUIButton mBtnSave = (XUIButton) ViewBindings.findChildViewById(root, R.id.btnSaveHrBj);
        if (mBtnSave != null) {
            id = R.id.rv_rate_lower;
            RulerView rulerLower = (RulerView) ViewBindings.findChildViewById(root, R.id.rv_rate_lower);
            if (rulerLower != null) {
                id = R.id.rv_rate_uppper;
                RulerView rulerUppper = (RulerView) ViewBindings.findChildViewById(root, R.id.rv_rate_uppper);
                if (rulerUppper != null) {
                    id = R.id.title_bar;
                    View barView = ViewBindings.findChildViewById(root, R.id.title_bar);
                    if (barView != null) {
                        return new ActivityThresholdBinding((LinearLayout) root, mBtnSave, rulerLower, rulerUppper, TitleBarBinding.bind(barView));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ActivityThresholdBinding binding = this.viewBinding;
        if (binding != null) {
            TitleBarBinding titleBar = binding.titleBar;
            titleBar.btnBack.setOnClickListener(new ThresholdClickListener(this, 0));
            binding.btnSaveHrBj.setOnClickListener(new ThresholdClickListener(this, 1));
            titleBar.tvTitle.setText(R.string.activity_monitor_threshold);
            // The limits are stored as ints and widened to float for RulerView, e.g. with nothing
            // stored the rulers show 150.0 and 60.0.
            float upper = MMKV.defaultMMKV().getInt("_upper_", 150);
            binding.rvRateUppper.setCurrentValue(upper);
            float lower = MMKV.defaultMMKV().getInt("_lower_", 60);
            binding.rvRateLower.setCurrentValue(lower);
        }
    }
}
