/*
 * Fills the shared random-match note with a bind-phone title and button, and replaces its button
 * action so that, once the note has closed, the phone binding screen opens.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.ui.login.BindPhoneActivity;

/**
 * Random match refused because the account has no phone number (server code 100010); the button
 * opens phone binding.
 */
public class FastMatchPhoneDialog extends FastMatchRuleDialog {

    public FastMatchPhoneDialog(Context context, int callType) {
        // callType 0 reads as voice and any other value as video; for example 1 gives
        // "视频速配需要先绑定手机号".
        super(context, "绑定手机号", (callType == 0 ? "语音" : "视频") + "速配需要先绑定手机号", "去绑定");
    }

    @Override
    protected void onSure() {
        // Runs after the base class has already dismissed the note.
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }
}
