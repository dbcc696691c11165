// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions), a library no registry serves.
// Checks and requests through the real Android permission APIs: ContextCompat.checkSelfPermission, the
// activity's permission request (ActivityResultRegistry when the host is a ComponentActivity, else
// ActivityCompat.requestPermissions), and for MANAGE_EXTERNAL_STORAGE the "all files access" settings page
// with the all-files-access app op (what Environment.isExternalStorageManager() checks).
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Checks each permission through the platform and asks the system only for the missing ones. The
 * result is delivered through deliver only when the host is a ComponentActivity. XXPermissions
 * routes every request through its own helper and always answers the callback, but this stub's
 * other paths start the request without listening for its result.
 */
public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            this.permissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean granted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) {
                // what Environment.isExternalStorageManager() checks, for this app's package
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                int mode = appOps.unsafeCheckOpNoThrow("android:manage_external_storage", Process.myUid(),
                        context.getPackageName());
                return mode == AppOpsManager.MODE_DEFAULT
                        ? ContextCompat.checkSelfPermission(context, permission) == 0
                        : mode == AppOpsManager.MODE_ALLOWED;
            }
            return isGranted(context, "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            callback.onDenied(denied, false);
            return;
        }
        if (denied.contains(Permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= 30) {
            requestAllFilesAccess(activity, callback);
            return;
        }
        if (activity instanceof ComponentActivity) {
            ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
            String key = "XXPermissions#" + NEXT_KEY.incrementAndGet();
            ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = registry.register(key, new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        holder[0].unregister();
                        deliver(activity, callback);
                    });
            holder[0].launch(denied.toArray(new String[0]));
        } else {
            // The callback is never invoked on this path, since nothing here handles the answer
            // for request code 1025.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 1025);
        }
    }

    private void requestAllFilesAccess(Activity activity, OnPermissionCallback callback) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        if (activity instanceof ComponentActivity) {
            ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
            String key = "XXPermissions#" + NEXT_KEY.incrementAndGet();
            ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
            holder[0] = registry.register(key, new ActivityResultContracts.StartActivityForResult(), result -> {
                holder[0].unregister();
                deliver(activity, callback);
            });
            holder[0].launch(intent);
        } else {
            // The callback is never answered on this path either: the settings page opens, but its
            // return is not observed.
            activity.startActivity(intent);
        }
    }

    /** Sorts the requested permissions into granted and denied after the system answered. */
    private void deliver(Activity activity, OnPermissionCallback callback) {
        List<String> grantedList = new ArrayList<>();
        List<String> deniedList = new ArrayList<>();
        for (String permission : permissions) {
            (granted(activity, permission) ? grantedList : deniedList).add(permission);
        }
        if (!grantedList.isEmpty()) {
            callback.onGranted(grantedList, deniedList.isEmpty());
        }
        if (!deniedList.isEmpty()) {
            boolean never = false;
            for (String permission : deniedList) {
                if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
            callback.onDenied(deniedList, never);
        }
    }

    public static void startPermissionActivity(Context context, String... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent;
        if (permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= 30) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
