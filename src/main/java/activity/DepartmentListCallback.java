/*
 * Handles the reply to a department-list request for BaseOrderActivity. It always hides the
 * loading indicator first. On code 200 it copies each returned row into the owner's department
 * list and that row's name into the owner's name list, then posts an ActivityUpdater of kind 2 to
 * the UI thread. Any other code shows the message as a toast.
 */
package activity;

import com.xy.ecg.model.DepartmentDO;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DepartmentListCallback extends Lambda<Unit> implements Function3<Integer, String, List<DepartmentDO.Rows>, Unit> {
    public final BaseOrderActivity owner;

    public DepartmentListCallback(BaseOrderActivity baseOrderActivity) {
        super(3);
        this.owner = baseOrderActivity;
    }

    @Override
    public final Unit invoke(Integer num, String str, List<DepartmentDO.Rows> list) {
        int intValue = num.intValue();
        String msg = str;
        List<DepartmentDO.Rows> list2 = list;
        BaseOrderActivity baseOrderActivity = this.owner;
        baseOrderActivity.dismissLoading();
        if (intValue == 200) {
            // A null list on success adds nothing but still posts the UI update.
            if (list2 != null) {
                for (DepartmentDO.Rows rows : list2) {
                    baseOrderActivity.departments.add(rows);
                    List<String> list3 = baseOrderActivity.dates;
                    String departmentName = rows.getDepartmentName();
                    list3.add(departmentName);
                }
            }
            baseOrderActivity.runOnUiThread(new ActivityUpdater(baseOrderActivity, 2));
        } else {
            baseOrderActivity.showToast(msg);
        }
        return Unit.INSTANCE;
    }
}
