package u1;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The reflected class, fields and methods androidx.activity.d_2 uses to recreate an activity: the
 * activity thread class, the activity's main-thread and token fields, two methods d_2 only checks
 * for null (d, e), the relaunch method invoked on API 26 and 27, and a main-thread handler. Named
 * only by d_2, which nothing runs; it has no behaviour of its own.
 */
public final class ActivityRecreator {
    public static Class activityThreadClass;
    public static Field mainThreadField;
    public static Field tokenField;
    public static Method d;
    public static Method e;
    public static Method requestRelaunchActivityMethod;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
