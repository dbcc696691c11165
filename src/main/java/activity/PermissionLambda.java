/*
 * Turns the integer result of a permission dialog into an action on the order activity, and can be
 * called both as a Kotlin one-argument function and through functions.Function. invoke unboxes the
 * argument as a Number and passes it to handleResult, whose branch depends on type. Types 0 and 1
 * set permissionRequested to true on result 0. On result 1 they clear it and start an all-files
 * access request, type 0 through the activity and type 1 directly. Other types request the image
 * and camera permissions on result 1.
 */
package activity;

import com.hjq.permissions.XXPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionLambda extends Lambda implements Function1, functions.Function {
    public final int type;
    public final BaseOrderActivity owner;

    /**
     * Every type ignores results other than 0 and 1; the default type ignores 0 as well.
     */
    public final void handleResult(int result) {
        int type = this.type;
        BaseOrderActivity baseOrderActivity = this.owner;
        switch (type) {
            case 0:
                if (result == 0) {
                    baseOrderActivity.permissionRequested = true;
                    return;
                } else if (result == 1) {
                    baseOrderActivity.permissionRequested = false;
                    baseOrderActivity.requestAllFilesAccess();
                    return;
                } else {
                    return;
                }
            case 1:
                if (result == 0) {
                    baseOrderActivity.permissionRequested = true;
                    return;
                } else if (result == 1) {
                    baseOrderActivity.permissionRequested = false;
                    // FilePermissionCallback type 0 receives the outcome of the storage request.
                    XXPermissions.with(baseOrderActivity).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new FilePermissionCallback(baseOrderActivity, 0));
                    return;
                } else {
                    return;
                }
            default:
                if (result == 1) {
                    // Both permissions go out in one request, and the outcome goes to
                    // FilePermissionCallback type 1.
                    String[] permissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"};
                    XXPermissions.with(baseOrderActivity).permission(new String[][]{permissions}).request(new FilePermissionCallback(baseOrderActivity, 1));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        // A non-Number argument fails this cast with ClassCastException, and null fails at
        // intValue.
        Number number = (Number) obj;
        // Every branch returns Unit, the result a Kotlin function with no value must give.
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                handleResult(number.intValue());
                return unit;
            case 1:
                handleResult(number.intValue());
                return unit;
            default:
                handleResult(number.intValue());
                return unit;
        }
    }

    /**
     * PermissionDialogFragment calls its callback through functions.Function.
     */
    @Override
    public final Object apply(Object obj) {
        return invoke(obj);
    }

    public PermissionLambda(BaseOrderActivity owner, int type) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        this.type = type;
        this.owner = owner;
    }
}
