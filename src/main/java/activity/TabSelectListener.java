/*
 * Makes the clicked view selected and clears the selected state of one fixed partner view in the
 * form binding, which gives pairs of mutually exclusive tabs. The type picks the partner: 0 clears
 * layoutSection2, 1 clears layoutSection3, 2 clears layoutGroup, and any other value clears
 * layoutButtons.
 */
package activity;

import android.view.View;

import app.agency.binding.EditFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectListener implements View.OnClickListener {
    public final int type;
    public final EditFormBinding binding;

    public TabSelectListener(EditFormBinding editFormBinding, int type) {
        this.type = type;
        this.binding = editFormBinding;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        EditFormBinding editFormBinding = this.binding;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(editFormBinding, "$this_apply");
                // A click on a view that is already selected does nothing, so the partner keeps
                // its state.
                if (view.isSelected()) {
                    return;
                }
                // Only the partner is cleared; any other views in the form keep their selected
                // state.
                editFormBinding.layoutSection2.setSelected(false);
                view.setSelected(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(editFormBinding, "$this_apply");
                if (view.isSelected()) {
                    return;
                }
                editFormBinding.layoutSection3.setSelected(false);
                view.setSelected(true);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(editFormBinding, "$this_apply");
                if (view.isSelected()) {
                    return;
                }
                editFormBinding.layoutGroup.setSelected(false);
                view.setSelected(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(editFormBinding, "$this_apply");
                if (view.isSelected()) {
                    return;
                }
                editFormBinding.layoutButtons.setSelected(false);
                view.setSelected(true);
                return;
        }
    }
}
