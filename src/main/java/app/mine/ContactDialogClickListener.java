/*
 * Handles the two buttons of ContactUsDialog: index 0 only dismisses the dialog, and any other
 * index opens the phone dialer with the number from R.string.app_phone, then dismisses.
 */
package app.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.xy.ecg.R;

import kotlin.jvm.internal.Intrinsics;

public final class ContactDialogClickListener implements View.OnClickListener {
    public final int index;
    public final ContactUsDialog dialog;

    public ContactDialogClickListener(ContactUsDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                // ACTION_DIAL fills in the dialer without placing the call, so the user still has
                // to start it; the dismiss that follows closes the dialog behind the dialer.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + this.dialog.getString(R.string.app_phone)));
                this.dialog.startActivity(intent);
                this.dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
