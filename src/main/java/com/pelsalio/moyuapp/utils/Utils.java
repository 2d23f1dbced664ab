/*
 * Gathers unrelated static helpers that lean on the platform: time in seconds, reading asset text,
 * the version name, hiding the keyboard, an XPopup image viewer, an md5 hex string, moving the
 * app's task to the front, and a toast for a failed share or sign-in. Where a failure is handled
 * the helper returns an empty string or does nothing; md5 is the one that throws.
 */
package com.pelsalio.moyuapp.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.pelsalio.moyuapp.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/** App helpers: time stamps, assets, version, keyboard, image viewer, md5, bringing the app to front. */
public class Utils {

    /** Seconds since 1970. */
    public static long currentTimeStamp() {
        // Integer division drops the milliseconds rather than rounding.
        return System.currentTimeMillis() / 1000;
    }

    /** The text of a file in assets, or "" when it cannot be read. */
    public static String getJson(Context context, String fileName) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            // readLine drops line breaks, so the lines are joined with nothing between them; JSON
            // stays readable, but line-based text is merged.
            String line;
            while ((line = reader.readLine()) != null) text.append(line);
        } catch (IOException e) {
            return "";
        }
        return text.toString();
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void hindInput(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Shows the images full screen, starting at position. */
    public static void lookImage(Context context, int position, List<String> images) {
        if (images == null || images.isEmpty()) return;
        // The viewer takes a List<Object>, so the strings are copied into a new list.
        List<Object> urls = new ArrayList<>(images);
        // The start index is clamped into range: 5 with three images gives 2, and -1 gives 0.
        new XPopup.Builder(context)
                .asImageViewer(null, Math.max(0, Math.min(position, urls.size() - 1)), urls, false, false, -1, -1, -1, false,
                        Color.BLACK, null, new SmartGlideImageLoader(R.mipmap.app_log), null)
                .show();
    }

    /** Lower-case hex md5 of the text. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Sign 1 keeps the number positive and %032x pads leading zeros, so a digest beginning
            // with a zero byte still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /** Brings the app's task to the front (an incoming call while the app is in the background). */
    public static void setTopApp(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return;
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        // Only the first of the app's tasks is moved.
        if (tasks != null && !tasks.isEmpty()) tasks.get(0).moveToFront();
    }

    /** Tells the user why sharing or signing in through another app failed. */
    public static void showUMShareError(Throwable throwable) {
        // A null throwable or message falls through to the general failure toast.
        String message = throwable == null ? null : throwable.getMessage();
        if (message != null && message.contains("2008")) {
            ToastUtil.showToast("未安装该应用");
        } else {
            ToastUtil.showToast("授权失败");
        }
    }
}
