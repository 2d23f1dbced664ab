// Stand-in for Alipay ZIM face verification (not served): verify opens the SDK's face screen,
// which FaceVerifyPresenter drives. No camera or liveness check can run here, so every
// verification ends with a failure response (ToygerManager.sendResponse) and never with success.
// The metadata describes this device for the server's certify request.
package com.alipay.face.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dtf.face.ui.PelsafenActivity;

import org.json.JSONObject;

import java.util.Map;

import sdk.SdkContext;

public class ZIMFacade {
    /** Response code of a verification that could not run on this device. */
    public static final int CODE_NOT_AVAILABLE = 1001;
    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    public static void install(Context context) {
        SdkContext.getInstance().init(context);
    }

    public static String getMetaInfos(Context context) {
        return "{\"appName\":" + JSONObject.quote(context.getPackageName())
                + ",\"deviceType\":\"android\",\"deviceModel\":" + JSONObject.quote(Build.MODEL)
                + ",\"osVersion\":" + JSONObject.quote(Build.VERSION.RELEASE) + "}";
    }

    /**
     * The extras map is never read, while the SDK takes options such as screen orientation from
     * it.
     */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extras, ZIMCallback callback) {
        SdkContext.getInstance().startVerify(certifyId, useMsgBox, callback);
        Intent intent = new Intent(context, PelsafenActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
