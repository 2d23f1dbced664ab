/*
 * Handles the greeting switching dialog's two actions for a ChatActivity. Cancel dismisses the
 * dialog. Start asks AgoraCallHelper for the current call state and hands the result to a
 * CallPermissionListener. That listener reads this object's activity, event and dialog fields.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.dialog.GreetingSwitchingDialog;
import com.pelsalio.moyuapp.event.MessageIntimacyEvent;

// Greeting 对话框切换监听器
class GreetingDialogListener implements GreetingSwitchingDialog.SwitchListener {
    final ChatActivity activity;
    final MessageIntimacyEvent event;
    final GreetingSwitchingDialog dialog;

    @Override
    public void onCancel() {

        dialog.dismiss();
    }

    @Override
    public void onStart() {

        // The dialog stays open here; passing this lets CallPermissionListener dismiss it once the
        // permission result arrives.
        AgoraCallHelper.getInstance().checkCallState(new CallPermissionListener(this));
    }
    GreetingDialogListener(final ChatActivity activity, final MessageIntimacyEvent event, final GreetingSwitchingDialog dialog) {
        this.activity = activity;
        this.event = event;
        this.dialog = dialog;
    }
}
