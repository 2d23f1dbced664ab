/*
 * Keeps a static list of screens that ActivityTask.finishAll closes and clears.
 */
package com.pelsalio.moyuapp.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Screens of one flow that are closed together (by ActivityTask.finishAll). */
public class ActivityUtil {

    /**
     * Weak references, so a listed screen can still be collected. The list is package-private so
     * that ActivityTask can read and clear it. Entries are removed only by that clear.
     */
    static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<>();

    public static void addActivity(Activity activity) {
        ACTIVITIES.add(new WeakReference<>(activity));
    }
}
