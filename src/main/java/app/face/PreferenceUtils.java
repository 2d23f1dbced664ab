/*
 * Reads and writes boolean flags in a private preferences file, looking up the SDK context on
 * every call.
 */
package app.face;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.SdkContext;

/**
 * Flags of the face SDK kept in the app's preferences. Without the SDK's context a read gives the
 * default and a write is dropped.
 */
public class PreferenceUtils {
    private static final String PREFERENCE_NAME = "face_sdk_preferences";

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = preferences();
        return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            // apply updates the in-memory value at once and writes to disk in the background.
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * Resolved on each call, so calls made before SdkContext has a context fall back, and later
     * calls work.
     */
    private static SharedPreferences preferences() {
        Context context = SdkContext.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
