/*
 * Serves several buttons of SettingsActivity, picked by index: 0 closes the activity, 1 asks to
 * confirm account deletion, and any other index asks to confirm leaving the account. Each
 * confirmation dialog hands its positive button to LogoutClickListener, whose index then selects
 * the action.
 */
package app.mine;

import android.view.View;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xy.ecg.R;
import com.xy.ecg.ui.mine.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsActivity activity;

    public AccountClickListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            }
            case 1: {
                SettingsActivity settings = this.activity;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                // LogoutClickListener index 1 sends the delete-account request, and its result
                // decides whether the user is logged out.
                MaterialDialog.Builder deleteDialog = new MaterialDialog.Builder(settings.activity).content(R.string.tip_delete_tips).positiveText(R.string.lab_yes).negativeText(R.string.lab_no).onPositive(new LogoutClickListener(this.activity, 1));
                deleteDialog.show();
                return;
            }
            default: {
                SettingsActivity settings = this.activity;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                // LogoutClickListener index 0 clears the session locally and returns to the login
                // screen without a server call.
                MaterialDialog.Builder exitDialog = new MaterialDialog.Builder(settings.activity).content(R.string.tip_exit_tips).positiveText(R.string.lab_yes).negativeText(R.string.lab_no).onPositive(new LogoutClickListener(this.activity, 0));
                exitDialog.show();
                return;
            }
        }
    }
}
