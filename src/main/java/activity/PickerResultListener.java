/*
 * Receives two kinds of results for the order activity. For an activity result, RESULT_OK triggers
 * onAuthorized. For a picker selection, the type picks which list is indexed and which form label
 * shows the chosen text. ClickAction creates each instance with a type matching its picker: 1 for
 * items in the email label, 2 for dates in the name label tied to selectedIndex, 3 for monitorList
 * in the note label, and any other type for dates in the extra label. Only type 2 changes shared
 * state, clearing doctors, items and the cached time picker so they are rebuilt for the new
 * selection.
 */
package activity;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

import app.agency.binding.EditFormBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PickerResultListener implements ActivityResultCallback, OnOptionsSelectListener {
    public final int type;
    public final BaseOrderActivity owner;

    public PickerResultListener(BaseOrderActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        BaseOrderActivity baseOrderActivity = this.owner;
        Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
        // Any other result is ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Log.d(baseOrderActivity.tag, "授权了 ");
            baseOrderActivity.onAuthorized();
        }
    }

    @Override
    public final boolean onOptionsSelect(View view, int options1, int options2, int options3) {
        int type = this.type;
        TextView textView = null;
        BaseOrderActivity baseOrderActivity = this.owner;
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                EditFormBinding editFormBinding = (EditFormBinding) baseOrderActivity.binding;
                if (editFormBinding != null) {
                    textView = editFormBinding.labelEmail;
                }
                if (textView != null) {
                    // items.get throws if the list now holds fewer entries than options1 + 1.
                    textView.setText((CharSequence) baseOrderActivity.items.get(options1));
                }
                return false;
            case 2:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                EditFormBinding editFormBinding2 = (EditFormBinding) baseOrderActivity.binding;
                if (editFormBinding2 != null) {
                    textView = editFormBinding2.labelName;
                }
                if (textView != null) {
                    textView.setText((CharSequence) baseOrderActivity.dates.get(options1));
                }
                // Choosing the entry already selected keeps the loaded doctors and times. A new
                // index, for example 0 to 2, empties doctors and items and drops the cached time
                // picker, so the next time click rebuilds it after loadDoctors.
                if (baseOrderActivity.selectedIndex != options1) {
                    baseOrderActivity.selectedIndex = options1;
                    baseOrderActivity.doctors.clear();
                    baseOrderActivity.items.clear();
                    baseOrderActivity.timePicker = null;

                    baseOrderActivity.loadDoctors();
                }
                return false;
            case 3:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                EditFormBinding editFormBinding3 = (EditFormBinding) baseOrderActivity.binding;
                if (editFormBinding3 != null) {
                    textView = editFormBinding3.labelNote;
                }
                if (textView != null) {
                    List list = baseOrderActivity.monitorList;
                    // The same uninitialised check as when ClickAction built this picker.
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ages");
                        throw null;
                    }
                    textView.setText((CharSequence) list.get(options1));
                }
                return false;
            default:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                EditFormBinding editFormBinding4 = (EditFormBinding) baseOrderActivity.binding;
                if (editFormBinding4 != null) {
                    textView = editFormBinding4.labelExtra;
                }
                // Writes a date like type 2 does but leaves selectedIndex and the loaded lists
                // alone.
                if (textView != null) {
                    textView.setText((CharSequence) baseOrderActivity.dates.get(options1));
                }
                return false;
        }
    }
}
