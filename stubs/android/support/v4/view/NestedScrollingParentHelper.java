// Stand-in for the support library (served, but its res clashes with AndroidX under aapt): the served
// SmartRefreshLayout 2.1.0 is built against it; this is what it references, with AndroidX doing the work.
package android.support.v4.view;

import android.view.ViewGroup;

/**
 * Extends AndroidX's helper; the support class stands alone.
 */
public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {

    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
