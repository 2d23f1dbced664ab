// Stand-in for the support library (served, but its res clashes with AndroidX under aapt): the served
// SmartRefreshLayout 2.1.0 is built against it; this is what it references, with AndroidX doing the work.
package android.support.v4.view;

import android.view.View;

/**
 * Holds only isNestedScrollingEnabled, one of the support class's many static helpers.
 */
public class ViewCompat {

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
