// Replacement for OkGo (not served): a persistent cookie store, kept by host in the app's private
// preferences so that cookies outlive the process; expired cookies are dropped when read.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore {

    private final SharedPreferences preferences;

    public DBCookieStore(Context context) {
        // Cookies go to a private preferences file here, whereas OkGo keeps them in its SQLite
        // database.
        preferences = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    /** Replaces cookies of the same name, domain and path, and keeps the others of this host. */
    public synchronized void saveCookies(HttpUrl url, List<Cookie> cookies) {
        Set<String> stored = new HashSet<>();
        for (Cookie old : hostCookies(url)) {
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                replaced |= cookie.name().equals(old.name()) && cookie.domain().equals(old.domain())
                        && cookie.path().equals(old.path());
            }
            if (!replaced) stored.add(old.toString());
        }
        for (Cookie cookie : cookies) stored.add(cookie.toString());
        preferences.edit().putStringSet(url.host(), stored).apply();
    }

    public synchronized List<Cookie> loadCookies(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (Cookie cookie : hostCookies(url)) {
            if (cookie.matches(url)) cookies.add(cookie);
        }
        return cookies;
    }

    /** The unexpired cookies stored for the url's host. */
    private List<Cookie> hostCookies(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String text : preferences.getStringSet(url.host(), new HashSet<>())) {
            Cookie cookie = Cookie.parse(url, text);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) cookies.add(cookie);
        }
        return cookies;
    }
}
