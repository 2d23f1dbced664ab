/*
 * LinearLayoutManager whose smoothScrollToPosition builds a LinearSmoothScroller with a fixed time
 * per pixel derived from the screen density. That slows smooth scrolls to a set pace, while the
 * layout itself is unchanged.
 */
package com.pelsalio.moyuapp.view.recyclerview;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** LinearLayoutManager whose smooth scroll runs slowly (a fixed time per pixel). */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    /**
     * Time in ms to scroll one inch of screen.
     */
    private static final float MILLISECONDS_PER_INCH = 1000f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Example: at densityDpi 480 this is about 2.08 ms per pixel, so a 1000-pixel
                // scroll takes about 2.1 seconds.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        // The scroller finds its own way to the target position once it is started.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
