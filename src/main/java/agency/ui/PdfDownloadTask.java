package agency.ui;

import androidx.fragment.app.FragmentActivity;

import com.xy.ecg.model.ReportDO;
import com.xy.ecg.network.oss.OssLoader;

import java.io.File;

import share.ShareUtils;

import ref.StringHolder;

/**
 * Runs on the IO executor. It downloads the report PDF, shares it if the download succeeded, then
 * hides the loading dialog.
 */
public final class PdfDownloadTask implements Runnable {

    @Override
    public final void run() {
        String path = (String) pdfPath.value;
        Object id = monitorId.value;
        // monitorId.value must be a Number, or the cast throws and the dialog is never dismissed.
        boolean result = OssLoader.syncload(path, ((Number) id).intValue());
        FragmentActivity host = adapter.host;
        if (result) {
            ShareUtils.share(
                    host, item.getPatientInfo().getFirstName(),
                    ((File) localPdf.value).getPath()
            );
        }
        // The dismiss is posted to the UI thread whether or not the download succeeded.
        host.runOnUiThread(new DialogDismissTask(adapter, 1));

    }

    public final StringHolder pdfPath;
    public final StringHolder monitorId;
    public final ReportAdapter adapter;
    public final ReportDO item;
    public final StringHolder localPdf;

    public PdfDownloadTask(
            StringHolder pdfPath,
            StringHolder monitorId,
            ReportAdapter adapter,
            ReportDO item,
            StringHolder localPdf
    ) {
        this.pdfPath = pdfPath;
        this.monitorId = monitorId;
        this.adapter = adapter;
        this.item = item;
        this.localPdf = localPdf;
    }

}
