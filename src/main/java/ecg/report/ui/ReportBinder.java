/*
 * Binds ReportDO rows of the full-report list. onCreateViewBinding inflates recycler_ecg_report,
 * checks that each required child view exists and wraps them in a ReportItemBinding. convert then
 * fills that binding from one ReportDO, choosing the title, status text, icons and which time
 * fields are shown from the report's fields. Both buttons get ReportClickListener instances that
 * hold the report and this binder. The binder also holds the MiniLoadingDialog that
 * DialogDismissRunnable later dismisses.
 */
package ecg.report.ui;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xy.ecg.R;
import com.xy.ecg.model.ReportDO;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.agency.binding.ReportItemBinding;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

public final class ReportBinder extends QuickViewBindingItemBinder<Object, androidx.viewbinding.ViewBinding> {
    /**
     * Loading dialog read by DialogDismissRunnable, which throws if it is still null when it runs;
     * no code in this class assigns it.
     */
    public MiniLoadingDialog dialog;
    public final FragmentActivity fragment;
    public final String TAG;

    public ReportBinder(FragmentActivity fragment) {
        this.fragment = fragment;
        this.TAG = "BindingHolder";
    }

    @Override
    public androidx.viewbinding.ViewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = layoutInflater.inflate(R.layout.recycler_ecg_report, viewGroup, false);
        // Id of the first required child that is missing, reported in the exception
        int missingId = R.id.divider;
        // Each check first sets missingId to the id about to be tested, so a failed lookup names
        // that child: if divider is found but h is not, the message ends with the resource name of
        // R.id.h.
        if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
            missingId = R.id.h;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.h) != null) {
                missingId = R.id.i1;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.i1) != null) {
                    missingId = R.id.item_report_list;
                    if ((XUIFrameLayout) ViewBindings.findChildViewById(view, R.id.item_report_list) != null) {
                        missingId = R.id.iv_finished;
                        ImageView finishedIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_finished);
                        if (finishedIcon != null) {
                            missingId = R.id.tv_duration;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_duration) != null) {
                                missingId = R.id.tv_end;
                                TextView endTimeView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_end);
                                if (endTimeView != null) {
                                    missingId = R.id.tv_label_duration;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_label_duration) != null) {
                                        missingId = R.id.tv_label_end;
                                        TextView endLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_label_end);
                                        if (endLabel != null) {
                                            missingId = R.id.tv_label_start;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_label_start) != null) {
                                                missingId = R.id.tv_share;
                                                TextView shareView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_share);
                                                if (shareView != null) {
                                                    missingId = R.id.tv_start;
                                                    TextView startTimeView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_start);
                                                    if (startTimeView != null) {
                                                        missingId = R.id.tv_status;
                                                        TextView statusView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status);
                                                        if (statusView != null) {
                                                            missingId = R.id.tv_title;
                                                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                            if (titleView != null) {
                                                                missingId = R.id.tv_update_time;
                                                                TextView updateTimeView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_update_time);
                                                                if (updateTimeView != null) {
                                                                    // The binding takes nine views: the root plus eight
                                                                    // children. divider, h, i1, item_report_list,
                                                                    // tv_duration and the duration and start labels are
                                                                    // only checked for presence. The root is cast to
                                                                    // LinearLayout, so the layout's top view must be
                                                                    // one.
                                                                    return new ReportItemBinding((LinearLayout) view, finishedIcon,
                                                                            endTimeView, endLabel, shareView, startTimeView,
                                                                            statusView, titleView, updateTimeView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<androidx.viewbinding.ViewBinding> baseViewHolder, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "data");
        // Fixed 24-hour pattern with Locale.CHINA. Format.format on a date formatter accepts
        // either a Date or a Number of epoch milliseconds, and the start and end values below are
        // passed to it directly.
        Format simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        ReportDO reportDO = (ReportDO) obj;
        ReportItemBinding reportItemBinding = (ReportItemBinding) baseViewHolder.getViewBinding();
        // The report is stored as the tag of both the status and share views, so code holding
        // either view can read the report back.
        reportItemBinding.statusView.setTag(reportDO);
        reportItemBinding.shareView.setTag(reportDO);
        // The status text gets a listener in mode 0 and the share button gets one in mode 1; both
        // carry the same report and this binder.
        reportItemBinding.statusView.setOnClickListener(new ReportClickListener(reportDO, this, 0));
        // The share button is visible only for reportStatus 2; a null or any other status
        // hides it.
        reportItemBinding.shareView.setVisibility(reportDO.getReportStatus() != null && reportDO.getReportStatus().intValue() == 2 ? View.VISIBLE : View.GONE);
        reportItemBinding.shareView.setOnClickListener(new ReportClickListener(reportDO, this, 1));
        // A null start time blanks the text, so a recycled row does not keep the previous report's
        // value.
        if (reportDO.getStartTime() == null) {
            reportItemBinding.startTimeView.setText("");
        } else {
            reportItemBinding.startTimeView.setText(simpleDateFormat.format(reportDO.getStartTime()));
        }
        // The end time shows only when it is positive: null, 0 or a negative value hides both the
        // label and the value. Because the else branch sets them visible again, a recycled row
        // never keeps another report's visibility.
        if (reportDO.getEndTime() == null || reportDO.getEndTime().longValue() <= 0) {
            reportItemBinding.endLabel.setVisibility(View.GONE);
            reportItemBinding.endTimeView.setVisibility(View.GONE);
        } else {
            reportItemBinding.endLabel.setVisibility(View.VISIBLE);
            reportItemBinding.endTimeView.setVisibility(View.VISIBLE);
            reportItemBinding.endTimeView.setText(simpleDateFormat.format(reportDO.getEndTime()));
        }
        // The title uses fragment_report_title only when monitorType is exactly 1; null or any
        // other type gets fragment_report_title2.
        reportItemBinding.titleView.setText((reportDO.getMonitorType() == null || reportDO.getMonitorType().intValue() != 1) ? R.string.fragment_report_title2 : R.string.fragment_report_title);
        TextView textView = reportItemBinding.statusView;
        // Status text by reportStatus: 1 gives fragment_report_status1, 2 gives look_at_report,
        // and null or any other value gives fragment_report_status0.
        textView.setText((reportDO.getReportStatus() == null || reportDO.getReportStatus().intValue() != 1) ? (reportDO.getReportStatus() == null || reportDO.getReportStatus().intValue() != 2) ? R.string.fragment_report_status0 : R.string.look_at_report : R.string.fragment_report_status1);
        // 8 and 0 are View.GONE and View.VISIBLE: the finished icon shows only for status 2, the
        // same rule as the share button.
        reportItemBinding.finishedIcon.setVisibility((reportDO.getReportStatus() == null || reportDO.getReportStatus().intValue() != 2) ? 8 : 0);
        // The update time is set as it arrives, without the formatter above.
        reportItemBinding.updateTimeView.setText(reportDO.getUpdateTime());
    }
}
