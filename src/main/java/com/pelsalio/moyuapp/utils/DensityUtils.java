/*
 * Converts dp to pixels and reads the screen width from the display metrics.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;

/** dp to pixels and the display width. */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
