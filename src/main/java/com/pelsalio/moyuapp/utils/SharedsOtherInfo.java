/*
 * Keeps a small set of device-side values in its own SharedPreferences file,
 * "shared_preference_userinfo", through a single lazily created instance: the login-dialog flag, a
 * phone number and the soft keyboard height. Because the file is separate from Shareds,
 * Shareds.clear() does not erase these values. initContext must be called first, since every
 * accessor opens the file through mContext.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 共享数据
 */
public class SharedsOtherInfo {

    /**
     * Single instance, created on the first getInstance call.
     */
    private static SharedsOtherInfo shareds;

    public static synchronized SharedsOtherInfo getInstance() {
        if (shareds == null) {
            synchronized (SharedsOtherInfo.class) {
                shareds = new SharedsOtherInfo();
            }
        }
        return shareds;
    }

    /**
     * Must be set with initContext before any accessor; a null context makes getSharedPreferences
     * throw.
     */
    private Context mContext;
    private final String SHARED_PREFERENCE_KEY = "shared_preference_userinfo";

    private final String IS_SHOW_LOGING_DIALOG = "is_show_login_dialog";
    private final String PHONE = "phone";
    private final String KEYBOARDHEIGHT = "KeyboardHeight";

    public void initContext(Context context) {
        mContext = context;
    }

    /**
     * Clears only this file; session data kept by Shareds is untouched.
     */
    public void clear() {
        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    public void putLong(String key, long value) {
        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value).commit();
        editor.commit();
    }

    public Long getLong(String key, long value) {
        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        return preferences.getLong(key, value);
    }

    /**
     * Int access is private; among the shown code, only the keyboard height methods use it.
     */
    private void putInt(String key, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value).commit();
        editor.commit();
    }

    private int getInt(String key, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        return preferences.getInt(key, value);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value).commit();
        editor.commit();
    }

    public boolean getBoolean(String key, boolean value) {
        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, value);
    }

    public void putString(String key, String value) {
        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value).commit();
        editor.commit();
    }

    public String getString(String key, String value) {
        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        return preferences.getString(key, value);
    }

    public void set_is_show_loging_dialog(boolean b) {
        putBoolean(IS_SHOW_LOGING_DIALOG, b);
    }

    public boolean get_is_show_loging_dialog() {
        // Defaults to true, so the login dialog counts as shown until false is stored.
        return getBoolean(IS_SHOW_LOGING_DIALOG, true);
    }

    public void setPhone(String phone) {
        this.putString(PHONE, phone);
    }

    public String getPhone() {
        // Returns null when no phone number has been saved.
        return this.getString(PHONE, null);
    }


    public int getKeyboardHeight() {
        // When nothing is stored, the fallback is computed on each call from 310 dp through
        // PUtil.dip2px and is not written back, so it stays a fallback until setKeyboardHeight
        // stores a value.
        return getInt(KEYBOARDHEIGHT, PUtil.dip2px(310.0F));
    }

    public void setKeyboardHeight(int mKeyboardHeight) {
        putInt(KEYBOARDHEIGHT, mKeyboardHeight);
    }
}
