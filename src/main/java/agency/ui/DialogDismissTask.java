/*
 * Closes the ReportAdapter's shared loading dialog; PdfDownloadTask posts it to the UI thread
 * after a background download. Both switch branches dismiss the same dialog, so type does not
 * change what happens.
 */
package agency.ui;

import android.app.Dialog;

public final class DialogDismissTask implements Runnable {

    @Override
    public final void run() {

        switch (this.type) {
            case 0: {
                Dialog dialog = adapter.loadingDialog;
                dialog.dismiss();
                return;
            }
            default: {
                Dialog dialog = adapter.loadingDialog;
                dialog.dismiss();
                return;
            }
        }

    }

    public final int type;
    public final ReportAdapter adapter;

    public DialogDismissTask(
            ReportAdapter adapter,
            int type
    ) {
        this.type = type;
        this.adapter = adapter;
    }
}
