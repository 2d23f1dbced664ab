/*
 * Keeps the signed-in user's session values, such as user id, tokens, IM account, user info,
 * privacy flag and notification switch, in one private SharedPreferences file named by
 * SHARED_PREFERENCE_KEY, through a single process-wide instance. initContext must run before any
 * getter or setter, because every accessor opens the file through mContext. Typed put methods
 * write with commit, and typed getters return the caller's default when a key is absent. setToken
 * also hands the token to ChatUtil, and user info is stored as Gson JSON and parsed back on each
 * read.
 */
package com.pelsalio.moyuapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.garnevik.wchat.util.ChatUtil;

/**
 * 共享数据
 */
public class Shareds {

    /**
     * Single instance, created on the first getInstance call and reused afterwards.
     */
    private static Shareds shareds;

    /**
     * The method is synchronized, so only one thread can create the instance; later calls return
     * the stored one.
     */
    public static synchronized Shareds getInstance() {
        if (shareds == null) {
            synchronized (Shareds.class) {
                shareds = new Shareds();
            }
        }
        return shareds;
    }

    /**
     * Null until initContext is called; any accessor used before that throws NullPointerException
     * when it calls getSharedPreferences.
     */
    private Context mContext;

    private final String SHOW_INVITE_CODE = "SHOW_INVITE_CODE";
    private String SHARED_PREFERENCE_KEY = "shared_preference";

    private final String USER_ID = "user_id";
    private final String PRIVACY_POWER = "privacy_power";
    private final String IM_TOKEN = "im_token";
    private final String IM_ACCOUNT = "im_account";
    private final String TOKEN = "token";
    private final String USER_INFO = "user_info";

    private final String CURRENT_TIME = "current_time";
    private final String NOTI_SWICH = "NOTI_SWICH";

    public void initContext(Context context) {
        mContext = context;
    }

    /**
     * Removes every key in this file, including token and user info; SharedsOtherInfo writes to a
     * separate file, so its phone and keyboard height survive.
     */
    public void clear() {
        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    private void putLong(String key, long value) {
        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value).commit();
        editor.commit();
    }

    private Long getLong(String key, long value) {
        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        return preferences.getLong(key, value);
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

    public void putInt(String key, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value).commit();
        editor.commit();
    }

    public int getInt(String key, int value) {
        SharedPreferences preferences = mContext.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE);
        return preferences.getInt(key, value);
    }

    /**
     * commit writes synchronously before returning; under SharedPreferences rules a null value
     * removes the key rather than storing null.
     */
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

    public void setUserId(int userId) {
        putInt(USER_ID, userId);
    }

    /**
     * Returns 0 when no id has been stored, for example after clear().
     */
    public int getUserId() {
        return getInt(USER_ID, 0);
    }

    //是否显示送出邀请码
    public void setShowInviteCode(int show) {
        putInt(SHOW_INVITE_CODE, show);
    }

    /**
     * Returns 0 until setShowInviteCode stores a value.
     */
    public int ShowInviteCode() {
        return getInt(SHOW_INVITE_CODE, 0);
    }

    //隐私权限
    public boolean getPrivacyPower() {
        // Stays false until setPrivacyPower(true) has been stored.
        return getBoolean(PRIVACY_POWER, false);
    }

    public void setPrivacyPower(boolean pri) {
        putBoolean(PRIVACY_POWER, pri);
    }


    /**
     * Returns null when unset, unlike getImAccount and getToken, which return an empty string, so
     * callers must check for null here.
     */
    public String getIm_Token() {
        return getString(IM_TOKEN, null);
    }

    public void setIm_Token(String token) {
        putString(IM_TOKEN, token);
    }

    public String getImAccount() {
        return getString(IM_ACCOUNT, "");
    }

    public void setImAccount(String token) {
        putString(IM_ACCOUNT, token);
    }

    public String getToken() {
        return getString(TOKEN, "");
    }

    public void setToken(String token) {
        // The token is passed to ChatUtil under "USER_TOKEN", with the current top activity as
        // context, before it is saved in this file.
        ChatUtil.put(ActivityUtils.getTopActivity(), "USER_TOKEN", token);

        putString(TOKEN, token);
    }

    /**
     * Returns null when nothing or an empty string is stored; otherwise Gson parses the JSON into
     * a new UserInfoBean, so each call yields a fresh object.
     */
    public LoginBean.UserInfoBean getMyInfo() {
        Gson gson = new Gson();
        if (TextUtils.isEmpty(getMyInfoJson())) return null;
        return gson.fromJson(getMyInfoJson(), LoginBean.UserInfoBean.class);
    }

    public String getMyInfoJson() {
        return getString(USER_INFO, null);
    }


    public void setMyInfo(LoginBean.UserInfoBean userInfo) {
        // A null argument is ignored and the previous JSON stays stored until clear() removes it.
        if (userInfo == null) return;
        Gson gson = new Gson();
        String strInfo = gson.toJson(userInfo);
        putString(USER_INFO, strInfo);
    }

    public void setCurrent_time(String datetime) {
        putString(CURRENT_TIME, datetime);
    }

    /**
     * Returns null when no time has been stored.
     */
    public String geCurrent_time(){
        return getString(CURRENT_TIME,null);
    }

    /**
     * 设置通知开关
     * @param show close/open
     */
    public void setNotiAccount(String show) {
        putString(NOTI_SWICH, show);
    }
    /**
     * 获取通知开关
     */
    public String getNotiAccount() {
        // Defaults to "open", so notifications count as on until "close" is stored.
        return getString(NOTI_SWICH, "open");
    }

}
