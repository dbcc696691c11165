/*
 * Binds ReportDO items into recycler_agency_report rows and wires the row controls to
 * ReportClickListener: the view button opens the monitor page, the status text opens the report
 * and the share text shares it. It also owns the loading dialog and host activity that the
 * listener and the background PDF tasks share; the listener creates the dialog on first use, and
 * the tasks dismiss it through the host's UI thread.
 */
package agency.ui;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ui.click.ClickHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xy.ecg.R;
import com.xy.ecg.model.ReportDO;

import kotlin.text.StringsKt;
import functions.Function;

import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

public final class ReportAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Null until the first download starts, then reused for every later one across all rows.
     */
    public MiniLoadingDialog loadingDialog;
    public final FragmentActivity host;
    public final Function onItemClick;

    public final String TAG;

    public ReportAdapter(FragmentActivity host, Function listener) {
        super(R.layout.recycler_agency_report, null);
        this.host = host;
        this.onItemClick = listener;
        TAG = "ReportAdapter";
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        ReportDO item = (ReportDO) o;
        ReportDO.PatientInfo patientInfo = item.getPatientInfo();
        String lastName = patientInfo.getLastName();
        holder.setText(
                R.id.tv_name,
                lastName == null || StringsKt.isBlank(lastName) ? patientInfo.getFirstName()
                        : patientInfo.getFirstName() + " · " + patientInfo.getLastName()
        );
        holder.<RoundButton>getView(R.id.btn_view)
                .setOnClickListener(new ReportClickListener(this, item));
        holder.<RoundButton>getView(R.id.btn_stop).setOnClickListener(new ClickHandler(4, this, holder));
        Integer status = item.getStatus();
        // The button row shows only when status is exactly 0; null or any other value hides it.
        holder.setGone(R.id.layout_btn, status == null || status.intValue() != 0);
        holder.<TextView>getView(R.id.tv_status)
                .setOnClickListener(new ReportClickListener(item, this, 1));
        holder.<TextView>getView(R.id.tv_share)
                .setOnClickListener(new ReportClickListener(item, this, 2));
        Integer reportStatus = item.getReportStatus();
        // Both the finished icon and the share text depend on report status 2, the same value the
        // listener requires before opening or sharing a PDF.
        holder.setGone(R.id.iv_finished, reportStatus == null || reportStatus.intValue() != 2);
        Integer currentReportStatus = item.getReportStatus();
        holder.setVisible(R.id.tv_share, currentReportStatus != null && currentReportStatus.intValue() == 2);

        // 报告状态
        // 报告状态
        holder.setText(R.id.tv_status, item.getReportStatusName(getContext()));
        // Both parts are joined without a null check, so a missing one appears as the text null.
        holder.setText(
                R.id.tv_dept, getContext().getString(
                        R.string.agency_report_item_dept,
                        item.getDeptName() + " · " + item.getPatientInfo().getMonitorDepartment()
                )
        );
        holder.setText(
                R.id.tv_date,
                getContext().getString(R.string.agency_report_item_date, item.getCreateTime())
        );
        holder.setText(
                R.id.tv_monitor_status,
                getContext().getString(R.string.agency_monitor_item_status, item.getStatusName(getContext()))
        );
        holder.setText(
                R.id.tv_device_id,
                getContext().getString(R.string.agency_report_item_device_id, item.getDeviceSn())
        );
    }

}
