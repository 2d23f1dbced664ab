// Stand-in for the RongCloud push client (not served): vendor push is not available here; messages
// arrive through the IM client's relay connection instead.
package io.rong.push;

import android.app.Activity;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    /**
     * Empty: the config is dropped, unlike RongCloud's client, which keeps it.
     */
    public static void setPushConfig(PushConfig config) {
    }

    /** Offers an update of the vendor push service; there is none to update here. */
    public static void resolveHMSCoreUpdate(Activity activity) {
    }
}
