/*
 * Returns a tapped patient row to the activity that opened PatientListActivity. invoke puts the
 * row's name, age, sex and phone into a result Intent, sets RESULT_OK and finishes, so a caller
 * that started the list for a result receives these values.
 */
package activity;

import android.app.Activity;
import android.content.Intent;

import com.xy.ecg.model.PatientDO;
import com.xy.ecg.ui.order.PatientListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PatientSelectHandler extends Lambda implements Function1 {
    public final PatientListActivity activity;

    public PatientSelectHandler(PatientListActivity patientList) {
        super(1);
        this.activity = patientList;
    }

    @Override
    public final Object invoke(Object row) {
        String age;
        Number gender;
        PatientDO.Rows rows = (PatientDO.Rows) row;
        Intent intent = new Intent();
        // A null row throws a NullPointerException here before any extra is set.
        Intrinsics.checkNotNull(rows);
        String str = "";
        Intent withName = intent.putExtra("name", rows.getFirstName());
        if (rows.getAge() == null) {
            age = "";
        } else {
            // Age goes out as a String, and as an empty string when missing, while the family list
            // sends age as an int.
            age = String.valueOf(rows.getAge());
        }
        Intent withAge = withName.putExtra("age", age);
        if (rows.getGender() == null) {
            // A missing gender is sent as sex 0, and a missing phone is sent as an empty string.
            gender = 0;
        } else {
            gender = rows.getGender();
        }
        Intrinsics.checkNotNull(gender);
        if (rows.getPhone() != null) {
            str = rows.getPhone().toString();
        }
        // Finishing hands these extras back to the caller.
        this.activity.setResult(Activity.RESULT_OK, withAge.putExtra("sex", gender.intValue()).putExtra("phone", str));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
