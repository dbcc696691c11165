package activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Age-field TextWatcher of the app's forms; type selects the form:
 * 2 = the order form of BaseOrderActivity, 3 = the personal upload form of UpdataActivity.
 * A typed age above 150 is shown as 150, as IdNumberWatcher does for an age from an ID number.
 */
public final class AgeWatcher implements TextWatcher {
    public final Object owner;
    public final int type;

    public AgeWatcher(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            return;
        }
        int age;
        try {
            age = Integer.parseInt(editable.toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        if (age <= 150) {
            return;
        }
        switch (this.type) {
            case 2:
                BaseOrderActivity activity = (BaseOrderActivity) this.owner;
                // updatingText is false while setAgeText itself writes the field.
                if (activity.updatingText) {
                    activity.setAgeText("150");
                }
                return;
            default:
                editable.replace(0, editable.length(), "150");
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
