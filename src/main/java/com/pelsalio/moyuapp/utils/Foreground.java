/*
 * Counts started activities through lifecycle callbacks registered once on the application; the
 * app counts as in the foreground while the count is above zero.
 */
package com.pelsalio.moyuapp.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

/** Tracks whether any screen of the app is visible, from the activities' start and stop. */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    private static Foreground instance;
    private int started;

    public static void init(Application application) {
        // Calling init again keeps the first registration, so no activity is counted twice.
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    /** True while a screen of the app is visible. */
    public static boolean isForeground() {
        // Before init this is always false.
        return instance != null && instance.started > 0;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The count is held at zero because an activity started before init is stopped without
        // ever having been counted.
        if (started > 0) started--;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
