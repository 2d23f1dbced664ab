// Stand-in for the support library (served, but its res clashes with AndroidX under aapt): the served
// SmartRefreshLayout 2.1.0 is built against it; these support views never occur in the app's AndroidX layouts,
// so the checks against them are false.
package android.support.design.widget;

import android.content.Context;

/**
 * A subclass of Material's AppBarLayout, unlike the standalone support class; listeners receive
 * this object as their layout.
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) (layout, offset) -> listener.onOffsetChanged(this, offset));
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
