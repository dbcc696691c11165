/*
 * Runnable that copies a monitor's serial number into the phone label of the order form and, when
 * that changes the label, passes the patient and monitor to the activity's onDeviceInfo. The
 * monitor and patient are read through Ref.ObjectRef holders, so each run sees whatever the
 * holders contain at that moment, not at construction. Both type values run identical steps. The
 * activity's binding must be non-null whenever a non-blank serial is present, because a null
 * binding fails the not-null check and throws.
 */
package activity;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.xy.ecg.entity.DevMonitorInfo;
import com.xy.ecg.entity.DevPatientInfo;

import app.agency.binding.EditFormBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class MonitorSyncTask implements Runnable {
    public final int type;
    /**
     * Holder whose element is a DevMonitorInfo or null; it is read again at each step of run.
     */
    public final Ref.ObjectRef monitorInfo;
    public final BaseOrderActivity owner;
    /**
     * Holder whose element is a DevPatientInfo or null.
     */
    public final Ref.ObjectRef patientInfo;

    public MonitorSyncTask(Ref.ObjectRef monitorRef, BaseOrderActivity baseOrderActivity, Ref.ObjectRef patientRef, int type) {
        this.type = type;
        this.monitorInfo = monitorRef;
        this.owner = baseOrderActivity;
        this.patientInfo = patientRef;
    }

    @Override
    public final void run() {
        int type = this.type;
        Ref.ObjectRef patientRef = this.patientInfo;
        BaseOrderActivity activity = this.owner;
        Ref.ObjectRef monitorRef = this.monitorInfo;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(monitorRef, "$monitorInfo");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(patientRef, "$patientInfo");
                Object monitor = monitorRef.element;
                // A null monitor or a null or blank serial, such as an all-spaces string, leaves
                // the form unchanged.
                if (monitor != null) {
                    String sn = ((DevMonitorInfo) monitor).getSn();
                    if (!(sn == null || StringsKt.isBlank(sn))) {
                        ViewBinding binding = activity.binding;
                        Intrinsics.checkNotNull(binding);
                        // The label is written only when its text differs, so a second run with
                        // the same serial stops here and does not call onDeviceInfo again.
                        if (!TextUtils.equals(((EditFormBinding) binding).labelPhone.getText(), ((DevMonitorInfo) monitorRef.element).getSn())) {
                            ViewBinding binding2 = activity.binding;
                            Intrinsics.checkNotNull(binding2);
                            ((EditFormBinding) binding2).labelPhone.setText(((DevMonitorInfo) monitorRef.element).getSn());
                            // onDeviceInfo runs only when both holders are non-null at this point.
                            // A missing patient still leaves the new serial shown in the label.
                            Object patient = patientRef.element;
                            if (patient != null) {
                                Object currentMonitor = monitorRef.element;
                                if (currentMonitor != null) {
                                    activity.onDeviceInfo((DevPatientInfo) patient, (DevMonitorInfo) currentMonitor);
                                }
                            }
                        }
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(monitorRef, "$monitorInfo");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(patientRef, "$patientInfo");
                Object monitor2 = monitorRef.element;
                if (monitor2 != null) {
                    String sn2 = ((DevMonitorInfo) monitor2).getSn();
                    if (!(sn2 == null || StringsKt.isBlank(sn2))) {
                        ViewBinding binding3 = activity.binding;
                        Intrinsics.checkNotNull(binding3);
                        if (!TextUtils.equals(((EditFormBinding) binding3).labelPhone.getText(), ((DevMonitorInfo) monitorRef.element).getSn())) {
                            ViewBinding binding4 = activity.binding;
                            Intrinsics.checkNotNull(binding4);
                            ((EditFormBinding) binding4).labelPhone.setText(((DevMonitorInfo) monitorRef.element).getSn());
                            Object patient2 = patientRef.element;
                            if (patient2 != null) {
                                Object currentMonitor2 = monitorRef.element;
                                if (currentMonitor2 != null) {
                                    activity.onDeviceInfo((DevPatientInfo) patient2, (DevMonitorInfo) currentMonitor2);
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
