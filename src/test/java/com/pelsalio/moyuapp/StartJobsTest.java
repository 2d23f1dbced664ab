/*
 * Drives the splash screen and the main screen in Robolectric against the server replacement. The
 * tests cover the privacy protocol prompt, one-key login with and without a carrier number, and
 * logout on an expired session. State outlives a single test: the server, the Shareds preferences
 * singleton, the SDK start flags and the quicklogin.phone system property. So each test sets or
 * clears what it relies on. splash() builds the entry screen ready to be tapped, and nextStarted()
 * pops the application's queue of started screens one intent at a time.
 */
package com.pelsalio.moyuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.config.AppConfig;

import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;
import com.pelsalio.moyuapp.ui.entrance.SplashActivity;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.login.LoginSetUserInfoActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.utils.Shareds;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The start jobs: J1 the privacy protocol, J2 one-key login, J7 forced logout. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @BeforeClass
    public static void startServer() {
        server.AppServer.start();
    }

    @Before
    public void utilsOnThisTestsApplication() {
        // Robolectric makes a new Application for each test in one JVM; UtilCode keeps the first in a static.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void noCarrierNumber() {
        // Cleared after every test so that only the test that sets a number gets one; the others
        // expect the fallback to phone login.
        System.clearProperty("quicklogin.phone");
    }

    private static Activity splash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Past the protocol buttons' double-tap guard, which an earlier test's tap may still hold.
        AppDriver.idle(1100);
        return splash;
    }

    /**
     * Each call removes the oldest started intent from the application's queue and returns null
     * once the queue is empty, so a test that wants a particular screen may have to skip earlier
     * ones.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeingToTheProtocolFallsBackToPhoneLoginWithoutCarrier() throws Exception {
        // The SDKs start after consent, once per process: let them start again in this test.
        AppConfig.sdkInitStarted = false;
        AppConfig.analyticsInitStarted = false;
        // UMConfigure keeps its own started flag in a private static, so it is reset by
        // reflection; with the two AppConfig flags cleared as well, the SDK start after consent,
        // and any warning it shows, happens again in this test.
        Field umengStarted = UMConfigure.class.getDeclaredField("isInit");
        umengStarted.setAccessible(true);
        umengStarted.set(null, false);
        Activity splash = splash();
        // The agree button's text proves the protocol prompt is on screen before it is tapped.
        assertTrue(AppDriver.texts(splash).contains("同意并继续"));
        splash.getWindow().getDecorView().findViewById(R.id.tv_agree).performClick();
        AppDriver.idle(1000);
        // The SDKs start with no warning shown over the screen (the served common library checks the share SDK's version).
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"));
        assertTrue(Shareds.getInstance().getPrivacyPower());
        // No quicklogin.phone is set here, so the app opens LoginActivity rather than the profile
        // form that one-key login leads to.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningTheProtocolClosesTheApp() {
        Activity splash = splash();
        splash.getWindow().getDecorView().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Declining starts no other screen, so the queue of started intents is empty.
        assertEquals(null, nextStarted());
    }

    @Test
    public void oneKeyLoginSignsANewUserInAndAsksForTheProfile() {
        // With a carrier number present, agreeing leads straight to one-key login; the server
        // replacement signs in a new user for this number, so the app asks for a profile.
        System.setProperty("quicklogin.phone", "13900000002");
        Activity splash = splash();
        splash.getWindow().getDecorView().findViewById(R.id.tv_agree).performClick();
        AppDriver.idle(2000);
        assertFalse(Shareds.getInstance().getToken().isEmpty());
        assertTrue(Shareds.getInstance().getUserId() > 0);
        assertEquals(LoginSetUserInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anExpiredSessionLogsOutToTheLoginScreen() {
        AppDriver.signIn("13900000003");
        // The server replacement never issued this token, so MainActivity's requests with it come
        // back as logged out.
        Shareds.getInstance().setToken("expired");
        Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.idle(2000);
        // The forced-logout notice is the most recent dialog; it is raised by MainActivity's own
        // requests, not by anything the test taps.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The user id is already cleared while the notice is still open, so the sign-out happens
        // when the logged-out answer arrives, not on the tap.
        assertEquals(0, Shareds.getInstance().getUserId());
        View ok = dialog.findViewById(R.id.btnOk);
        ok.performClick();
        Intent intent;
        // Other screens may have been started before the tap, so intents are discarded until
        // LoginActivity turns up or the queue runs empty, which leaves null and fails the
        // assertion below.
        do {
            intent = nextStarted();
        } while (intent != null && !LoginActivity.class.getName().equals(intent.getComponent().getClassName()));
        assertNotNull(intent);
    }
}
