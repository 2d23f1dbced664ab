// Stand-in for the support library (served, but its res clashes with AndroidX under aapt): the served
// SmartRefreshLayout 2.1.0 is built against it; these support views never occur in the app's AndroidX layouts,
// so the checks against them are false.
package android.support.v4.widget;

import android.content.Context;

/**
 * Has only the Context constructor; the support class also takes AttributeSet and style arguments.
 */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }
}
