/*
 * Runnable whose type, fixed at construction, picks one of four jobs on the owning order activity:
 * polling device info in a loop, showing a toast, applying the first entry of dates to two labels
 * and reloading doctors, or showing the first entry of items in the email label. Type and owner
 * are both final, so one instance always runs the same job. Type 0 sleeps about 11.5 seconds in
 * total and blocks whatever thread runs it. The other types change views, which Android only
 * allows on the UI thread.
 */
package activity;

import android.widget.TextView;

import app.agency.binding.EditFormBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityUpdater implements Runnable {
    /**
     * Picks the branch in run: 0 polls, 1 shows a toast, 2 applies the first date, and any other
     * value applies the first item.
     */
    public final int type;
    public final BaseOrderActivity owner;

    public ActivityUpdater(BaseOrderActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int type = this.type;
        TextView labelName = null;

        BaseOrderActivity baseOrderActivity = this.owner;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                try {
                    // Waits 1.5 seconds before the first read; an interrupt only cuts the wait
                    // short.
                    Thread.sleep(1500L);
                } catch (Exception ignored) {
                }
                // The loop test checks pollStatus and then increments it, so values 0 through 9
                // pass and readDevInfo runs ten times about a second apart. pollStatus is a field
                // of the activity, so other code that raises it to 10 or more ends the loop early.
                baseOrderActivity.pollStatus = 0;
                while (baseOrderActivity.pollStatus++ < 10) {
                    try {
                        baseOrderActivity.readDevInfo();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        Thread.sleep(1000L);
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                baseOrderActivity.showToast("没有权限访问");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                ArrayList arrayList = baseOrderActivity.dates;
                // An empty dates list leaves the selection and both labels unchanged.
                if (arrayList.size() > 0) {
                    // Index 0 matches the text written to both labels below, so the selection and
                    // the display agree before doctors are reloaded.
                    baseOrderActivity.selectedIndex = 0;

                    EditFormBinding editFormBinding = (EditFormBinding) baseOrderActivity.binding;
                    if (editFormBinding != null) {
                        labelName = editFormBinding.labelName;
                    }
                    if (labelName != null) {
                        labelName.setText((CharSequence) arrayList.get(0));
                    }
                    if (editFormBinding != null) {
                        labelName = editFormBinding.labelExtra;
                    }
                    if (labelName != null) {
                        labelName.setText((CharSequence) arrayList.get(0));
                    }
                    baseOrderActivity.loadDoctors();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(baseOrderActivity, "this$0");
                ArrayList arrayList2 = baseOrderActivity.items;
                // Only the first item is shown, and an empty list leaves the label untouched.
                if (arrayList2.size() > 0) {
                    EditFormBinding editFormBinding = (EditFormBinding) baseOrderActivity.binding;
                    if (editFormBinding != null) {
                        labelName = editFormBinding.labelEmail;
                    }
                    if (labelName != null) {
                        labelName.setText((CharSequence) arrayList2.get(0));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
