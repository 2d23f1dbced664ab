/*
 * Writes one value into the private preference file chat_util, choosing the typed
 * SharedPreferences setter from the value's runtime class.
 */
package com.garnevik.wchat.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The chat module's own preference store. */
public class ChatUtil {

    private static final String FILE_NAME = "chat_util";

    /** Saves a String, Integer, Long, Float or Boolean; any other value is saved as its text. */
    public static void put(Context context, String key, Object value) {
        // Without a context it falls back to Utils.getApp(), so the same app-wide file is used
        // either way.
        Context app = context != null ? context.getApplicationContext() : Utils.getApp();
        SharedPreferences.Editor editor = app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // A null value reaches putString as null, which SharedPreferences treats as removing the
        // key.
        if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, value == null ? null : String.valueOf(value));
        // apply updates memory at once and writes to disk in the background, so the call does not
        // block.
        editor.apply();
    }
}
