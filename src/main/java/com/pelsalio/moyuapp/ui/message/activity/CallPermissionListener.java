/*
 * Receives the result of the call-state check started from the greeting dialog. When the state is
 * false, it checks video permissions. On a grant it starts a video call to the event's user
 * through ChatActivity; on a denial it shows a toast. The dialog is dismissed after either
 * permission result. When the state is true nothing happens and the dialog stays open.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import com.pelsalio.moyuapp.callhelper.CallConstants;
import com.pelsalio.moyuapp.dialog.GreetingSwitchingDialog;
import com.pelsalio.moyuapp.event.MessageIntimacyEvent;
import com.pelsalio.moyuapp.utils.PermissionUtils;
import com.garnevik.wchat.util.ToastUtils;

import callstate.CallStateCallback;

class CallPermissionListener implements CallStateCallback {
    CallPermissionListener(GreetingDialogListener greetingDialogListener) {
        this.greetingDialogListener = greetingDialogListener;
    }
    final GreetingDialogListener greetingDialogListener;
    @Override
    public void onState(boolean state) {
        // A true state ends here: no permission check runs and the dialog is not dismissed.
        if (state) {
            return;
        }
        // 检查视频通话所需权限
        PermissionUtils.checkVideoPermission(greetingDialogListener.activity,
                b -> handlePermissionResult(greetingDialogListener.event, greetingDialogListener.dialog, b));
    }

    // 处理视频权限检查的结果，并执行相应的操作
    private void handlePermissionResult(MessageIntimacyEvent event,
                                        GreetingSwitchingDialog dialog,
                                        Boolean shouldIgnore) throws Exception {
        // 如果用户同意了权限，则开始视频通话，否则显示提示信息
        if (shouldIgnore) {
            // user_id must be numeric. If Integer.parseInt throws, the exception leaves this
            // method and the dismiss below is not reached.
            greetingDialogListener.activity.callVideo(false,
                    Integer.parseInt(event.getUser_id()));
        } else {
            ToastUtils.showToast(CallConstants.MSG_NEED_MIC_CAMERA_PERMISSION);
        }
        // Runs after either branch, as long as nothing above threw.
        dialog.dismiss();
    }
}
