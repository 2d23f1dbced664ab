/*
 * Runs the AppSession test class from a plain main method. The server replacement has to be up
 * before JUnitCore runs it, and the exit code says whether every test passed.
 */
package com.pelsalio.moyuapp;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (README): starts the server replacement, then runs {@link AppSession} in Robolectric, the app's
 * host here, which launches SplashActivity, follows what it opens and prints the screen that shows.
 * -Dstart.signedIn=true starts with a user who signed in before.
 */
public final class StartApp {
    public static void main(String[] args) {
        // exec:java runs inside Maven's JVM, where surefire's argLine does not apply.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        server.AppServer.start();
        Result result = JUnitCore.runClasses(AppSession.class);
        // JUnitCore.runClasses adds no console listener, so failures would go unseen unless they
        // are printed here with their traces.
        for (Failure failure : result.getFailures()) System.err.println(failure.getTestHeader() + ": " + failure.getTrace());
        // Robolectric's main thread is not a daemon: end the JVM here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
