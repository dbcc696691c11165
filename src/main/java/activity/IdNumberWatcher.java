/*
 * Watches the ID-number field of the order form. Once the trimmed text is 18 characters long, it
 * selects the gender section and fills in the age through BaseOrderActivity. Input of any other
 * length changes nothing.
 */
package activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.agency.binding.EditFormBinding;

import java.util.Calendar;

public final class IdNumberWatcher implements TextWatcher {
    public final EditFormBinding form;
    public final BaseOrderActivity owner;

    public IdNumberWatcher(EditFormBinding binding, BaseOrderActivity baseOrderActivity) {
        this.form = binding;
        this.owner = baseOrderActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        EditFormBinding form = this.form;
        if (editable == null || kotlin.text.StringsKt.isBlank(editable)) {
            return;
        }
        // An 18-digit ID number holds the birth date at 6..14 and the gender digit at 16
        if (kotlin.text.StringsKt.trim(editable).length() == 18) {
            String birthDateText = editable.subSequence(6, 14).toString();
            String genderDigitText = editable.subSequence(16, 17).toString();
            int age;
            try {
                // Non-digit characters in either slice make parsing fail, and the catch then
                // returns before any age or gender is set.
                int genderDigit = Integer.parseInt(genderDigitText);
                int birthDate = Integer.parseInt(birthDateText);
                // Whole years: the birth year is birthDate / 10000 (19900512 gives 1990), one less
                // while this year's birthday (month and day, birthDate % 10000) is still to come.
                age = Calendar.getInstance().get(1) - birthDate / 10000;
                // Calendar months count from zero, hence the + 1. Month and day form one number,
                // so 3 and 10 give 310, which is below 512, and one year is taken off.
                if ((Calendar.getInstance().get(2) + 1) * 100 + Calendar.getInstance().get(5) < birthDate % 10000) {
                    age--;
                }
                // An odd gender digit selects layoutSection3 and an even one layoutSection2, so
                // exactly one is selected; layoutSection3 is also the section the ID-card scan
                // selects for the male string.
                form.layoutSection3.setSelected(genderDigit % 2 != 0);
                form.layoutSection2.setSelected(genderDigit % 2 == 0);
            } catch (Exception e) {
                return;
            }
            BaseOrderActivity owner = this.owner;
            try {
                // An age of zero or less shows an error toast and leaves the age text unchanged,
                // and ages of 150 or more are capped at 150.
                if (age <= 0) {
                    owner.showToast("身份证输入有误");
                } else if (age >= 150) {
                    owner.setAgeText("150");
                } else {
                    owner.setAgeText(String.valueOf(age));
                }
            } catch (Exception e) {
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
