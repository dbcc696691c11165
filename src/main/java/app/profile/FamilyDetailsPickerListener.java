/*
 * One listener serves both pickers of FamilyDetailsActivity. Choosing an option writes the
 * matching relation name into relationText. Choosing a date writes it as yyyy-MM-dd into
 * birthText. The save click later reads these texts back, turning the relation name into its
 * position in getRelations().
 */
package app.profile;

import android.view.View;
import android.widget.TextView;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;
import com.xy.ecg.ui.user_info.FamilyDetailsActivity;

import app.agency.binding.FamilyDetailsBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FamilyDetailsPickerListener implements OnOptionsSelectListener, OnTimeSelectListener {

    public final FamilyDetailsActivity activity;

    public FamilyDetailsPickerListener(FamilyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onOptionsSelect(View view, int options1, int options2, int options3) {
        FamilyDetailsActivity activity = this.activity;

        FamilyDetailsBinding binding = activity.binding;
        // Only the first column index is used, and it indexes the same array the relation picker
        // was filled from. The second and third indexes are ignored.
        String relation = activity.getRelations()[options1];
        binding.relationText.setText(relation);
        return false;
    }

    @Override
    public final void onTimeSelected(Date date, View view) {
        FamilyDetailsActivity activity = this.activity;
        // The fixed pattern gives zero-padded output, for example 5 March 1990 becomes 1990-03-05,
        // which is the string the save branch sends as the birth date.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        FamilyDetailsBinding binding = activity.binding;
        TextView birthText;
        if (binding != null) {
            birthText = binding.birthText;
        } else {
            birthText = null;
        }

        // When binding is null there is no text view, and the chosen date is dropped.
        if (birthText != null) {
            birthText.setText(format.format(date));
        }
    }
}
