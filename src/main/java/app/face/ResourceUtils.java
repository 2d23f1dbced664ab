/*
 * Reads colors, dimensions, drawables, strings, string arrays and the configuration through the
 * SDK context's Resources. When no context is set, each returns a neutral default instead: 0,
 * null, "", an empty array or a new default Configuration.
 */
package app.face;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import sdk.SdkContext;

public class ResourceUtils {

    public static int getColor(int resId) {
        Context context = SdkContext.getInstance().getContext();
        if (context != null) {
            return context.getResources().getColor(resId);
        }
        // Without a context this 0 looks the same as a real fully transparent color.
        return 0;
    }

    public static Configuration getConfiguration() {
        Context context = SdkContext.getInstance().getContext();
        if (context != null) {
            return context.getResources().getConfiguration();
        }
        // A fresh Configuration holds defaults, not the device's settings.
        return new Configuration();
    }

    public static float getDimension(int resId) {
        Context context = SdkContext.getInstance().getContext();
        if (context != null) {
            return context.getResources().getDimension(resId);
        }
        return 0;
    }

    public static Drawable getDrawable(int resId) {
        Context context = SdkContext.getInstance().getContext();
        if (context != null) {
            return context.getResources().getDrawable(resId);
        }
        return null;
    }

    public static String getString(int resId) {
        Context context = SdkContext.getInstance().getContext();
        if (context != null) {
            return context.getResources().getString(resId);
        }
        return "";
    }

    public static String[] getStringArray(int resId){
        Context context = SdkContext.getInstance().getContext();
        if (context != null) {
            return context.getResources().getStringArray(resId);
        }
        // Callers that cache this empty array keep it even after a context becomes available.
        return new String[0];
    }
}
