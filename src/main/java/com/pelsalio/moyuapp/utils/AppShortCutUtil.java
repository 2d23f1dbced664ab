/*
 * Sends the badge-count broadcast, naming the app's launcher component, so that a launcher
 * handling it can draw the count.
 */
package com.pelsalio.moyuapp.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Shows the unread count on the app's launcher icon (launchers that take the badge broadcast). */
public class AppShortCutUtil {

    public static void setCount(int count, Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        // Without a launch component there is nothing to name, so no broadcast is sent.
        if (component == null) return;
        Intent badge = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are sent as 0.
        badge.putExtra("badge_count", Math.max(0, count));
        badge.putExtra("badge_count_package_name", component.getPackageName());
        badge.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(badge);
    }
}
