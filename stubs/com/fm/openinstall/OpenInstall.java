// Stand-in for OpenInstall (not served): no attribution service is reachable, so every install
// is reported as organic, with no channel and no bound data.
package com.fm.openinstall;

import android.content.Context;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    private OpenInstall() {
    }

    public static void init(Context context, Configuration configuration) {
    }

    /** An effect point (a registration, a payment) has no attribution service to go to. */
    public static void reportEffectPoint(String pointId, long value) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        // The adapter is called before getInstall returns, on the calling thread, with an empty
        // channel and empty data; in OpenInstall the result arrives later, once attribution is
        // known.
        adapter.onInstall(new AppData("", ""));
    }
}
