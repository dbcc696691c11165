/*
 * Drives a live ECG monitor screen over Bluetooth LE. On resume it checks permissions and
 * Bluetooth, then searches for devices whose names start with "YM" and connects to the one its
 * mode selects. Connection changes are mirrored into the status views. The mode comes from the
 * intent's "Type" extra: mode 0 connects only to the device named by "devName", and mode 1 uses a
 * list dialog, a pending name, or the device saved in MMKV under "__bleInfo__". Samples pass
 * through analyzeHeartRate into a native heart-rate algorithm. The BleManager singleton, the
 * algorithm wrapper and the EventBus registration are set up in initData and torn down in
 * onDestroy, so initData must run before the lifecycle methods use them.
 */
package com.xy.ecg.ui.monitor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.devices.DeviceListAdapter;

import app.algorithm.AlgorithmStarter;

import u6.BaseActivity;

import app.ble.BleCallback;
import app.ble.BleManager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.algorithm.AlgorithmWrapper;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xy.ecg.R;
import com.xy.ecg.entity.ConnectedBleInfo;
import com.xy.ecg.entity.EcgDataPkg;
import com.xy.ecg.network.GsonUtil;
import com.xy.ecg.ui.comm.XYApp;
import com.xy.ecg.ui.request_body.UploadShortRecordRequest;
import com.xy.ecg.ui.widget.CircleHrView;
import com.xy.ecg.ui.widget.EcgWaveView;

import app.agency.binding.ActivityMonitorBinding;
import app.agency.binding.TitleBarBinding;

import l6.AgencyEventBus;
import event.SyncDevDataEvent;

import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup;

import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

import app.ecg.monitor.FindDevListDialogFragment;
import app.ecg.monitor.MonitorCallback;
import app.ecg.monitor.MonitorClickListener;
import app.ecg.monitor.ThresholdRange;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.login.PermissionDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.TaskRunner;

import androidx.core.app.ActivityCompat;

import ui.binding.ViewSwitchHolder;

import i5.BleConnectTask;

import kotlin.jvm.internal.Ref;

public final class MonitorActivity extends BaseActivity<ActivityMonitorBinding> implements SearchResponse, BleCallback {
    public static final int stable = 0;
    public final String logTag;
    public XUISimplePopup menuPopup;
    /**
     * Created in initData around the heart-rate text view; onResume reloads its thresholds and
     * zeroes its readingCount, and throws if it is still null.
     */
    public ThresholdRange thresholdRange;
    /**
     * Holds samples as comma-terminated text, appended only while the record row is selected, e.g.
     * samples 512 then 498 give "512,498,".
     */
    public final StringBuilder recordBuffer;
    public int pendingState;
    /**
     * Built with selector 3 and this activity; stopRecord removes every pending callback and
     * message on it.
     */
    public final com.xy.ecg.ui.comm.CaseHandler handler;
    /**
     * Dismissed and set to null in onDestroy.
     */
    public MiniLoadingDialog loadingDialog;
    /**
     * Device list dialog for mode 1: while it is showing, search results are listed in it instead
     * of being connected, and a successful connection dismisses it.
     */
    public FindDevListDialogFragment deviceDialog;
    /**
     * Checked individually below Android 12 (S); both must be granted before Bluetooth is touched.
     */
    public final String[] locationPermissions;
    /**
     * Checked by index 0 to 4 on Android 12 (S) and later, so reordering or shortening this array
     * changes which permissions gate the search.
     */
    public final String[] blePermissions;
    /**
     * Only this request code, and only in mode 0, starts a search from onRequestPermissionsResult.
     */
    public final int permissionRequestCode;
    public OptionsPickerView pickerView;
    /**
     * Name to connect to on the next matching result in mode 1, where empty means none. It is
     * cleared after that connection and whenever a search stops or is cancelled, so a stale choice
     * never carries into a later search.
     */
    public String pendingDeviceName;
    /**
     * Required device name in mode 0, read from the intent's "devName" extra; initData shows a
     * message when it is empty.
     */
    public String devName;
    public boolean keepAlive;
    /**
     * Unbounded queue of EcgDataPkg; enqueueEcgData empties it once it holds more than 250
     * entries, and onPause clears it.
     */
    public final LinkedBlockingQueue dataQueue;
    /**
     * Assigned in initData; each reader throws UninitializedPropertyAccessException while it is
     * still null.
     */
    public AlgorithmStarter filterUtils;
    /**
     * Last connected device in mode 1, loaded from and saved to MMKV under "__bleInfo__"; while it
     * is null, onResume starts no search in mode 1.
     */
    public ConnectedBleInfo connectedBleInfo;
    public int retryCount;
    /**
     * Thread running BleConnectTask; onResume starts a new one only when none exists or the
     * previous one has finished.
     */
    public Thread syncThread;
    /**
     * 0 or 1 from the intent's "Type" extra (default 0); it decides how a device is chosen and
     * whether the record row and heart ring are shown.
     */
    public int monitorType;
    /**
     * Cleared by stopRecord.
     */
    public boolean recording;
    /** Set while the device reports its leads off (frame 0x30), cleared by data frames 0x40-0x4A. */
    public boolean leadOff;
    public final UploadShortRecordRequest uploadRequest;

