package com.xy.ecg.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import n5.b_2;

/**
 * Gson helpers: object to JSON string and back.
 */
public class GsonUtil {
    /** The app's Gson: a field's JSON name is its @b_2 name, else the field's own. */
    public static final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        b_2 name = field.getAnnotation(b_2.class);
        return name != null ? name.value() : field.getName();
    }).create();

    private GsonUtil() {
    }

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }
}
