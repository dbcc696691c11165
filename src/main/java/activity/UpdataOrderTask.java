/*
 * Runs one of three loading or upload-failure updates on UpdataOrderActivity, chosen by the kind
 * given at construction. As a Runnable it can be posted to the UI thread, which OssUploadCallback
 * does with kind 2 when an upload fails.
 */
package activity;

import com.xy.ecg.ui.order.UpdataOrderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdataOrderTask implements Runnable {
    public final UpdataOrderActivity activity;
    public final int kind;

    public UpdataOrderTask(UpdataOrderActivity updataOrderActivity, int kind) {
        this.kind = kind;
        this.activity = updataOrderActivity;
    }

    // kind 0 hides the loading view, kind 1 shows it, other kinds report a failed upload
    @Override
    public final void run() {
        int i = this.kind;
        UpdataOrderActivity updataOrderActivity = this.activity;
        switch (i) {
            case 0: {
                int mode = UpdataOrderActivity.MODE_UPDATE;
                Intrinsics.checkNotNullParameter(updataOrderActivity, "this$0");
                updataOrderActivity.dismissLoading();
                return;
            }
            case 1: {
                int mode = UpdataOrderActivity.MODE_UPDATE;
                Intrinsics.checkNotNullParameter(updataOrderActivity, "this$0");
                // Shows the loading view with the text "上传中". A kind 0 task or MonitorCallback's
                // dismissLoading clears it later.
                updataOrderActivity.showLoading("上传中");
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(updataOrderActivity, "this$0");
                // The failure toast is shown first and the loading view is dismissed after it, so
                // the user never sees a dead spinner with no message.
                updataOrderActivity.showToast("上传数据失败");
                updataOrderActivity.dismissLoading();
                return;
        }
    }
}
