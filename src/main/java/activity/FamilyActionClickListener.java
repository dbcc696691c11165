/*
 * Routes a click on one family row to the matching callback held by FamilyItemBinder and passes
 * that row's entity; the kind given when the listener is built picks the callback.
 */
package activity;

import android.view.View;

import com.xy.ecg.model.FamilyEntity;

public final class FamilyActionClickListener implements View.OnClickListener {
    public final FamilyEntity data;
    public final int kind;
    public final FamilyItemBinder owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        FamilyEntity data = this.data;
        FamilyItemBinder owner = this.owner;
        // Kind 0 is attached to the card background and selects, and 1 to the delete button and
        // deletes; 2 and any other value run the change callback.
        switch (i) {
            case 0:
                owner.selectCallback.invoke(data);
                return;
            case 1:
                owner.deleteCallback.invoke(data);
                return;
            default:
                owner.changeCallback.invoke(data);
                return;
        }
    }

    public FamilyActionClickListener(FamilyItemBinder familyItemBinder, FamilyEntity familyEntity, int kind) {
        this.kind = kind;
        this.owner = familyItemBinder;
        this.data = familyEntity;
    }
}
