/*
 * Static, process-wide call state: whether a call is active, a call count and a duration.
 */
package com.pelsalio.moyuapp.callhelper;

public class CallFlags {

    public static boolean inCall = false;

    public static int callCount;

    public static int callDuration = 0;
}
