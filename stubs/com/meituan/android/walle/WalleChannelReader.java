// Stand-in for Walle (not served): the channel written into a signed APK; this build carries
// none, so no channel is reported.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    private WalleChannelReader() {
    }

    /**
     * Always null, whatever the context; the Walle library reads the channel from the installed
     * APK's signing block.
     */
    public static String getChannel(Context context) {
        return null;
    }
}
