// Stand-in for the carrier one-key login SDK (not served). No carrier network is reachable here:
// the carrier reports this device's number unavailable unless the system property
// "quicklogin.phone" names it. With a number, opening the sign-in page asks the carrier's side of the
// server replacement (<app.server.url>/carrier/token) for a token of that number and hands it out through
// the one-key listener, as if the user had confirmed on the carrier's page; the app's server exchanges
// that token for the account.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONObject;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OneKeyLoginManager {
    public static final int CODE_READY = 1022;
    public static final int CODE_OK = 1000;
    public static final int CODE_CARRIER_UNAVAILABLE = 1023;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ignored, while the SDK switches its debug logging with it.
     */
    public void setDebug(boolean debug) {
    }

    /**
     * Always reports ready and never reads appId, where the SDK registers that app id first and
     * can report failure.
     */
    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(CODE_READY, "{\"message\":\"initialised\"}");
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (phone() == null) {
            listener.getPhoneInfoStatus(CODE_CARRIER_UNAVAILABLE, "{\"message\":\"carrier unavailable\"}");
        } else {
            listener.getPhoneInfoStatus(CODE_READY, "{\"message\":\"phone info ready\"}");
        }
    }

    /**
     * Both themes are dropped, as no sign-in page is drawn; the SDK styles its authorisation page
     * with them.
     */
    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        String phone = phone();
        if (phone == null) {
            openListener.getOpenLoginAuthStatus(CODE_CARRIER_UNAVAILABLE, "{\"message\":\"carrier unavailable\"}");
            return;
        }
        openListener.getOpenLoginAuthStatus(CODE_OK, "{\"message\":\"sign-in page opened\"}");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String result;
            int code;
            try (Response response = new OkHttpClient().newCall(new Request.Builder()
                    .url(System.getProperty("app.server.url") + "/carrier/token")
                    .post(new FormBody.Builder().add("phone", phone).build()).build()).execute()) {
                String token = new JSONObject(response.body().string()).getString("token");
                code = CODE_OK;
                result = "{\"token\":" + JSONObject.quote(token) + "}";
            } catch (Exception e) {
                code = CODE_CARRIER_UNAVAILABLE;
                result = "{\"message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
            }
            int finalCode = code;
            String finalResult = result;
            main.post(() -> loginListener.getOneKeyLoginStatus(finalCode, finalResult));
        }, "one-key-login").start();
    }

    public void setLoadingVisibility(boolean visible) {
    }

    /**
     * Does nothing, as no page is open, where the SDK closes its sign-in page.
     */
    public void finishAuthActivity() {
    }

    private static String phone() {
        String phone = System.getProperty("quicklogin.phone");
        return phone == null || phone.trim().isEmpty() ? null : phone.trim();
    }
}
