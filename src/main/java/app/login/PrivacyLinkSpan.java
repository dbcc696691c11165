package app.login;

import android.text.style.ClickableSpan;
import android.view.View;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final int linkIndex;
    public final PermissionDialogFragment dialog;

    public PrivacyLinkSpan(PermissionDialogFragment permissionDialogFragment, int i) {
        this.linkIndex = i;
        this.dialog = permissionDialogFragment;
    }

    @Override 
    public final void onClick(View view) {
        int i = this.linkIndex;
        PermissionDialogFragment permissionDialogFragment = this.dialog;
        switch (i) {
            case 0:
                permissionDialogFragment.callback.apply(2);
                return;
            default:
                permissionDialogFragment.callback.apply(3);
                return;
        }
    }
}
