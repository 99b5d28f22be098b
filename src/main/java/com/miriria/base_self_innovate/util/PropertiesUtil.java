/*
 * Reads and writes booleans in the application's private preferences file "properties".
 */
package com.miriria.base_self_innovate.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;

/**
 * Small settings kept in the application's SharedPreferences.
 */
public class PropertiesUtil {
    private static final PropertiesUtil INSTANCE = new PropertiesUtil();

    public static PropertiesUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched on each call through BaseApplication, so its onCreate must have run first.
     */
    private SharedPreferences preferences() {
        return BaseApplication.getINSTANCE().getSharedPreferences("properties", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply() writes to disk in the background, but a read made right after already sees the
        // new value.
        preferences().edit().putBoolean(key, value).apply();
    }
}
