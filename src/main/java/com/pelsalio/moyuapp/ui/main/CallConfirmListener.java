package com.pelsalio.moyuapp.ui.main;

import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.callhelper.CallFlags;
import com.pelsalio.moyuapp.dialog.CommonDialog;
import com.pelsalio.moyuapp.utils.ClickUtils;

class CallConfirmListener implements CommonDialog.OnSureListener {
    CallConfirmListener(MainActivity mainActivity, int i, CommonDialog commonDialog) {
        this.activity = mainActivity;
        this.userId = i;
        this.dialog = commonDialog;
    }

    final MainActivity activity;
    final int userId;
    final CommonDialog dialog;

    @Override
    public void onClickOk() {
        if (ClickUtils.isClickAllowed()) {
            if (CallFlags.callDuration == 0) {
                AgoraCallHelper.getInstance().checkCallState(new IndexCallPermissionCallback(this));
            } else {
                AgoraCallHelper.getInstance().checkCallState(new VideoCallPermissionCallback(this));
            }
            dialog.dismiss();

        }
    }
}
