package log;

import android.util.Log;

/**
 * The app's log switch: init(false) silences every call, so a release start logs nothing.
 * Each call joins its arguments with a space under one tag.
 */
public class LogUtil {

    private static final String TAG = "moyuapp";
    private static boolean enabled = true;

    public static void init(boolean enable) {
        enabled = enable;
    }

    public static void d(Object... messages) {
        if (enabled) Log.d(TAG, join(messages));
    }

    public static void i(Object... messages) {
        if (enabled) Log.i(TAG, join(messages));
    }

    public static void e(Object... messages) {
        if (enabled) Log.e(TAG, join(messages));
    }

    private static String join(Object[] messages) {
        StringBuilder text = new StringBuilder();
        for (Object message : messages) {
            if (text.length() > 0) text.append(' ');
            text.append(message);
        }
        return text.toString();
    }
}
