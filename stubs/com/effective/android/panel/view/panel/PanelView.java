// Replacement for PanelSwitchHelper (not served): a panel's frame. The layout attribute panel_triggerView (a reference,
// declare it in res/values/attrs.xml) names the view whose tap opens this panel.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {
    private final int triggerViewId;

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("panel_triggerView", "attr", context.getPackageName());
        if (attr == 0) {
            triggerViewId = NO_ID;
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
        triggerViewId = array.getResourceId(0, NO_ID);
        array.recycle();
    }

    public int getTriggerViewId() {
        return triggerViewId;
    }
}
