// Stand-in for Alipay ZIM face verification (not served): no camera or liveness check can run
// here, so every verification ends with a failure response and never with success. The metadata
// describes this device for the server's certify request.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

import java.util.Map;

import sdk.SdkContext;

public class ZIMFacade {
    /** Response code of a verification that could not run on this device. */
    public static final int CODE_NOT_AVAILABLE = 1001;
    ZIMFacade() {
    }

    public static void install(Context context) {
        SdkContext.getInstance().init(context);
    }

    public static String getMetaInfos(Context context) {
        return "{\"appName\":" + JSONObject.quote(context.getPackageName())
                + ",\"deviceType\":\"android\",\"deviceModel\":" + JSONObject.quote(Build.MODEL)
                + ",\"osVersion\":" + JSONObject.quote(Build.VERSION.RELEASE) + "}";
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extras, ZIMCallback callback) {
        callback.response(new ZIMResponse(CODE_NOT_AVAILABLE, "Z1001", "face verification is not available on this device"));
    }
}
