package com.xy.ecg.network;

import com.google.gson.Gson;

/**
 * Gson helpers: object to JSON string and back.
 */
public class GsonUtil {
    /** The app's Gson: a field's JSON name is its @SerializedName name, else the field's own. */
    public static final Gson gson = new Gson();

    private GsonUtil() {
    }

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }
}
