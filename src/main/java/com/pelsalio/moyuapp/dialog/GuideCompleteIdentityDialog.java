/*
 * Fills the shared home note with real-name verification texts and, on the button, starts the
 * identity card screen before the base class closes the note.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.ui.identity.IdentityCardActivity;

/**
 * Onboarding step (pop type host_fix_profile1) asking a host to verify her identity; the button
 * opens the identity card page.
 */
public class GuideCompleteIdentityDialog extends HomeNoteDialog {

    public GuideCompleteIdentityDialog(Context context) {
        super(context, "完成实名认证", "完成实名认证后即可接听视频通话，开始赚取收益", "去认证");
    }

    @Override
    protected boolean onSure() {
        context.startActivity(new Intent(context, IdentityCardActivity.class));
        // True lets HomeNoteDialog dismiss once the activity has been started.
        return true;
    }
}
