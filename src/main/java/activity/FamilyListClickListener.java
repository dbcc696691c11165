/*
 * Handles two buttons of FamilyListActivity, picked by the kind given at construction. Kind 0
 * closes the activity. Any other kind opens FamilyDetailsActivity from the owner's context with an
 * Intent that carries no extras.
 */
package activity;

import android.content.Intent;
import android.view.View;

import com.xy.ecg.ui.order.FamilyListActivity;
import com.xy.ecg.ui.user_info.FamilyDetailsActivity;

public final class FamilyListClickListener implements View.OnClickListener {
    public final int kind;
    public final FamilyListActivity owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        FamilyListActivity owner = this.owner;
        switch (i) {
            case 0:
                owner.finish();
                return;
            default:
                Intent intent = new Intent(owner.context, FamilyDetailsActivity.class);
                owner.startActivity(intent);
                return;
        }
    }

    public FamilyListClickListener(FamilyListActivity familyListActivity, int kind) {
        this.kind = kind;
        this.owner = familyListActivity;
    }
}
