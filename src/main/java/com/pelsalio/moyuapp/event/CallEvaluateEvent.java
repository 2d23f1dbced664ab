/*
 * Event whose single value is set once in the constructor and never changed afterwards.
 */
package com.pelsalio.moyuapp.event;

/** Posted after a call long enough to be rated; carries the call's length in minutes. */
public class CallEvaluateEvent {
    private int callMinutes;

    public CallEvaluateEvent(int callMinutes) {
        this.callMinutes = callMinutes;
    }
}
