/*
 * Switchable debug logging: print sends content.toString() to Log.d under one fixed tag, but only
 * after enable() has run, because the static flag starts false and nothing here resets it.
 */
package com.syvirex.calendarpicker.dialog;

import android.util.Log;

/**
 * Log tool
 */
public final class DialogLog {
    /**
     * Log identification
     */
    private static final String TAG = "AndroidPicker";
    /**
     * Whether to display log
     */
    private static boolean enable;

    private DialogLog() {
    }

    public static void enable() {
        DialogLog.enable = true;
    }

    public static void print(Object content) {
        if (!enable) {
            return;
        }
        Log.d(TAG, content.toString());
    }
}
