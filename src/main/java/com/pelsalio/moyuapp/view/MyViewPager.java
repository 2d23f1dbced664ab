/*
 * Returns false from both touch hooks, so the pager never starts a drag. Touches still reach its
 * child pages, and the page changes only through setCurrentItem.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** Main tab pager: tabs change by the bottom bar only, never by a swipe. */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never takes events away from the children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Leaves the event unconsumed, so no swipe gesture is tracked.
        return false;
    }
}
