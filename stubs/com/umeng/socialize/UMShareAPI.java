// Stand-in for Umeng share SDK (not served): no QQ or WeChat client can be reached here, so a
// sign-in always ends in onError and is never reported complete.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action code Umeng gives a profile request. */
    public static final int ACTION_GET_PROFILE = 2;
    /** Marks share SDK 7.1.0 and later; the served common library's UMConfigure looks for this field. */
    public static boolean isZyb = true;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " client is not available"));
    }

    /** Nothing is authorised here, so there is nothing to revoke. */
    public void deleteOauth(Context context, SHARE_MEDIA platform, UMAuthListener listener) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
