// Stand-in for MMKV (com.tencent.mmkv.MMKV): the served library's native code cannot load on the JVM.
// Keeps each store in memory for the life of the process (so values survive an app restart within one process).
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {
    private static final Map<String, MMKV> STORES = new ConcurrentHashMap<>();
    private static String rootDir;

    /**
     * Values live only in memory here, unlike MMKV, which keeps them in files, so nothing outlasts
     * the process.
     */
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private MMKV() {
    }

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return STORES.computeIfAbsent("mmkv.default", k -> new MMKV());
    }

    private MMKV put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    private <T> T get(String key, Class<T> type, T defaultValue) {
        Object v = values.get(key);
        return type.isInstance(v) ? type.cast(v) : defaultValue;
    }

    public boolean encode(String key, String value) {
        put(key, value);
        return true;
    }

    public boolean encode(String key, int value) {
        put(key, value);
        return true;
    }

    public boolean encode(String key, long value) {
        put(key, value);
        return true;
    }

    public boolean encode(String key, boolean value) {
        put(key, value);
        return true;
    }

    public String decodeString(String key) {
        return get(key, String.class, null);
    }

    public String decodeString(String key, String defaultValue) {
        return get(key, String.class, defaultValue);
    }

    public MMKV putString(String key, String value) {
        return put(key, value);
    }

    public MMKV putInt(String key, int value) {
        return put(key, value);
    }

    public String getString(String key, String defaultValue) {
        return get(key, String.class, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return get(key, Integer.class, defaultValue);
    }

    public MMKV remove(String key) {
        values.remove(key);
        return this;
    }

    public void clearAll() {
        values.clear();
    }
}
