/*
 * Click handler for the two buttons of the picture-permission dialog, used for any dialogType
 * other than 0, 1 or 2. It dismisses the dialog and passes 0 for index 0, or 1 for any other
 * index, to the fragment's callback.
 */
package app.login;

import android.view.View;

public final class PictureDialogListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PermissionDialogFragment dialog;

    public PictureDialogListener(PermissionDialogFragment dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PermissionDialogFragment dialog = this.dialog;
        switch (this.buttonIndex) {
            case 0:
                dialog.dismiss();
                dialog.callback.apply(0);
                return;
            default:
                dialog.dismiss();
                dialog.callback.apply(1);
                return;
        }
    }
}
