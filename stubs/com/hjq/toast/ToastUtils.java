// Replacement for hjq Toast (not served): the app only initialises it with the application, which
// later toasts would be shown through.
package com.hjq.toast;

import android.app.Application;

public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    /**
     * Only keeps the application; no toast is shown.
     */
    public static void init(Application app) {
        application = app;
    }
}
