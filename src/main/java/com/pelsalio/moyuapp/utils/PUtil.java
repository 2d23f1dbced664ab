/*
 * Converts dp with the application's display density, rounding to the nearest pixel, and reads the
 * screen width from the given context.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** dp to pixels and the screen width, for the application's display. */
public class PUtil {

    public static int dip2px(float dp) {
        return (int) (dp * Utils.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
