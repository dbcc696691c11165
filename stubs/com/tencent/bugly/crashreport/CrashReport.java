// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly:crashreport): the library is served, but it reports to
// Bugly's own servers, which can't be reached from here and must not be called. Crashes are logged instead, then
// handed on to the handler that was there before.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("CrashReport", "crash in " + thread.getName() + " (app " + appId + ")", error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
