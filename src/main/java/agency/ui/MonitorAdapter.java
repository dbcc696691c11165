/*
 * Fills each row of the recycler_agency_monitor list from a ReportDO: patient name, department
 * with bed, creation time, device serial and monitor type, each formatted through a string
 * resource. The view and stop buttons get ClickHandler listeners built with this adapter; the view
 * handler carries the item and the stop handler carries the view holder. The list starts empty
 * because the constructor passes null, and items are supplied later through the base adapter.
 */
package agency.ui;

import android.content.Context;
import android.text.TextUtils;

import app.ui.click.ClickHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xy.ecg.R;
import com.xy.ecg.model.ReportDO;

import kotlin.text.StringsKt;
import functions.Function;

import app.page.ChoiceCallback;

public final class MonitorAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public final Context context;
    public final Function onItemClick;

    public MonitorAdapter(Context context, ChoiceCallback listener) {
        super(R.layout.recycler_agency_monitor, null);
        this.context = context;
        this.onItemClick = listener;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        // Items are stored as Object, so anything added that is not a ReportDO makes this cast
        // throw.
        ReportDO item = (ReportDO) o;
        ReportDO.PatientInfo patientInfo = item.getPatientInfo();
        String lastName = patientInfo.getLastName();
        // A null or blank last name shows the first name alone; first name A with last name B
        // shows "A · B".
        holder.setText(
                R.id.tv_name,
                lastName == null || StringsKt.isBlank(lastName) ? patientInfo.getFirstName()
                        : patientInfo.getFirstName() + " · " + patientInfo.getLastName()
        );

        holder.<RoundButton>getView(R.id.btn_view).setOnClickListener(new ClickHandler(this, 2, item));
        holder.<RoundButton>getView(R.id.btn_stop).setOnClickListener(new ClickHandler(3, this, holder));

        // Department, followed by the bed number (or a placeholder when there is none)
        String dept;
        // TextUtils.isEmpty treats null as empty, so a missing department leaves this part blank
        // and skips the bed; department W with a blank bed gives W, a dot and the no_bed_num text.
        if (TextUtils.isEmpty(item.getPatientInfo().getMonitorDepartment())) {
            dept = "";
        } else {
            String bedNo = item.getPatientInfo().getBedNo();
            dept = item.getPatientInfo().getMonitorDepartment() + " · "
                    + (bedNo == null || StringsKt.isBlank(bedNo) ? getContext().getString(R.string.no_bed_num)
                    : item.getPatientInfo().getBedNo());
        }
        holder.setText(
                R.id.tv_dept, getContext().getString(
                        R.string.agency_monitor_item_dept,
                        dept
                )
        );
        holder.setText(
                R.id.tv_date,
                getContext().getString(R.string.agency_monitor_item_date, item.getCreateTime())
        );
        holder.setText(
                R.id.tv_device_id,
                getContext().getString(R.string.agency_monitor_item_device_id, item.getDeviceSn())
        );
        holder.setText(
                R.id.tv_monitor_type,
                getContext().getString(
                        R.string.agency_monitor_item_ch,
                        item.getMonitoryTypeName(getContext())
                )
        );
    }

}
