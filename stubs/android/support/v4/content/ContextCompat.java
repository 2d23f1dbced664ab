// Stand-in for the support library (served, but its res clashes with AndroidX under aapt): the one call that the
// served refresh-header-material 2.1.0, built against it, makes; AndroidX does the work.
package android.support.v4.content;

import android.content.Context;

/**
 * Only getColor, which is passed on to AndroidX ContextCompat.
 */
public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
