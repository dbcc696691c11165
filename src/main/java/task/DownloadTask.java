package task;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.xy.ecg.model.ReportDO;
import com.xy.ecg.network.oss.OssLoader;
import com.xy.ecg.ui.comm.PDFActivity;

import java.io.File;

import agency.ui.DialogDismissTask;
import agency.ui.ReportAdapter;
import ecg.report.ui.DialogDismissRunnable;
import ecg.report.ui.ReportBinder;
import kotlin.jvm.internal.Ref;
import share.ShareUtils;

/**
 * Downloads a report PDF from the object store on a background thread, then, by type:
 * 8 (institution row "view report"): args (pdfPath ref, monitorId ref, ReportAdapter, local file
 * ref); opens it in PDFActivity; the adapter's loading dialog is always dismissed.
 * 9 (personal row "share"): args (tagged ReportDO, ReportBinder, File, row ReportDO); shares it
 * under the patient's first name; the binder's dialog is always dismissed.
 */
public final class DownloadTask implements Runnable {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int type;

    public DownloadTask(Object arg0, Object arg1, Object arg2, Object arg3, int type) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 8: {
                String path = (String) ((Ref.ObjectRef) arg0).element;
                Object id = ((Ref.ObjectRef) arg1).element;
                ReportAdapter adapter = (ReportAdapter) arg2;
                File localPdf = (File) ((Ref.ObjectRef) arg3).element;
                FragmentActivity host = adapter.host;
                if (OssLoader.syncload(path, ((Number) id).intValue())) {
                    host.startActivity(new Intent(host, PDFActivity.class).putExtra("PdfPath", localPdf.getPath()));
                }
                host.runOnUiThread(new DialogDismissTask(adapter, 0));
                return;
            }
            default: {
                ReportDO report = (ReportDO) arg0;
                ReportBinder owner = (ReportBinder) arg1;
                File file = (File) arg2;
                ReportDO rowReport = (ReportDO) arg3;
                FragmentActivity host = owner.fragment;
                if (OssLoader.syncload(report.getPdfPath(), file)) {
                    ShareUtils.sharePdf(host, rowReport.getPatientInfo().getFirstName(), file.getPath());
                }
                host.runOnUiThread(new DialogDismissRunnable(owner, 1));
            }
        }
    }
}
