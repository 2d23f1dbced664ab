/*
 * All overloads end in showToast(text, duration), which posts to the UI thread and uses the
 * application context, so no activity is held.
 */
package com.pelsalio.moyuapp.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

/** Short toast from any thread; an empty text shows nothing. */
public class ToastUtil {

    public static void showToast(String text) {
        showToast(text, 0);
    }

    /** A toast of about the given milliseconds: long from two seconds on, else short. */
    public static void showToast(String text, int duration) {
        if (TextUtils.isEmpty(text)) return;
        // 1999 ms gives a short toast and 2000 a long one; the one-argument form passes 0 and so
        // is short.
        int length = duration >= 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, length).show());
    }

    public static void showToast(int resId) {
        showToast(Utils.getApp().getString(resId));
    }
}
