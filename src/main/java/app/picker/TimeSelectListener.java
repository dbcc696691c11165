/*
 * Formats the date chosen in a time picker and writes it into a birth-date field selected by case.
 * For case 26 the target is an activity, and for case 27 it is a binding.
 */
package app.picker;

import android.view.View;

import app.agency.binding.UserInfoActivityBinding;
import app.agency.binding.UserInfoBinding;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;
import com.xy.ecg.ui.user_info.UserInfo2Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Birth-date picker result by case, written as yyyy-MM-dd: 26 the profile form (UserInfo2Activity),
 * 27 the height/weight profile (UserInfoActivity's binding).
 */
public final class TimeSelectListener implements OnTimeSelectListener {
    public final int type;
    /**
     * The expected class of the target depends on the type: UserInfo2Activity for 26 and
     * UserInfoActivityBinding for 27. A mismatch throws ClassCastException.
     */
    public final Object target;

    public TimeSelectListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onTimeSelected(Date date, View view) {
        // Formatting runs before the switch, so it also happens for unknown types; for example, 5
        // March 1990 gives "1990-03-05". The fixed locale keeps the output independent of the
        // device's default locale.
        String text = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        switch (type) {
            case 26: {
                UserInfoBinding binding = ((UserInfo2Activity) target).binding;
                if (binding != null) {
                    binding.birthText.setText(text);
                }
                return;
            }
            case 27:
                ((UserInfoActivityBinding) target).tvBirth.setText(text);
                return;
            default:
                return;
        }
    }
}
