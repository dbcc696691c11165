package app.tasks;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.xy.ecg.model.ReportDO;
import com.xy.ecg.model.ShortDetailsDO;
import com.xy.ecg.network.oss.OssLoader;
import com.xy.ecg.ui.comm.PDFActivity;
import com.xy.ecg.ui.report.ReportDetailActivity;

import java.io.File;

import ecg.device.file.DeviceFileUtils;
import ecg.report.ui.DialogDismissRunnable;
import ecg.report.ui.ReportBinder;
import kotlin.jvm.internal.Ref;

/**
 * Downloads a file from the object store on a background thread, then, by type:
 * 4 (personal row "view report"): args (ReportDO, ReportBinder, File); opens the PDF in
 * PDFActivity; the binder's dialog is always dismissed.
 * 5 (short-report detail): args (ReportDetailActivity, ShortDetailsDO, ObjectRef of the wave
 * File); reads the downloaded wave text and hands it to the wave view (TaskRunner 21).
 */
public final class ReportLoadTask implements Runnable {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int type;

    public ReportLoadTask(Object arg0, Object arg1, Object arg2, int type) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 4: {
                ReportDO report = (ReportDO) arg0;
                ReportBinder owner = (ReportBinder) arg1;
                File file = (File) arg2;
                FragmentActivity host = owner.fragment;
                if (OssLoader.syncload(report.getPdfPath(), file)) {
                    host.startActivity(new Intent(host, PDFActivity.class).putExtra("PdfPath", file.getPath()));
                }
                host.runOnUiThread(new DialogDismissRunnable(owner, 0));
                return;
            }
            default: {
                ReportDetailActivity activity = (ReportDetailActivity) arg0;
                ShortDetailsDO details = (ShortDetailsDO) arg1;
                File file = (File) ((Ref.ObjectRef) arg2).element;
                File dir = file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                if (OssLoader.syncload(details.getFilePath(), file)) {
                    Ref.ObjectRef content = new Ref.ObjectRef();
                    content.element = DeviceFileUtils.readFileText(file.getPath());
                    activity.runOnUiThread(new TaskRunner(activity, 21, content));
                }
            }
        }
    }
}
