/*
 * Static helpers that share only lastClickTime, which noFastClick reads and writes under the class
 * lock.
 */
package com.pelsalio.moyuapp.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

/** Small app-wide helpers: keyboard, top screen, joining and decoding text, click throttling. */
public class AppUtil {

    private static long lastClickTime;

    /** Turns the escaped characters of a server text (backslash-u and four hex digits) back into characters. */
    public static String decode(String text) {
        // Null, or text without an escape, is returned as the same object.
        if (text == null || !text.contains("\\u")) return text;
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length() && text.charAt(i + 1) == 'u' && isHex(text, i + 2)) {
                out.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    private static boolean isHex(String text, int start) {
        // Guards against running past the end for an escape cut off at the end of the text.
        if (start + 4 > text.length()) return false;
        for (int i = start; i < start + 4; i++) {
            if (Character.digit(text.charAt(i), 16) < 0) return false;
        }
        return true;
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view, the decor view's window token is used to hide the keyboard.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // showSoftInput needs a focused view, so without one nothing happens.
        if (view == null) return;
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Whether the screen on top of the app is of the given class. */
    public static boolean isActivityTop(Context context, Class<? extends Activity> activityClass) {
        Activity top = ActivityUtils.getTopActivity();
        // The classes must match exactly; a subclass does not count.
        return top != null && top.getClass() == activityClass;
    }

    public static String join(List<String> parts, String separator) {
        // A null list gives an empty string.
        return parts == null ? "" : TextUtils.join(separator, parts);
    }

    /** True when this click may go on: the last one that went on is over a second ago. */
    public static synchronized boolean noFastClick() {
        long now = System.currentTimeMillis();
        // A rejected click does not move lastClickTime. Example: a click at 0 ms passes, one at
        // 600 ms fails, and one at 1000 ms passes. The clock is shared by every caller in the app.
        if (now - lastClickTime < 1000) return false;
        lastClickTime = now;
        return true;
    }
}
