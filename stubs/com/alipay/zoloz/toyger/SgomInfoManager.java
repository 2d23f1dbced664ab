// Stand-in for ZOLOZ toyger (not served): the device-security token; no device-security data is
// collected in this build, so there is no token and no updated meta info.
package com.alipay.zoloz.toyger;

import android.content.Context;

public class SgomInfoManager {
    private SgomInfoManager() {
    }

    public static void updateToken() {
    }

    public static String updateSgomInfo(int event, String extra) {
        return null;
    }

    public static String getTokenResult(Context context) {
        return null;
    }
}
