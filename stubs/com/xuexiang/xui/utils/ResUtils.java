// Stand-in for XUI's ResUtils (com.xuexiang.xui.utils), a library no registry serves.
package com.xuexiang.xui.utils;

import android.content.Context;

public final class ResUtils {
    private ResUtils() {
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }
}
