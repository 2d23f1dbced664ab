package com.pelsalio.moyuapp;

import android.app.Activity;
import android.content.Intent;

import com.pelsalio.moyuapp.ui.entrance.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start command's session (not a test: surefire skips it): launches the app and prints the screen it shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.signedIn")) AppDriver.signIn("13800000001");
        Activity top = AppDriver.launch(SplashActivity.class, new Intent(), 1500);
        System.out.println("SCREEN: " + top.getClass().getName());
        for (String text : AppDriver.texts(top)) System.out.println("  " + text);
        System.out.println("SCREENSHOT: " + AppDriver.screenshot(top, "start").getAbsolutePath());
    }
}