    public MonitorActivity() {
        this.logTag = "MonitorActivityy";
        this.recordBuffer = new StringBuilder();
        this.handler = new com.xy.ecg.ui.comm.CaseHandler(3, this);
        this.uploadRequest = new UploadShortRecordRequest();
        this.locationPermissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        this.blePermissions = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        this.permissionRequestCode = 10001;
        this.pendingDeviceName = "";
        this.dataQueue = new LinkedBlockingQueue();
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_monitor, null, false);
        int id = R.id.circle_hr_view;
        CircleHrView circleHrView = (CircleHrView) ViewBindings.findChildViewById(inflate, R.id.circle_hr_view);
        if (circleHrView != null) {
            id = R.id.ecgWaveView;
            EcgWaveView ecgWaveView = (EcgWaveView) ViewBindings.findChildViewById(inflate, R.id.ecgWaveView);
            if (ecgWaveView != null) {
                id = R.id.iv_battery;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_battery);
                if (imageView != null) {
                    id = R.id.iv_dev_sn;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_dev_sn)) != null) {
                        id = R.id.iv_heart;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_heart)) != null) {
                            id = R.id.iv_record;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_record)) != null) {
                                id = R.id.iv_storage;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_storage);
                                if (imageView2 != null) {
                                    id = R.id.ll_record;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_record);
                                    if (linearLayout != null) {
                                        id = R.id.title_bar;
                                        View titleBarView = ViewBindings.findChildViewById(inflate, R.id.title_bar);
                                        if (titleBarView != null) {
                                            // The title bar is an included layout, so it gets its
                                            // own binding.
                                            TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBarView);
                                            id = R.id.tv_battery;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_battery);
                                            if (textView != null) {
                                                id = R.id.tv_ble_data;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_ble_data);
                                                if (textView2 != null) {
                                                    id = R.id.tv_ble_status;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_ble_status);
                                                    if (textView3 != null) {
                                                        id = R.id.tv_ble_ver;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_ble_ver);
                                                        if (textView4 != null) {
                                                            id = R.id.tv_dev_sn;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_dev_sn);
                                                            if (textView5 != null) {
                                                                id = R.id.tv_dev_sn_str;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_dev_sn_str)) != null) {
                                                                    id = R.id.tv_heart_unit;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_heart_unit)) != null) {
                                                                        id = R.id.tv_hr;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_hr);
                                                                        if (textView6 != null) {
                                                                            id = R.id.tv_low_battery;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_low_battery);
                                                                            if (textView7 != null) {
                                                                                id = R.id.tv_low_storage;
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_low_storage);
                                                                                if (textView8 != null) {
                                                                                    id = R.id.tv_off;
                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_off);
                                                                                    if (textView9 != null) {
                                                                                        id = R.id.tv_record;
                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_record);
                                                                                        if (textView10 != null) {
                                                                                            id = R.id.tv_storage;
                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_storage);
                                                                                            if (textView11 != null) {
                                                                                                id = R.id.tv_time;
                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_time)) != null) {
                                                                                                    return new ActivityMonitorBinding((LinearLayout) inflate, circleHrView, ecgWaveView, imageView, imageView2, linearLayout, titleBarBinding, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Takes one ECG sample and must run after initData has set filterUtils. The sample goes to the
     * algorithm as a one-element array with length 1, and the current heart rate is read straight
     * back. Only a positive rate is posted to the UI thread through TaskRunner with selector 19;
     * zero or below is dropped.
     */
    public final void analyzeHeartRate(int sample) {
        ActivityMonitorBinding binding = viewBinding;
        Intrinsics.checkNotNull(binding);
        if (binding.llRecord.isSelected()) {
            recordBuffer.append(sample + ",");
        }
        // The IntRef gives TaskRunner a holder for the rate read below.
        Ref.IntRef counter = new Ref.IntRef();
        AlgorithmStarter analyzer = this.filterUtils;
        if (analyzer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterUtils");
            throw null;
        }
        int[] dataArray = new int[]{sample};
        AlgorithmWrapper wrapper = analyzer.wrapper;
        wrapper.AlgorithmAnalyze(dataArray, 1, (short) 0, (short) 0);
        counter.element = wrapper.AlgorithmGetHR();
        if (counter.element > 0) {
            runOnUiThread(new TaskRunner(this, 19, counter));
        }
    }

    @Override
    public final void initData() {
        // XYApp.instance must already be set, because BleManager is created lazily from it.
        XYApp app = XYApp.instance;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // Double-checked locking, so concurrent callers create only one BleManager.
        if (BleManager.instance == null) {
            synchronized (BleManager.class) {
                if (BleManager.instance == null) {
                    BleManager.instance = new BleManager(app);
                }
            }
        }
        BaseActivity context = activity;
        ActivityMonitorBinding binding = this.viewBinding;
        Intrinsics.checkNotNull(binding);
        TextView heartRateView = binding.tvHr;
        // ThresholdRange needs the bound heart-rate view, so viewBinding must exist before
        // initData runs.
        this.thresholdRange = new ThresholdRange(context, heartRateView);
        this.filterUtils = new AlgorithmStarter();
        // Routes BleManager events to this activity; onDestroy sets the callback back to null.
        BleManager.instance.callback = this;
        // Mode 1 restores the last connected device. A missing or unparsable entry leaves
        // connectedBleInfo null, because the exception is swallowed.
        if (this.monitorType == 1) {
            try {
                this.connectedBleInfo = GsonUtil.GsonToBean(MMKV.defaultMMKV().getString("__bleInfo__", ""), ConnectedBleInfo.class);
            } catch (Exception unused) {
            }
        } else if (TextUtils.isEmpty(this.devName)) {
            showMessage("未获取监护单的设备信息");
        }
        // Needed for onSynDevDatad to receive events; onDestroy unregisters it.
        AgencyEventBus.register(this);
    }

    @Override
    public final void initView() {
        // onDestroy clears it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        this.monitorType = intent.getIntExtra("Type", 0);
        this.devName = intent.getStringExtra("devName");
        ActivityMonitorBinding binding = viewBinding;
        if (binding != null) {
            TitleBarBinding titleBarBinding = binding.titleBar;
            titleBarBinding.btnBack.setOnClickListener(new MonitorClickListener(this, 0));
            titleBarBinding.tvTitle.setText(R.string.monitor_ecg);
            titleBarBinding.ivRightAction.setBackgroundResource(R.drawable.ic_menu_more);
            View view = binding.llRecord;
            // Mode 0 removes the record row and hides the heart ring while keeping its space, so
            // recording cannot be started in that mode.
            if (this.monitorType == 0) {
                view.setVisibility(View.GONE);
                binding.circleHrView.setVisibility(View.INVISIBLE);
            }
            titleBarBinding.btnMore.setOnClickListener(new MonitorClickListener(this, 1));
            view.setOnClickListener(new MonitorClickListener(this, 2));
        }
    }

    /**
     * Maps a state code to the status views. 0 resets them, 2 marks the device connected, and 3
     * resets them and searches again unless the activity is paused; any other code changes
     * nothing.
     */
    public final void updateConnectionState(int state) {
        if (state != 0) {
            if (state != 2) {
                if (state == 3) {
                    ActivityMonitorBinding binding = viewBinding;
                    Intrinsics.checkNotNull(binding);
                    binding.tvBleStatus.setText("已断开");
                    binding.tvBleVer.setText("");
                    binding.tvBleData.setText("");
                    binding.tvBattery.setText("--");
                    binding.ivBattery.setVisibility(View.INVISIBLE);
                    binding.tvStorage.setText("--");
                    binding.ivStorage.setVisibility(View.INVISIBLE);
                    binding.tvLowBattery.setVisibility(View.INVISIBLE);
                    binding.tvLowStorage.setVisibility(View.INVISIBLE);
                    // Reconnection searching happens only while in the foreground, since onPause
                    // stops the search and onResume starts it again.
                    if (!this.paused) {
                        BleManager.instance.startSearch(this);
                        return;
                    }
                    return;
                }
                return;
            }
            ActivityMonitorBinding binding = viewBinding;
            Intrinsics.checkNotNull(binding);
            binding.tvBleStatus.setText("已连接");
            binding.tvBleData.setText("同步中");
            // In mode 1 the newly connected device is stored, so a later launch can reconnect to
            // it by name.
            if (this.monitorType == 1) {
                BleManager manager = BleManager.instance;
                this.connectedBleInfo = new ConnectedBleInfo(manager.deviceName, manager.deviceAddress);
                MMKV.defaultMMKV().putString("__bleInfo__", GsonUtil.GsonString(this.connectedBleInfo));
            }
            binding.tvDevSn.setText(String.valueOf(BleManager.instance.deviceName));
            FindDevListDialogFragment dialog = this.deviceDialog;
            // The fragment may not exist or may not yet have a Dialog; either case skips the
            // dismiss.
            if (dialog == null || dialog.getDialog() == null) {
                return;
            }
            FindDevListDialogFragment deviceDialog = this.deviceDialog;
            Intrinsics.checkNotNull(deviceDialog);
            Dialog dialogInterface = deviceDialog.getDialog();
            Intrinsics.checkNotNull(dialogInterface);
            if (dialogInterface.isShowing()) {
                FindDevListDialogFragment deviceDialog2 = this.deviceDialog;
                Intrinsics.checkNotNull(deviceDialog2);
                Dialog dialogInterface2 = deviceDialog2.getDialog();
                Intrinsics.checkNotNull(dialogInterface2);
                dialogInterface2.dismiss();
                return;
            }
            return;
        }
        // State 0 clears the same views as state 3 but starts no new search.
        ActivityMonitorBinding binding = viewBinding;
        Intrinsics.checkNotNull(binding);
        binding.tvBleStatus.setText("未连接");
        binding.tvBleVer.setText("");
        binding.tvBattery.setText("--");
        binding.tvBleData.setText("");
        binding.ivBattery.setVisibility(View.INVISIBLE);
        binding.tvStorage.setText("--");
        binding.ivStorage.setVisibility(View.INVISIBLE);
        binding.tvLowBattery.setVisibility(View.INVISIBLE);
        binding.tvLowStorage.setVisibility(View.INVISIBLE);
    }

    /**
     * Wraps eight channel values plus pressure and fr in one EcgDataPkg. Growing past 250 empties
     * the whole queue: the 251st add makes the size 251, so all 251 packets, the new one included,
     * are dropped.
     */
    public final void enqueueEcgData(int ch1, int ch2, int ch3, int ch4, int ch5, int ch6, int ch7, int ch8, int pressure, int fr) {
        LinkedBlockingQueue queue = this.dataQueue;
        queue.add(new EcgDataPkg(ch1, ch2, ch3, ch4, ch5, ch6, ch7, ch8, pressure, fr));
        if (queue.size() > 250) {
            queue.clear();
        }
    }

    /**
     * Returns the record control to idle: the row is unselected, which stops analyzeHeartRate from
     * buffering, the heart ring is set to 0 of 300, and recording is cleared. recordBuffer is left
     * as it is. Passing null removes all of the handler's callbacks and messages.
     */
    public final void stopRecord() {
        Log.d(this.logTag, "stopRecord: ");
        ActivityMonitorBinding binding = viewBinding;
        Intrinsics.checkNotNull(binding);
        binding.llRecord.setSelected(false);
        binding.tvRecord.setText("采集心电");
        binding.circleHrView.setProgress(0);
        binding.circleHrView.setMaxProgress(300);
        this.recording = false;
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AgencyEventBus.unregister(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AlgorithmStarter analyzer = this.filterUtils;
        if (analyzer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterUtils");
            throw null;
        }
        // Throws before this point if filterUtils was never set.
        analyzer.wrapper.AlgorithmStop();
        String tag = this.logTag;
        Log.d(tag, "hideLoading");
        if (this.loadingDialog != null) {
            Log.d(tag, "hideLoading2 ");
            MiniLoadingDialog loading2 = this.loadingDialog;
            if (loading2 != null) {
                loading2.dismiss();
            }
            this.loadingDialog = null;
        }
        BleManager manager2 = BleManager.instance;
        manager2.callback = null;
        manager2.stopSearch();
        BleManager.instance.disconnectDevice();
        stopRecord();
    }

    @Override
    public final void onDeviceFounded(SearchResult searchResult) {
        if (searchResult != null && !TextUtils.isEmpty(searchResult.getName())) {
            if (searchResult.getName().startsWith("YM")) {
                Log.d(this.logTag, "onDeviceFounded: " + searchResult.getName() + " , " + searchResult.getAddress() + " , " + searchResult.rssi);
                if (this.monitorType == 0) {
                    if (TextUtils.equals(this.devName, searchResult.getName())) {
                        // The search is stopped before connecting, so no further results arrive
                        // for this search.
                        BleManager.instance.stopSearch();
                        BleManager.instance.connectDevice(searchResult.getName(), searchResult.getAddress());
                        return;
                    }
                    return;
                }
                FindDevListDialogFragment dialog = this.deviceDialog;
                if (dialog != null && dialog.getDialog() != null) {
                    FindDevListDialogFragment deviceDialog = this.deviceDialog;
                    Intrinsics.checkNotNull(deviceDialog);
                    Dialog dialogInterface = deviceDialog.getDialog();
                    Intrinsics.checkNotNull(dialogInterface);
                    if (dialogInterface.isShowing()) {
                        FindDevListDialogFragment deviceDialog2 = this.deviceDialog;
                        Intrinsics.checkNotNull(deviceDialog2);
                        ViewSwitchHolder holder = deviceDialog2.binding;
                        Intrinsics.checkNotNull(holder);
                        ((LinearLayout) holder.payload).setVisibility(View.GONE);
                        DeviceListAdapter adapter = deviceDialog2.adapter;
                        Intrinsics.checkNotNull(adapter);
                        // Results are deduplicated by address: a repeated report for a listed
                        // address is ignored, and anything else is appended and the list
                        // refreshed.
                        Iterator it = adapter.getData().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                DeviceListAdapter adapter2 = deviceDialog2.adapter;
                                Intrinsics.checkNotNull(adapter2);
                                adapter2.getData().add(searchResult);
                                DeviceListAdapter adapter3 = deviceDialog2.adapter;
                                Intrinsics.checkNotNull(adapter3);
                                adapter3.notifyDataSetChanged();
                                return;
                            }
                            Object next = it.next();
                            if ((next instanceof SearchResult) && TextUtils.equals(searchResult.getAddress(), ((SearchResult) next).getAddress())) {
                                return;
                            }
                        }
                    }
                }
                // While pendingDeviceName is set, results with other names are ignored, even one
                // matching the saved device.
                if (!TextUtils.isEmpty(this.pendingDeviceName)) {
                    if (TextUtils.equals(this.pendingDeviceName, searchResult.getName())) {
                        BleManager.instance.stopSearch();
                        BleManager.instance.connectDevice(searchResult.getName(), searchResult.getAddress());
                        this.pendingDeviceName = "";
                        return;
                    }
                    return;
                }
                ConnectedBleInfo bleInfo = this.connectedBleInfo;
                if (bleInfo != null && TextUtils.equals(bleInfo.getName(), searchResult.getName())) {
                    BleManager.instance.stopSearch();
                    BleManager.instance.connectDevice(searchResult.getName(), searchResult.getAddress());
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        BleManager.instance.stopSearch();
        AlgorithmStarter analyzer = this.filterUtils;
        if (analyzer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterUtils");
            throw null;
        }
        this.dataQueue.clear();
        stopRecord();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] granted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(granted, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, granted);
        if (requestCode == this.permissionRequestCode && this.monitorType == 0) {
            BleManager manager = BleManager.instance;
            manager.getClass();
            SearchRequest request = new SearchRequest.Builder().searchBluetoothLeDevice(1000, 3).build();
            manager.client.search(request, this);
        }
    }

    @Override
    public final void onResume() {
        boolean isLhPerm = false;
        super.onResume();
        ThresholdRange controller = this.thresholdRange;
        Intrinsics.checkNotNull(controller);
        controller.loadThresholds();
        controller.readingCount = 0;
        // Android 12 added the BLUETOOTH_SCAN, BLUETOOTH_CONNECT and BLUETOOTH_ADVERTISE runtime
        // permissions; older versions need location permission to scan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so any other value
            // counts as missing.
            if (ActivityCompat.checkSelfPermission(this.activity, this.blePermissions[0]) != 0 || ActivityCompat.checkSelfPermission(this.activity, this.blePermissions[1]) != 0 || ActivityCompat.checkSelfPermission(this.activity, this.blePermissions[2]) != 0 || ActivityCompat.checkSelfPermission(this.activity, this.blePermissions[3]) != 0 || ActivityCompat.checkSelfPermission(this.activity, this.blePermissions[4]) != 0) {
                new PermissionDialogFragment(0, new MonitorCallback(this, 0)).show(getSupportFragmentManager(), "BlePermissionsDialog");
                isLhPerm = false;
            } else {
                isLhPerm = true;
            }
        } else if (ActivityCompat.checkSelfPermission(this.activity, this.locationPermissions[0]) != 0 || ActivityCompat.checkSelfPermission(this.activity, this.locationPermissions[1]) != 0) {
            new PermissionDialogFragment(0, new MonitorCallback(this, 1)).show(getSupportFragmentManager(), "BlePermissionsDialog");
            isLhPerm = false;
        } else {
            isLhPerm = true;
        }
        if (isLhPerm) {
            if (BleManager.instance.client.isBluetoothOpened()) {
                if (!BleManager.instance.isConnected() && (this.monitorType != 1 || this.connectedBleInfo != null)) {
                    BleManager.instance.startSearch(this);
                }
            } else {
                // When Bluetooth is off, this pass only asks to open it and starts no search.
                BleManager.instance.client.openBluetooth();
            }
        }
        // The sync thread is started whether or not permissions were granted.
        Thread thread = this.syncThread;
        if (thread == null || !thread.isAlive()) {
            Thread thread2 = new Thread(new BleConnectTask(3, this));
            this.syncThread = thread2;
            thread2.start();
        }
        // Restores the connected status and device name when a connection is already up, e.g. when
        // returning from another screen.
        if (BleManager.instance.isConnected()) {
            ActivityMonitorBinding binding = viewBinding;
            Intrinsics.checkNotNull(binding);
            binding.tvBleStatus.setText("已连接");
            binding.tvDevSn.setText(String.valueOf(BleManager.instance.deviceName));
        }
    }

    @Override
    public final void onSearchCanceled() {
        this.pendingDeviceName = "";
        Log.d(this.logTag, "onSearchCanceled: ");
    }

    @Override
    public final void onSearchStopped() {
        this.pendingDeviceName = "";
        Log.d(this.logTag, "onSearchStopped: ");
        if (this.monitorType == 0 && TextUtils.isEmpty(BleManager.instance.deviceName)) {
            showMessage("没有找到设备");
        }
    }

    @Override
    public final void onSearchStarted() {
        Log.d(this.logTag, "onSearchStarted: ");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSynDevDatad(SyncDevDataEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ActivityMonitorBinding binding = viewBinding;
        Intrinsics.checkNotNull(binding);
        binding.tvBleData.setText("同步成功");
    }
}
