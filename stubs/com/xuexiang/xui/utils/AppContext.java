// Part of the XUI stand-in (com.xuexiang.xui, not served): finds the application context for the
// helpers that take none (XUI itself keeps the one its init() was given; the app never calls init).
package com.xuexiang.xui.utils;

import android.content.Context;

final class AppContext {
    private AppContext() {
    }

    static Context get() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
