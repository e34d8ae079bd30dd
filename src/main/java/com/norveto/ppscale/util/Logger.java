/*
 * Thin wrapper over android.util.Log under one tag. Every call is dropped while the enabled flag
 * is false, which is its starting value.
 */
package com.norveto.ppscale.util;

import android.util.Log;

/**
 * SDK log output, off until PPScale.setDebug(true).
 */
public class Logger {
    private static final String TAG = "PPScale";

    /**
     * Public, static and unsynchronized, so any class can switch logging on or off.
     */
    public static boolean enabled = false;

    public static void d(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public static void e(String message) {
        if (enabled) {
            Log.e(TAG, message);
        }
    }
}
