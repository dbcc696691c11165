/*
 * Wraps a ReportBinder and, when run, dismisses that binder's MiniLoadingDialog. The switch on
 * mode has two branches that do the same thing, so the mode value does not change the outcome.
 */
package ecg.report.ui;

import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

public final class DialogDismissRunnable implements Runnable {
    public final int mode;
    /**
     * The binder's dialog field is read when run() executes, not at construction, so the dialog
     * dismissed is whichever one is assigned at that moment.
     */
    public final ReportBinder owner;

    public DialogDismissRunnable(ReportBinder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        ReportBinder reportBinder = this.owner;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportBinder, "this$0");
                MiniLoadingDialog loadingDialog = reportBinder.dialog;
                // Throws if the binder's dialog was never assigned, so it must be set before this
                // runs.
                kotlin.jvm.internal.Intrinsics.checkNotNull(loadingDialog);
                loadingDialog.dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportBinder, "this$0");
                MiniLoadingDialog loadingDialog2 = reportBinder.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(loadingDialog2);
                loadingDialog2.dismiss();
                return;
        }
    }
}
