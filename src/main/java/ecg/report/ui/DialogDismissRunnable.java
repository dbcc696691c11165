package ecg.report.ui;

import app.ui.dialog.LoadingDialog;

/**
 * Dismisses the owning ReportBinder's dialog when run. Mode 0 and every other mode do exactly the
 * same thing.
 */
public final class DialogDismissRunnable implements Runnable {
    public final int mode;
    public final ReportBinder owner;

    public DialogDismissRunnable(ReportBinder owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        ReportBinder reportBinder = this.owner;
        switch (i) {
            case 0:
                q4.f_2.j(reportBinder, "this$0");
                // dialog must already be assigned on the owner before this runs.
                LoadingDialog loadingDialog = reportBinder.dialog;
                q4.f_2.g(loadingDialog);
                loadingDialog.dismiss();
                return;
            default:
                q4.f_2.j(reportBinder, "this$0");
                LoadingDialog loadingDialog2 = reportBinder.dialog;
                q4.f_2.g(loadingDialog2);
                loadingDialog2.dismiss();
                return;
        }
    }
}
