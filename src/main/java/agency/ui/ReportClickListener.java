/*
 * Handles clicks on a report row, with the action picked by type: open MonitorActivity for the
 * row's device, open the report PDF, or share it. Opening and sharing act only when report status
 * is 2 and a PDF path is present; both look for a cached file in the PDF directory named from the
 * monitor id and use it at once when it exists. Otherwise they show the adapter's shared loading
 * dialog and queue a task on the IO executor, DownloadTask for opening and PdfDownloadTask for
 * sharing, passing the Ref holders so the task reads the same path, id and target file.
 */
package agency.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.xuexiang.xui.utils.XToastUtils;
import com.xy.ecg.model.ReportDO;
import com.xy.ecg.ui.comm.PDFActivity;
import com.xy.ecg.ui.comm.XYApp;
import com.xy.ecg.ui.monitor.MonitorActivity;

import ecg.device.file.AppExecutors;
import ecg.device.file.DeviceFileUtils;

import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.io.File;

import task.DownloadTask;

import share.ShareUtils;

import kotlin.jvm.internal.Ref;
import util.PathUtils;

public final class ReportClickListener implements View.OnClickListener {
    // 0: open the monitor page, 1: view the report, otherwise: share the report
    public final int type;
    public final ReportDO item;
    public final ReportAdapter adapter;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                Context host = adapter.host;
                // The device serial goes out as the devName extra, with type set to 0.
                host.startActivity(
                        new Intent(host, MonitorActivity.class).putExtra(
                                "type",
                                0
                        ).putExtra(
                                "devName",
                                this.item.getDeviceSn()
                        )
                );
                return;
            }

            case 1: {
                Integer reportStatus = this.item.getReportStatus();
                // Any other status, including null, makes the click do nothing.
                if (reportStatus != null && reportStatus.intValue() == 2) {
                    // Ref.ObjectRef holders let the queued task read these values; each is set
                    // here before the task is created.
                    Ref.ObjectRef monitorId = new Ref.ObjectRef();
                    monitorId.element = this.item.getMonitorId();
                    Ref.ObjectRef pdfPath = new Ref.ObjectRef();
                    String path = this.item.getPdfPath();
                    pdfPath.element = path;
                    // Null counts as empty here; a missing path only shows a toast.
                    if (TextUtils.isEmpty(path)) {
                        XToastUtils.toast("报告路径缺失！！！");
                    } else {
                        Ref.ObjectRef localPdf = new Ref.ObjectRef();
                        XYApp app = XYApp.instance;
                        // For monitor id 42 the file is named 42 followed by PDF_SUFFIX; a null id
                        // yields a name starting with null.
                        File file = new File(
                                PathUtils.getPdfDirectory(),
                                monitorId.element + DeviceFileUtils.PDF_SUFFIX
                        );
                        localPdf.element = file;

                        boolean exists = file.exists();
                        FragmentActivity host = adapter.host;
                        // An existing file is opened directly, with no download.
                        if (exists) {
                            host.startActivity(
                                    new Intent(
                                            host,
                                            PDFActivity.class
                                    ).putExtra("PdfPath", ((File) localPdf.element).getPath())
                            );
                        } else {
                            // Created lazily with the host activity and kept on the adapter, so
                            // later clicks reuse the same dialog.
                            if (adapter.loadingDialog == null) {
                                adapter.loadingDialog = new MiniLoadingDialog(host);
                            }
                            Dialog dialog = adapter.loadingDialog;
                            dialog.show();
                            AppExecutors.getIoExecutor().execute(
                                    new DownloadTask(
                                            pdfPath,
                                            monitorId,
                                            adapter,
                                            localPdf,
                                            8
                                    )
                            );
                        }
                    }
                }
                return;
            }

            // Covers type 2 and any other value besides 0 and 1.
            default: {
                Integer reportStatus = item.getReportStatus();
                if (reportStatus != null && reportStatus.intValue() == 2) {
                    Ref.ObjectRef monitorId = new Ref.ObjectRef();
                    monitorId.element = item.getMonitorId();
                    Ref.ObjectRef pdfPath = new Ref.ObjectRef();
                    String path = item.getPdfPath();
                    pdfPath.element = path;
                    if (TextUtils.isEmpty(path)) {
                        XToastUtils.toast("报告路径缺失！！！");
                    } else {
                        Ref.ObjectRef localPdf = new Ref.ObjectRef();
                        XYApp app = XYApp.instance;
                        File file = new File(
                                PathUtils.getPdfDirectory(),
                                monitorId.element + DeviceFileUtils.PDF_SUFFIX
                        );
                        localPdf.element = file;
                        boolean exists = file.exists();
                        FragmentActivity host = adapter.host;
                        if (exists) {
                            // Logs the cached path before sharing it.
                            Log.d(adapter.TAG, "convert: 去分享" + ((File) localPdf.element).getPath());
                            ShareUtils.share(
                                    host, item.getPatientInfo().getFirstName(),
                                    ((File) localPdf.element).getPath()
                            );
                        } else {
                            if (adapter.loadingDialog == null) {
                                adapter.loadingDialog = new MiniLoadingDialog(host);
                            }
                            Dialog dialog = adapter.loadingDialog;
                            dialog.show();
                            // PdfDownloadTask downloads, shares on success, then posts the
                            // dismissal back to the UI thread.
                            AppExecutors.getIoExecutor()
                                    .execute(new PdfDownloadTask(pdfPath, monitorId, adapter, item, localPdf));
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Used for the view button; fixes type at 0.
     */
    public ReportClickListener(ReportAdapter adapter, ReportDO report) {
        this.type = 0;
        this.adapter = adapter;
        this.item = report;
    }

    /**
     * Used for the status text with type 1 and the share text with type 2.
     */
    public ReportClickListener(
            ReportDO item,
            ReportAdapter adapter,
            int type
    ) {
        this.type = type;
        this.item = item;
        this.adapter = adapter;
    }

}
