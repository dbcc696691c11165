/*
 * Handles a FamilyEntity picked from the family list, and the kind given at construction fixes the
 * action. As a Kotlin Function1, invoke casts its single argument and passes it to handleEntity,
 * which switches on kind again. Selecting packs the member's name, age, sex and phone into a
 * result Intent and finishes the activity. Opening starts one of two screens, and deleting calls
 * the record API with the member's id. It reads the activity's selectMode flag and context, so it
 * must be built with the activity that owns the list.
 */
package activity;

import android.app.Activity;
import android.content.Intent;

import app.mine.ResultCallback;
import com.xy.ecg.model.FamilyEntity;
import com.xy.ecg.network.api.PersonRecordApiWrapper;
import com.xy.ecg.ui.order.FamilyListActivity;
import com.xy.ecg.ui.user_info.FamilyDetailsActivity;
import com.xy.ecg.ui.user_info.UserInfo2Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Extends Kotlin's Lambda with arity 1 so that Kotlin code can pass it wherever a one-argument
 * function is expected.
 */
public final class FamilyListHandler extends Lambda implements Function1 {
    public final FamilyListActivity activity;
    /**
     * Set once at construction and read by handleEntity on every call, so one instance always
     * performs the same action.
     */
    public final int kind;

    public FamilyListHandler(FamilyListActivity familyList, int kind) {
        super(1);
        this.kind = kind;
        this.activity = familyList;
    }

    @Override
    public final Object invoke(Object entity) {
        Unit x = Unit.INSTANCE;
        // Every branch makes the same call because handleEntity does its own switch on kind. A
        // null argument passes the cast and is then ignored there. Unit is returned because a
        // Kotlin Function1 with no result must return it.
        switch (this.kind) {
            case 0:
                handleEntity((FamilyEntity) entity);
                break;
            case 1:
                handleEntity((FamilyEntity) entity);
                break;
            default:
                handleEntity((FamilyEntity) entity);
                break;
        }
        return x;
    }

    // kind 0 returns the picked member, kind 1 opens its details, any other kind deletes it
    public final void handleEntity(FamilyEntity familyEntity) {
        int age;
        Number obj;
        switch (this.kind) {
            case 0:
                // When selectMode is off the list is only being browsed, so a tap does nothing
                // here; a null entity is ignored in the same way.
                if (familyEntity != null && this.activity.selectMode) {
                    Intent intent = new Intent();
                    String birthdate = familyEntity.getBirthdate();
                    if (birthdate != null && !StringsKt.isBlank(birthdate)) {
                        String birthdateText = familyEntity.getBirthdate();
                        Intrinsics.checkNotNullExpressionValue(birthdateText, "getBirthdate(...)");
                        String[] delimiters = {"-"};
                        String delimiter = delimiters[0];
                        List parts;
                        ArrayList partList;
                        // splits the birthdate into its year, month and day parts
                        if (delimiter.length() != 0) {
                            StringsKt.requireNonNegativeLimit(0);
                            // Scans for each "-" starting after the end of the last match and
                            // keeps the text between matches. "a-b-c" gives three parts, a string
                            // with no dash gives one part holding all of it, and "a--b" gives an
                            // empty middle part.
                            int index = StringsKt.indexOf(birthdateText, delimiter, 0, false);
                            if (index != -1) {
                                partList = new ArrayList<>(10);
                                parts = partList;
                                int start = 0;
                                do {
                                    partList.add(birthdateText.subSequence(start, index).toString());
                                    start = delimiter.length() + index;
                                    index = StringsKt.indexOf(birthdateText, delimiter, start, false);
                                } while (index != -1);
                                partList.add(birthdateText.subSequence(start, birthdateText.length()).toString());
                            } else {
                                parts = CollectionsKt.listOf(birthdateText.toString());
                            }
                        } else {
                            partList = new ArrayList<>(StringsKt.split(birthdateText, delimiters, false, 0));
                            parts = partList;
                        }
                        try {
                            if (parts.size() == 3) {
                                // Age is the current calendar year (field 1 is Calendar.YEAR)
                                // minus the first part, so a year part ten below the current year
                                // gives 10. Any part count other than three gives 0, which the
                                // next step turns into 1.
                                age = Calendar.getInstance().get(1) - Integer.parseInt((String) parts.get(0));
                            } else {
                                age = 0;
                            }
                            // an age of zero is passed on as one
                            if (age == 0) {
                                age++;
                            }
                        } catch (Exception e) {
                            age = 0;
                        }
                    } else {
                        // A null or blank birthdate also gives 0, so 0 reaches the caller only
                        // when the birthdate is missing or its year cannot be read.
                        age = 0;
                    }
                    String familyName = familyEntity.getFamilyName();
                    // Blank names and phones are sent as empty strings, so the caller always finds
                    // both extras.
                    boolean nameBlank = familyName == null || StringsKt.isBlank(familyName);
                    intent.putExtra("name", nameBlank ? "" : familyEntity.getFamilyName());
                    intent.putExtra("age", age);
                    // A null gender is sent as 0. The checkNotNull below cannot fail because obj
                    // is set on both paths.
                    if (familyEntity.getGender() == null) {
                        obj = 0;
                    } else {
                        obj = familyEntity.getGender();
                    }
                    Intrinsics.checkNotNull(obj);
                    intent.putExtra("sex", obj.intValue());
                    String phoneNumber = familyEntity.getPhoneNumber();
                    intent.putExtra("phone", phoneNumber == null || StringsKt.isBlank(phoneNumber) ? "" : familyEntity.getPhoneNumber().toString());
                    // The caller gets name, phone, "sex" and "age" as an int.
                    this.activity.setResult(Activity.RESULT_OK, intent);
                    // finish() after setResult hands the Intent back to the activity that started
                    // the list for a result.
                    this.activity.finish();
                    break;
                }
                break;
            case 1:
                if (familyEntity != null) {
                    Integer relation = familyEntity.getRelation();
                    // A relation of 999 opens UserInfo2Activity with no extras. Any other
                    // relation, or a null one, opens FamilyDetailsActivity with the entity itself
                    // as the "family" extra, so FamilyEntity must be Parcelable or Serializable.
                    if (relation != null && relation.intValue() == 999) {
                        this.activity.startActivity(new Intent(this.activity.context, UserInfo2Activity.class));
                        break;
                    } else {
                        this.activity.startActivity(new Intent(this.activity.context, FamilyDetailsActivity.class).putExtra("family", familyEntity));
                        break;
                    }
                }
                break;
            default:
                if (familyEntity != null) {
                    // The family id is sent in string form, and the reply goes to a ResultCallback
                    // built with 1 and the activity.
                    PersonRecordApiWrapper.delFamily(String.valueOf(familyEntity.getFamilyId()), new ResultCallback(1, this.activity));
                    break;
                }
                break;
        }
    }
}
