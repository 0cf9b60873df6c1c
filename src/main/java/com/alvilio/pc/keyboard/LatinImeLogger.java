package com.alvilio.pc.keyboard;

import android.util.Log;

/**
 * Logs the failures KeyboardSwitcher and LatinIMEUtil catch, so they are seen instead of lost.
 */
public class LatinImeLogger {
    private static final String TAG = "PCKeyboardLog";

    public static void logOnException(String metaData, Throwable e) {
        Log.e(TAG, "Exception: " + metaData, e);
    }

    public static void logOnWarning(String warning) {
        Log.w(TAG, "Warning: " + warning);
    }
}
