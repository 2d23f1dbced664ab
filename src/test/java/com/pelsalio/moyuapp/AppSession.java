/*
 * Runs the app once under Robolectric with native graphics and reports what it shows. It can sign
 * a user in first, then launches the splash screen, and can tap the agreement view and follow to
 * the next activity. It then prints the top activity's class name, its texts and the path of a
 * screenshot.
 */
package com.pelsalio.moyuapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
        // Boolean.getBoolean reads the system property start.signedIn, so the session stays signed
        // out unless that property is "true".
        if (Boolean.getBoolean("start.signedIn")) AppDriver.signIn("13800000001");
        Activity top = AppDriver.launch(SplashActivity.class, new Intent(), 1500);
        View agree = top.findViewById(R.id.tv_agree);
        // The tap runs only when quicklogin.phone is set to a non-empty value and the launched
        // screen has the agreement view; otherwise the splash result is reported as it is.
        if (!System.getProperty("quicklogin.phone", "").isEmpty() && agree != null) {
            // With the carrier's number the user agrees to the protocol, and one-key login goes on from there.
            AppDriver.tap(agree);
            top = AppDriver.follow(top, 1500);
        }
        System.out.println("SCREEN: " + top.getClass().getName());
        for (String text : AppDriver.texts(top)) System.out.println("  " + text);
        System.out.println("SCREENSHOT: " + AppDriver.screenshot(top, "start").getAbsolutePath());
    }
}
