/*
 * Two-argument callback that reports the result of saving a family member back to
 * FamilyDetailsActivity. A status code of 200 sets RESULT_OK and finishes the activity. Any other
 * code shows the returned message. Every mode value leads to the same handling, and apply unboxes
 * the generic arguments before delegating and returns Unit.INSTANCE.
 */
package app.profile;

import android.app.Activity;

import com.xy.ecg.ui.user_info.FamilyDetailsActivity;

import kotlin.Unit;

import functions.BiFunction;

import kotlin.jvm.internal.Lambda;

public final class FamilyAddResultCallback extends Lambda<Object> implements BiFunction {

    public final int mode;
    public final FamilyDetailsActivity activity;

    public FamilyAddResultCallback(FamilyDetailsActivity activity, int mode) {
        // The arity passed to Lambda is 2, matching the two arguments apply receives.
        super(2);
        this.mode = mode;
        this.activity = activity;
    }

    public final void handleResult(int statusCode, String message) {
        int mode = this.mode;
        FamilyDetailsActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Only exactly 200 counts as success; any other code keeps the activity open so
                // the user can read the message.
                if (statusCode == 200) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    activity.showMessage(message);
                }

                break;
            default:
                if (statusCode == 200) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    activity.showMessage(message);
                }
        }
    }

    @Override
    public final Object apply(Object status, Object msg) {
        Object result;
        switch (this.mode) {
            case 0:
                // status must be a Number and msg a String, or these casts throw
                // ClassCastException.
                this.handleResult(((Number) status).intValue(), (String) msg);
                result = Unit.INSTANCE;
                break;
            default:
                this.handleResult(((Number) status).intValue(), (String) msg);
                result = Unit.INSTANCE;
        }

        return result;
    }
}
