// Stand-in for the RongCloud push plugin (not served): vendor push is not available here.
package io.rong.push;

import android.content.Context;

public class RongPushPlugin {
    /**
     * Empty: nothing starts here.
     */
    public static void init(Context context) {
    }
}
