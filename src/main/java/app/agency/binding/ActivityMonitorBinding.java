/*
 * Holds fixed references to the views of the live ECG screen so callers can update them without
 * looking each one up again. The constructor stores its eighteen arguments in the matching final
 * fields, and getRoot returns the outer LinearLayout. Because every field is final, a binding
 * stays tied to the one inflated hierarchy it was built from; a newly inflated layout needs a new
 * binding.
 */
package app.agency.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xy.ecg.ui.widget.CircleHrView;
import com.xy.ecg.ui.widget.EcgWaveView;

/**
 * View binding of activity_monitor (the live ECG screen). MonitorActivity.createBinding looks the
 * views up; BleManager, MonitorClickListener and TaskRunner update them.
 */
public final class ActivityMonitorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CircleHrView circleHrView;
    @NonNull
    public final EcgWaveView ecgWaveView;
    @NonNull
    public final ImageView ivBattery;
    @NonNull
    public final ImageView ivStorage;
    @NonNull
    public final LinearLayout llRecord;
    /**
     * This is a nested binding for the included title bar, not a view, so title-bar views are
     * reached through its own fields rather than directly from here.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tvBattery;
    @NonNull
    public final TextView tvBleData;
    @NonNull
    public final TextView tvBleStatus;
    @NonNull
    public final TextView tvBleVer;
    @NonNull
    public final TextView tvDevSn;
    @NonNull
    public final TextView tvHr;
    @NonNull
    public final TextView tvLowBattery;
    @NonNull
    public final TextView tvLowStorage;
    @NonNull
    public final TextView tvOff;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvStorage;

    public ActivityMonitorBinding(@NonNull LinearLayout rootView, @NonNull CircleHrView circleHrView,
                                  @NonNull EcgWaveView ecgWaveView, @NonNull ImageView ivBattery,
                                  @NonNull ImageView ivStorage, @NonNull LinearLayout llRecord,
                                  @NonNull TitleBarBinding titleBar, @NonNull TextView tvBattery,
                                  @NonNull TextView tvBleData, @NonNull TextView tvBleStatus,
                                  @NonNull TextView tvBleVer, @NonNull TextView tvDevSn,
                                  @NonNull TextView tvHr, @NonNull TextView tvLowBattery,
                                  @NonNull TextView tvLowStorage, @NonNull TextView tvOff,
                                  @NonNull TextView tvRecord, @NonNull TextView tvStorage) {
        this.rootView = rootView;
        this.circleHrView = circleHrView;
        this.ecgWaveView = ecgWaveView;
        this.ivBattery = ivBattery;
        this.ivStorage = ivStorage;
        this.llRecord = llRecord;
        this.titleBar = titleBar;
        this.tvBattery = tvBattery;
        this.tvBleData = tvBleData;
        this.tvBleStatus = tvBleStatus;
        this.tvBleVer = tvBleVer;
        this.tvDevSn = tvDevSn;
        this.tvHr = tvHr;
        this.tvLowBattery = tvLowBattery;
        this.tvLowStorage = tvLowStorage;
        this.tvOff = tvOff;
        this.tvRecord = tvRecord;
        this.tvStorage = tvStorage;
    }

    /**
     * The return type is narrowed from View to LinearLayout, so callers get the root's
     * layout-specific methods without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
