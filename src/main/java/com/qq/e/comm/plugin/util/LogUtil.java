/*
 * Writes an error message with its throwable to the Android error log, always under the same tag.
 */
package com.qq.e.comm.plugin.util;

import android.util.Log;

/**
 * Logging under one tag.
 */
public class LogUtil {

    private static final String TAG = "DL";

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
