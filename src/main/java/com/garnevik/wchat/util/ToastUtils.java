/*
 * Shows short toasts through the application context, posting to the UI thread so callers on any
 * thread can use it.
 */
package com.garnevik.wchat.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

/** Short toast from any thread; empty texts are not shown. */
public class ToastUtils {

    public static void showToast(String text) {
        if (TextUtils.isEmpty(text)) return;
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(int resId) {
        // The resource text goes through the String overload, so an empty resource string also
        // shows nothing.
        showToast(Utils.getApp().getString(resId));
    }
}
