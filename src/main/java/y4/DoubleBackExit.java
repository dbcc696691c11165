package y4;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import com.xy.ecg.ui.comm.XYApp;

import threading.ActivityStack;

/**
 * "Press back again to exit" for the main screens: a second back press
 * within two seconds closes every open screen; the first only says so.
 */
public final class DoubleBackExit {
    public static long lastBackPress;

    private DoubleBackExit() {
    }

    public static void onBackPressed() {
        long now = SystemClock.elapsedRealtime();
        if (lastBackPress != 0 && now - lastBackPress < 2000) {
            lastBackPress = 0;
            while (!ActivityStack.activities.empty()) {
                Activity top = ActivityStack.activities.pop();
                if (!top.isFinishing()) {
                    top.finish();
                }
            }
            return;
        }
        lastBackPress = now;
        Context context = ActivityStack.activities.empty() ? XYApp.instance : ActivityStack.activities.peek();
        Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show();
    }
}
