/*
 * Handles the reply to a doctor-list request for BaseOrderActivity. On code 200 each returned row
 * goes into the owner's doctor list and its name into the owner's item list, then an
 * ActivityUpdater of kind 3 is posted to the UI thread. Any other code shows the message as a
 * toast.
 */
package activity;

import com.xy.ecg.model.DoctorDO;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DoctorListCallback extends Lambda<Unit> implements Function3<Integer, String, List<DoctorDO.Rows>, Unit> {
    public final BaseOrderActivity owner;

    public DoctorListCallback(BaseOrderActivity baseOrderActivity) {
        super(3);
        this.owner = baseOrderActivity;
    }

    @Override
    public final Unit invoke(Integer num, String str, List<DoctorDO.Rows> list) {
        int intValue = num.intValue();
        String msg = str;
        List<DoctorDO.Rows> list2 = list;
        BaseOrderActivity baseOrderActivity = this.owner;
        if (intValue == 200) {
            if (list2 != null) {
                for (DoctorDO.Rows rows : list2) {
                    baseOrderActivity.doctors.add(rows);
                    List<String> list3 = baseOrderActivity.items;
                    String name = rows.getName();
                    list3.add(name);
                }
            }
            baseOrderActivity.runOnUiThread(new ActivityUpdater(baseOrderActivity, 3));
        } else {
            baseOrderActivity.showToast(msg);
        }
        // The loading indicator is hidden on both paths, after the lists are filled or after the
        // toast is shown.
        baseOrderActivity.dismissLoading();
        return Unit.INSTANCE;
    }
}
