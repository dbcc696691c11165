/*
 * Writes the entry chosen in an options picker into a form's sex field. The host activity, a case
 * number and the entries the picker showed are held, and onOptionsSelect casts the activity
 * according to the case.
 */
package app.picker;

import android.view.View;

import app.agency.binding.FamilyDetailsBinding;
import app.agency.binding.UserInfoBinding;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;
import com.xy.ecg.ui.user_info.FamilyDetailsActivity;
import com.xy.ecg.ui.user_info.UserInfo2Activity;

/**
 * Sex picker result by case: 7 the family form's, 8 the profile form's sex field gets the chosen
 * entry.
 */
public final class PickerOptionsListener implements OnOptionsSelectListener {
    public final Object activity;
    public final int type;
    /**
     * options1 indexes this array directly, so it must hold the same entries in the same order as
     * the picker; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public final String[] items;

    public PickerOptionsListener(Object activity, int type, String[] items) {
        this.activity = activity;
        this.type = type;
        this.items = items;
    }

    @Override
    public final boolean onOptionsSelect(View view, int options1, int options2, int options3) {
        switch (type) {
            case 7: {
                FamilyDetailsBinding binding = ((FamilyDetailsActivity) activity).binding;
                // A null binding skips the write instead of throwing.
                if (binding != null) {
                    binding.sexText.setText(items[options1]);
                }
                break;
            }
            case 8: {
                UserInfoBinding binding = ((UserInfo2Activity) activity).binding;
                if (binding != null) {
                    binding.sexText.setText(items[options1]);
                }
                break;
            }
            // Any other case writes nothing. For cases 7 and 8, an activity of another class
            // throws ClassCastException at the cast.
            default:
                break;
        }
        return false;
    }
}
