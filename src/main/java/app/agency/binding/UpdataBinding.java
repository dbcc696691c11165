/*
 * Holds the upload form's views: the device serial text, the patient name, age and phone inputs,
 * two gender choices, the record date row and its text, the book and start buttons, and the title
 * bar. The constructor only stores its twelve arguments, and getRoot returns the outer
 * LinearLayout. DatePickListener reaches tvMonitorCreateDate through this binding to show a picked
 * date.
 */
package app.agency.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.layout.XUIButton;

/**
 * View binding of activity_updata (the device data upload form). btnRadioFamale selected means
 * gender 1 (female).
 */
public final class UpdataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout btnBook;

    @NonNull
    public final RelativeLayout btnChooseMonitorCreateDate;

    /**
     * The gender choices are plain LinearLayouts, not a radio group. Nothing here keeps
     * btnRadioFamale and btnRadioMale from both being selected; the code using them has to keep
     * them in step.
     */
    @NonNull
    public final LinearLayout btnRadioFamale;

    @NonNull
    public final LinearLayout btnRadioMale;

    @NonNull
    public final XUIButton btnStart;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tvDevSn;

    /**
     * This is only a display. DatePickListener writes the formatted date here and hands the record
     * date and time to the activity separately, so this text is not where the record date is read
     * back from.
     */
    @NonNull
    public final TextView tvMonitorCreateDate;

    /**
     * The three patient fields are EditTexts, so the user can change them and their current
     * content is read with getText.
     */
    @NonNull
    public final EditText tvPatientAge;

    @NonNull
    public final EditText tvPatientName;

    @NonNull
    public final EditText tvPatientPhone;

    /**
     * The caller must pass arguments in this order. The three EditTexts and two TextViews can be
     * swapped without any compile error.
     */
    public UpdataBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout btnBook,
            @NonNull RelativeLayout btnChooseMonitorCreateDate,
            @NonNull LinearLayout btnRadioFamale,
            @NonNull LinearLayout btnRadioMale,
            @NonNull XUIButton btnStart,
            @NonNull TitleBarBinding titleBar,
            @NonNull TextView tvDevSn,
            @NonNull TextView tvMonitorCreateDate,
            @NonNull EditText tvPatientAge,
            @NonNull EditText tvPatientName,
            @NonNull EditText tvPatientPhone) {
        this.rootView = rootView;
        this.btnBook = btnBook;
        this.btnChooseMonitorCreateDate = btnChooseMonitorCreateDate;
        this.btnRadioFamale = btnRadioFamale;
        this.btnRadioMale = btnRadioMale;
        this.btnStart = btnStart;
        this.titleBar = titleBar;
        this.tvDevSn = tvDevSn;
        this.tvMonitorCreateDate = tvMonitorCreateDate;
        this.tvPatientAge = tvPatientAge;
        this.tvPatientName = tvPatientName;
        this.tvPatientPhone = tvPatientPhone;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
