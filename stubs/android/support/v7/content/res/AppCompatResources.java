// Stand-in for the Android support library (not served; the served emoji library, built against it, loads its
// emoji pictures through this class): AndroidX's drawable loading under the support library's name.
package android.support.v7.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Offers getDrawable alone; the support class also has getColorStateList.
 */
public final class AppCompatResources {
    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
