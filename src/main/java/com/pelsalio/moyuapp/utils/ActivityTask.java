/*
 * Finishes every screen registered in ActivityUtil, clears that list, and then asks utilcode's
 * ActivityUtils to finish all activities it tracks.
 */
package com.pelsalio.moyuapp.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import java.lang.ref.WeakReference;

/** Closes every open screen of the app, for logging out. */
public class ActivityTask {

    private static final ActivityTask INSTANCE = new ActivityTask();

    public static ActivityTask getInstance() {
        return INSTANCE;
    }

    public void finishAll() {
        for (WeakReference<Activity> reference : ActivityUtil.ACTIVITIES) {
            Activity activity = reference.get();
            // Skips screens already collected or already finishing.
            if (activity != null && !activity.isFinishing()) activity.finish();
        }
        // Cleared so that a later flow starts with an empty list.
        ActivityUtil.ACTIVITIES.clear();
        ActivityUtils.finishAllActivities();
    }
}
