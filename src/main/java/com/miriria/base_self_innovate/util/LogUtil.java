/*
 * Writes to Android's log at info, debug or error level, all under the one tag "LogUtil".
 */
package com.miriria.base_self_innovate.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
