package com.pelsalio.moyuapp.ui.main;

import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import callstate.CallStateCallback;

class IndexCallPermissionCallback implements CallStateCallback {
    IndexCallPermissionCallback(CallConfirmListener callConfirmListener) {
        this.listener = callConfirmListener;
    }

    final CallConfirmListener listener;

    @Override
    public void onState(boolean z) {
        if (!z) {
            PermissionUtils.checkSoundPermission(listener.activity, granted -> {

                if (granted) {
                    listener.activity.index_call();
                } else {
                    ToastUtil.showToast(CallConstants.MSG_NEED_MIC_PERMISSION);
                }
            });
        }

    }
}
