// Stand-in for XToastUtils (com.xuexiang.xui.utils), the toast helper of XUI's template apps (not served).
// Shows a real android.widget.Toast with the application context.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.widget.Toast;

public final class XToastUtils {
    private XToastUtils() {
    }

    public static void toast(String message) {
        Context context = AppContext.get();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
