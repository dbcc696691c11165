/*
 * Clickable span in the privacy dialog's text. Index 0 passes 2 and any other index passes 3 to
 * the fragment's callback. Unlike the button listeners it does not dismiss, so the dialog stays
 * open after a link tap.
 */
package app.login;

import android.text.style.ClickableSpan;
import android.view.View;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final int linkIndex;
    public final PermissionDialogFragment dialog;

    public PrivacyLinkSpan(PermissionDialogFragment dialog, int linkIndex) {
        this.linkIndex = linkIndex;
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        PermissionDialogFragment dialog = this.dialog;
        switch (this.linkIndex) {
            case 0:
                dialog.callback.apply(2);
                return;
            default:
                dialog.callback.apply(3);
                return;
        }
    }
}
