/*
 * Reads device facts from the platform: ANDROID_ID for getIMEI and the release string of the
 * running Android version.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Device facts sent with every request. */
public class PhoneUtil {

    /** A stable id of this device for this app (Android no longer gives apps the IMEI). */
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id becomes an empty string, so callers never see null.
        return id == null ? "" : id;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
