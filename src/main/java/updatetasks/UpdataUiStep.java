package updatetasks;

import com.xy.ecg.ui.updata.UpdataActivity;

/**
 * UI steps of the personal upload (TaskRunner default case), run on the UI thread:
 * 2 nothing could be compressed: hide the loading dialog and say so; 3 the zip is ready: the
 * loading text says the upload is running.
 */
public final class UpdataUiStep implements Runnable {
    public final UpdataActivity activity;
    public final int kind;

    public UpdataUiStep(UpdataActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            if (activity.getLoadingDialog() != null) {
                activity.getLoadingDialog().dismiss();
                activity.setLoadingDialog(null);
            }
            activity.showMessage("压缩失败");
        } else {
            if (activity.getLoadingDialog() != null) {
                activity.getLoadingDialog().updateMessage("上传中");
            }
        }
    }
}
