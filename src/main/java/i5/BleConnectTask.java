package i5;

import android.graphics.Path;
import android.view.View;

import app.agency.binding.ActivityMonitorBinding;
import app.ble.BleManager;
import app.ble.BleWriteCallback;

import com.xy.ecg.entity.EcgDataPkg;
import com.xy.ecg.ui.monitor.MonitorActivity;
import com.xy.ecg.ui.widget.WaveView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.agency.binding.LoginBinding;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;

/**
 * Runnable by case: 2 opens the login screen on the tab of the last login's account type
 * (MMKV "accountType": 0 personal tab 0, otherwise institution tab 1) and shows its panel;
 * 1 sets the BLE device's time; 3 consumes MonitorActivity's ECG sample queue.
 */
public final class BleConnectTask implements Runnable {
    public final int kind;
    public final Object owner;

    public BleConnectTask(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                LoginBinding binding = (LoginBinding) owner;
                int position = MMKV.defaultMMKV().getInt("accountType", 1) == 0 ? 0 : 1;
                TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
                binding.layoutPersonal.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                binding.layoutAgency.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                return;
            }
            case 1: {
                // Sets the device clock: AA 20 <yy MM dd HH mm ss> 00.. CC, sent once a second
                // until the device answers with a 0x20 frame (or the link drops), at most 5 times.
                BleManager manager = (BleManager) owner;
                for (int tries = 0; tries < 5 && !manager.disconnected; tries++) {
                    Calendar now = Calendar.getInstance();
                    byte[] frame = new byte[14];
                    frame[0] = (byte) 0xAA;
                    frame[1] = 0x20;
                    frame[2] = (byte) (now.get(Calendar.YEAR) - 2000);
                    frame[3] = (byte) (now.get(Calendar.MONTH) + 1);
                    frame[4] = (byte) now.get(Calendar.DAY_OF_MONTH);
                    frame[5] = (byte) now.get(Calendar.HOUR_OF_DAY);
                    frame[6] = (byte) now.get(Calendar.MINUTE);
                    frame[7] = (byte) now.get(Calendar.SECOND);
                    frame[13] = (byte) 0xCC;
                    manager.sendData(frame, new BleWriteCallback(1));
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                return;
            }
            case 3: {
                // MonitorActivity's sync thread: drains the sample queue into the live trace and
                // the heart-rate analysis until the screen is finished.
                MonitorActivity activity = (MonitorActivity) owner;
                while (!activity.isFinishing() && !activity.isDestroyed()) {
                    EcgDataPkg pkg;
                    try {
                        pkg = (EcgDataPkg) activity.dataQueue.poll(500, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        return;
                    }
                    if (pkg == null) {
                        continue;
                    }
                    ActivityMonitorBinding binding = activity.binding;
                    WaveView waveView = binding == null ? null : binding.ecgWaveView.waveView;
                    int[] values = {pkg.getData(), pkg.getData2(), pkg.getData3(), pkg.getData4(), pkg.getData5(),
                            pkg.getData6(), pkg.getData7(), pkg.getData8(), pkg.getData9(), pkg.getData10()};
                    Path path = new Path();
                    if (waveView != null) {
                        path.moveTo(waveView.currentX, waveView.lastY);
                    }
                    for (int value : values) {
                        if (waveView != null && waveView.bitmap != null) {
                            // Clears a strip ahead of the pen so the sweep overwrites the old trace.
                            float x = waveView.currentX + waveView.stepX;
                            waveView.bitmapCanvas.drawRect(x, 0, x + waveView.pixelsPerMm * 5, waveView.viewHeight, waveView.clearPaint);
                            waveView.addPoint(value, path);
                        }
                        activity.analyzeHeartRate(value);
                    }
                    if (waveView != null && waveView.bitmap != null) {
                        waveView.bitmapCanvas.drawPath(path, waveView.linePaint);
                        waveView.postInvalidate();
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
