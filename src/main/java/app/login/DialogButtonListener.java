package app.login;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PermissionDialogFragment dialog;

    public DialogButtonListener(PermissionDialogFragment permissionDialogFragment, int i) {
        this.buttonIndex = i;
        this.dialog = permissionDialogFragment;
    }

    @Override 
    public final void onClick(View view) {
        int i = this.buttonIndex;
        PermissionDialogFragment permissionDialogFragment = this.dialog;
        switch (i) {
            case 0:
                permissionDialogFragment.dismiss();
                permissionDialogFragment.callback.apply(0);
                return;
            default:
                permissionDialogFragment.dismiss();
                permissionDialogFragment.callback.apply(1);
                return;
        }
    }
}
