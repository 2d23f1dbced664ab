/*
 * Builds the intent for the system notification settings of this package and starts it from the
 * given context.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Opens the system screen where the user turns the app's notifications on. */
public class NotifyUtils {

    public static void toSettingActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK makes
        // startActivity throw.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
