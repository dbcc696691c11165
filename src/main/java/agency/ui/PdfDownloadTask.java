/*
 * Runs on a background executor: downloads a report PDF synchronously through OssLoader, using the
 * path and monitor id held in shared Ref holders. When the download succeeds it shares the local
 * file under the patient's first name. It then posts DialogDismissTask to the UI thread to close
 * the loading dialog.
 */
package agency.ui;

import androidx.fragment.app.FragmentActivity;

import com.xy.ecg.model.ReportDO;
import com.xy.ecg.network.oss.OssLoader;

import java.io.File;

import share.ShareUtils;

import kotlin.jvm.internal.Ref;
public final class PdfDownloadTask implements Runnable {

    @Override
    public final void run() {
        String path = (String) pdfPath.element;
        Object id = monitorId.element;
        // monitorId.element must be a Number, or the cast throws and the dialog is never dismissed.
        boolean result = OssLoader.syncload(path, ((Number) id).intValue());
        FragmentActivity host = adapter.host;
        // On failure nothing is shared and no message is shown, but the dialog is still dismissed
        // below.
        if (result) {
            ShareUtils.share(
                    host, item.getPatientInfo().getFirstName(),
                    ((File) localPdf.element).getPath()
            );
        }
        host.runOnUiThread(new DialogDismissTask(adapter, 1));

    }

    public final Ref.ObjectRef pdfPath;
    public final Ref.ObjectRef monitorId;
    public final ReportAdapter adapter;
    public final ReportDO item;
    public final Ref.ObjectRef localPdf;

    public PdfDownloadTask(
            Ref.ObjectRef pdfPath,
            Ref.ObjectRef monitorId,
            ReportAdapter adapter,
            ReportDO item,
            Ref.ObjectRef localPdf
    ) {
        this.pdfPath = pdfPath;
        this.monitorId = monitorId;
        this.adapter = adapter;
        this.item = item;
        this.localPdf = localPdf;
    }

}
