/*
 * Positive-button callback for the SettingsActivity confirmation dialogs. Index 0 logs out
 * locally: it clears the in-memory person and its copy stored in MMKV, finishes every activity
 * tracked by ActivityStack and starts LoginActivity. Any other index asks UserApiWrapper to delete
 * the account and leaves the outcome to ResultCallback index 0, which does the same teardown when
 * the server answers 200.
 */
package app.mine;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xy.ecg.network.api.UserApiWrapper;
import com.xy.ecg.ui.login.LoginActivity;
import com.xy.ecg.ui.mine.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import threading.ActivityStack;

public final class LogoutClickListener implements MaterialDialog.SingleButtonCallback {
    public final int index;
    public final SettingsActivity activity;

    public LogoutClickListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        switch (this.index) {
            case 0: {
                SettingsActivity settings = this.activity;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(which, "which");
                com.xy.ecg.ui.comm.LoginSession.person = null;
                // Clears the persisted copy under __user_person_info__ in the default MMKV store,
                // matching the in-memory reset above.
                MMKV.defaultMMKV().remove("__user_person_info__");
                // Finish every activity still on the stack
                while (!ActivityStack.activities.empty()) {
                    Activity top;
                    if (!ActivityStack.activities.empty()) {
                        // Takes the newest activity on each pass; one that is already finishing is
                        // not finished again but is still removed, so a non-null top shrinks the
                        // stack by one.
                        top = (Activity) ActivityStack.activities.lastElement();
                    } else {
                        top = null;
                    }
                    if (top != null) {
                        if (!top.isFinishing()) {
                            top.finish();
                        }
                        ActivityStack.activities.remove(top);
                    }
                }
                // The login screen is started from the settings activity's context once every
                // tracked activity has been told to finish.
                this.activity.startActivity(new Intent(this.activity.activity, LoginActivity.class));
                return;
            }
            default: {
                SettingsActivity settings = this.activity;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(which, "which");
                UserApiWrapper.INSTANCE.deleteAccount(new ResultCallback(0, this.activity));
                return;
            }
        }
    }
}
