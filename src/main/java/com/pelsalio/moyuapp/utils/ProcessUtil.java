/*
 * Asks the platform for this process's name and falls back to the package name when it comes back
 * null or empty.
 */
package com.pelsalio.moyuapp.utils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

/** The name of the process this code runs in (the package name in the main process). */
public class ProcessUtil {

    public static String getCurrentProcessName(Context context) {
        String name = Application.getProcessName();
        return TextUtils.isEmpty(name) ? context.getPackageName() : name;
    }
}
