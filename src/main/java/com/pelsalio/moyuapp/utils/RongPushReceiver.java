/*
 * Sets needUpdate when a broadcast of the push-state action arrives with update_required true; any
 * other intent leaves it alone.
 */
package com.pelsalio.moyuapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the state of the phone maker's push channel. When that channel says its service on the
 * phone is too old, needUpdate is set and the main screen offers the update once.
 */
public class RongPushReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH_STATE = "io.rong.push.intent.THIRD_PARTY_PUSH_STATE";
    /**
     * volatile, so a read on another thread sees the write from onReceive; nothing here sets it
     * back to false.
     */
    public static volatile boolean needUpdate;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_PUSH_STATE.equals(intent.getAction()) && intent.getBooleanExtra("update_required", false)) {
            needUpdate = true;
        }
    }
}
