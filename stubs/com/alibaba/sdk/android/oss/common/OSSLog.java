// Stand-in for the Aliyun OSS SDK logger (not served in this build; only OSSLog is used): writes
// to logcat once enabled.
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

public class OSSLog {
    private static final String TAG = "OSS-Android-SDK";
    private static volatile boolean enabled;

    private OSSLog() {
    }

    public static void enableLog() {
        enabled = true;
    }

    public static void logDebug(String message) {
        if (enabled) Log.d(TAG, message);
    }

    public static void logError(String message) {
        if (enabled) Log.e(TAG, message);
    }
}
