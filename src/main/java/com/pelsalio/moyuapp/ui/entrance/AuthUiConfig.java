/*
 * Supplies the sign-in page configuration; no instances are made, and the builder is given no
 * options.
 */
package com.pelsalio.moyuapp.ui.entrance;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/** The look of the carrier's one-key sign-in page that SplashActivity opens. */
public class AuthUiConfig {

    private AuthUiConfig() {
    }

    /** The sign-in page's configuration; the carrier SDK draws its default page from it. */
    public static ShanYanUIConfig getCJSConfig(Context context) {
        // The context is not read here.
        return new ShanYanUIConfig.Builder().build();
    }
}
