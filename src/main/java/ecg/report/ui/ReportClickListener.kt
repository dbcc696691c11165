/*
 * Handles a tap on a report row: when the listener's report has status 2 and the view's tagged
 * report has a PDF path, it builds a local file named from the tagged report's monitor id inside
 * the report directory. If that file exists, type 0 opens it in PDFActivity and any other type
 * shares it under the patient's first name. Otherwise the owner's loading dialog is shown and a
 * background task is queued: ReportLoadTask for type 0, DownloadTask for the others. The status
 * check reads the listener's own report, while the path, file name and task use the view's tag, so
 * both should refer to the same report.
 */
package ecg.report.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.xuexiang.xui.utils.XToastUtils
import com.xy.ecg.model.ReportDO
import com.xy.ecg.ui.comm.PDFActivity
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import ecg.device.file.AppExecutors
import ecg.device.file.DeviceFileUtils
import share.ShareUtils
import app.tasks.ReportLoadTask
import task.DownloadTask
import util.PathUtils
import java.io.File

/**
 * Type 0 opens the report's PDF, any other type shares it.
 * A PDF that is not stored locally yet is downloaded first.
 */
class ReportClickListener(val report: ReportDO, val owner: ReportBinder, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Any status other than 2, including null, makes the tap do nothing.
                if (null != report.reportStatus && 2 == report.reportStatus) {
                    // The cast throws if the view's tag is not a ReportDO, so the tag must be set
                    // on the view before any click arrives.
                    val tagged = v.tag as ReportDO
                    val tag = owner.TAG
                    Log.d(tag, "convert: " + tagged.getPdfPath())
                    if (TextUtils.isEmpty(tagged.getPdfPath())) {
                        XToastUtils.toast("报告路径缺失！！！")
                    } else {
                        // The local name depends only on the monitor id, not on the stored path:
                        // monitor id 42 gives 42 plus the PDF suffix in the report directory, so a
                        // later tap finds the same file.
                        val file = File(
                            PathUtils.getReportDir(),
                            tagged.getMonitorId().toString() + DeviceFileUtils.PDF_SUFFIX
                        )
                        Log.d(tag, "convert: local pdf = " + file.path)
                        val fragment = owner.fragment
                        if (file.exists()) {
                            Log.d(tag, "convert: 去打开")
                            fragment.startActivity(
                                Intent(
                                    fragment,
                                    PDFActivity::class.java
                                ).putExtra("PdfPath", file.path)
                            )
                            // Returning here skips the dialog and the download below.
                            return
                        }
                        Log.d(tag, "convert: 去下载")
                        // The dialog is created once and kept on the owner, so repeated taps reuse
                        // the same instance.
                        if (owner.dialog == null)
                            owner.dialog = MiniLoadingDialog(fragment)
                        owner.dialog!!.show()
                        // The task runs through the executor, and this listener never dismisses
                        // the dialog, so whatever runs afterwards has to close it.
                        AppExecutors.getInstance().execute(
                            ReportLoadTask(tagged, owner, file, 4)
                        )
                    }
                }
            }

            else -> {
                if (null != report.reportStatus && 2 == report.reportStatus) {
                    val tagged = v.tag as ReportDO
                    val tag = owner.TAG
                    Log.d(tag, "convert: " + tagged.getPdfPath())
                    if (TextUtils.isEmpty(tagged.getPdfPath())) {
                        XToastUtils.toast("报告路径缺失！！！")
                    } else {
                        val file = File(
                            PathUtils.getReportDir(),
                            tagged.getMonitorId().toString() + DeviceFileUtils.PDF_SUFFIX
                        )
                        Log.d(tag, "convert: local pdf = " + file.path)
                        val fragment = owner.fragment
                        if (file.exists()) {
                            Log.d(tag, "convert: 去分享 " + file.path)
                            // The patient name comes from the listener's report, but the file was
                            // built from the tagged report.
                            ShareUtils.sharePdf(
                                fragment,
                                report.getPatientInfo().firstName,
                                file.path
                            )
                        } else {
                            Log.d(tag, "convert: 去下载")
                            if (owner.dialog == null) {
                                owner.dialog = MiniLoadingDialog(fragment)
                            }
                            owner.dialog!!.show()
                            // Unlike the open branch, the download task also receives the
                            // listener's report along with the tagged one.
                            AppExecutors.getInstance().execute(
                                DownloadTask(
                                    tagged,
                                    owner,
                                    file,
                                    report,
                                    9
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
