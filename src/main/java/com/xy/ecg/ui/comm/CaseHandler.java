/*
 * Drives repeated timed steps on the main thread for three screens, chosen by an int action. Each
 * step is message 1, which reposts itself with a delay until a stop condition holds. Every case
 * casts target to its screen type, ignores other message codes and returns early when the screen's
 * binding is gone, and any early return ends the loop. The state lives in the target's fields, so
 * the screen starts a loop by sending message 1 and the handler advances it.
 */
package com.xy.ecg.ui.comm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.agency.binding.LoginBinding;

import com.xy.ecg.ui.login.LoginActivity;

import app.agency.binding.ActivityMonitorBinding;
import app.agency.ui.CallbackHandler;

import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xy.ecg.network.api.PersonRecordApiWrapper;
import com.xy.ecg.ui.monitor.MonitorActivity;
import com.xy.ecg.ui.request_body.UploadShortRecordRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Main-thread handler by case: 2 the login screen's SMS-code countdown
 * (message 1 once a second); 3 the monitor's short-ECG recording tick and upload; 4 the
 * short-report detail's wave playback.
 */
public final class CaseHandler extends Handler {
    public final int action;
    public final Object target;

    public CaseHandler(int action, Object target) {
        // Bound to the main looper, so handleMessage may touch views whatever thread constructs
        // the handler.
        super(Looper.getMainLooper());
        this.action = action;
        this.target = target;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (action) {
            case 2: {
                if (msg.what != 1) {
                    return;
                }
                LoginActivity activity = (LoginActivity) target;
                LoginBinding binding = activity.binding;
                if (binding == null) {
                    return;
                }
                // Starting from 60, the button shows 60s down to 1s, one per second; the tick
                // after 1s restores the label and enables the button.
                if (activity.countdownSeconds > 0) {
                    binding.sendCodeButton.setText(activity.countdownSeconds + "s");
                    activity.countdownSeconds--;
                    sendEmptyMessageDelayed(1, 1000);
                } else {
                    binding.sendCodeButton.setText("获取验证码");
                    binding.sendCodeButton.setEnabled(true);
                }
                return;
            }
            case 3: {
                // Recording tick: message 1 once a second while MonitorActivity records; at the
                // chosen duration the samples are written to a file and uploaded.
                if (msg.what != 1) {
                    return;
                }
                MonitorActivity activity = (MonitorActivity) target;
                ActivityMonitorBinding binding = activity.binding;
                // Clearing recording ends the loop at the next tick, because that tick returns
                // here without reposting.
                if (!activity.recording || binding == null) {
                    return;
                }
                // pendingState counts the seconds recorded (0 at the start).
                int elapsed = activity.pendingState;
                binding.circleHrView.setProgress(elapsed);
                binding.tvRecord.setText(elapsed + "s");
                // retryCount holds the target seconds: with 30 the view shows 0s to 30s, and the
                // tick that shows 30s also stops and uploads.
                if (elapsed < activity.retryCount) {
                    activity.pendingState = elapsed + 1;
                    sendEmptyMessageDelayed(1, 1000);
                    return;
                }
                // Stopping comes first, so even a failed file write below leaves the recording
                // ended.
                activity.stopRecord();
                UploadShortRecordRequest request = activity.uploadRequest;
                request.setEndTime(System.currentTimeMillis());
                // Naming the file by the start time gives each recording its own file in app
                // storage; a repeated start time would overwrite the earlier file.
                File file = new File(activity.getFilesDir(), "short_" + request.getStartTime() + ".txt");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // getBytes uses the platform default charset.
                    out.write(activity.recordBuffer.toString().getBytes());
                } catch (IOException e) {
                    // After a failed write nothing is uploaded and no loading dialog appears.
                    activity.showMessage("上传失败");
                    return;
                }
                request.setFile(file.getAbsolutePath());
                activity.loadingDialog = new MiniLoadingDialog(activity);
                activity.loadingDialog.updateMessage("上传中");
                activity.loadingDialog.show();
                // A CallbackHandler built for this activity receives the upload reply.
                PersonRecordApiWrapper.uploadShortReport(request, file, new CallbackHandler(1, activity));
                return;
            }
            case 4: {
                // Short-report playback (ReportDetailActivity, message 1 from the play toggle):
                // the wave moves on 5 samples every 20 ms (250 samples a second) until its end,
                // where the toggle is released.
                if (msg.what != 1) {
                    return;
                }
                com.xy.ecg.ui.report.ReportDetailActivity activity = (com.xy.ecg.ui.report.ReportDetailActivity) target;
                app.agency.binding.ReportDetailBinding binding = (app.agency.binding.ReportDetailBinding) activity.binding;
                if (binding == null || !binding.playToggle.isSelected()) {
                    return;
                }
                com.xy.ecg.ui.widget.HistoryWaveView wave = binding.waveView;
                // Math.max keeps each step at least one pixel, so playback still advances when
                // pointSpacing is below 0.2.
                int next = (int) (wave.getScrollX() + Math.max(1f, wave.pointSpacing * 5));
                // An overshoot snaps to maxScroll, clamped at 0 when maxScroll is negative, and
                // releases the toggle.
                if (next >= wave.maxScroll) {
                    wave.setPostion((int) Math.max(0f, wave.maxScroll));
                    binding.playToggle.setSelected(false);
                    return;
                }
                wave.setPostion(next);
                // Only this repost continues playback; deselecting the toggle ends it at the next
                // tick.
                sendEmptyMessageDelayed(1, 20);
                return;
            }
            default:
                return;
        }
    }
}
