/*
 * Uses ImmersionBar to make the status bar transparent with dark or light icons, and offers three
 * ways to clear a view of the bar: a top margin, a replaced top padding, or an added top padding.
 * Each returns the bar height in pixels.
 */
package com.pelsalio.moyuapp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;

/** Draws screens under a transparent status bar and moves their top views clear of it. */
public class StatusBarUtils {

    /** Content under a transparent status bar, with dark status icons. */
    public static void setWindowStatusFullWithBlackFont(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init();
    }

    /** Content under a transparent status bar, with light status icons. */
    public static void setWindowStatusFullWithWhiteFont(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(false).init();
    }

    /** Pushes the view down by the status bar height (its top margin) and returns that height. */
    public static int getStatusBarHeightAndSetting(Context context, View view) {
        int height = ImmersionBar.getStatusBarHeight(context);
        // Views whose layout params have no margins are left as they are, but the height is still
        // returned.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Replaces any earlier top margin rather than adding to it.
            params.topMargin = height;
            view.setLayoutParams(params);
        }
        return height;
    }

    /** Makes the status bar height the view's top padding, so its background runs under the bar. */
    public static int getStatusBarHeightAndSettingPadding(Context context, View view) {
        int height = ImmersionBar.getStatusBarHeight(context);
        // Replaces the view's own top padding, so calling it twice gives the same result.
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
        return height;
    }

    /** Adds the status bar height to the view's own top padding. */
    public static int getStatusBarHeightSetTopPadding(Context context, View view) {
        int height = ImmersionBar.getStatusBarHeight(context);
        // Adds on each call: with a 24 px bar and 10 px padding the first call gives 34, a second
        // 58.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        return height;
    }
}
