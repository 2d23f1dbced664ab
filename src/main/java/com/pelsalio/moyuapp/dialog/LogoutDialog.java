/*
 * Forces a re-login. Showing the dialog at once signs out of the messaging and call clients, drops
 * QQ and WEIXIN authorization and clears Shareds, before the user touches anything. Back presses
 * and outside taps cannot cancel it, so the OK button is the only way on. That button opens
 * LoginActivity and finishes the activities tracked by ActivityTask.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.utils.ActivityTask;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imlib.RongIMClient;

public class LogoutDialog extends Dialog {
    private Activity activity;
    /**
     * 0 selects the message without a trailing tilde, and any other value adds the tilde; that is
     * the only difference between the two.
     */
    private int type;

    public LogoutDialog(@NonNull Activity activity, int type) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.type = type;
    }

    private void onConfirmClick(View v) {
        // Repeated taps are ignored while isClickAllowed() is false.
        if (!ClickUtils.isClickAllowed()){
            return;
        }
        logoutAndGoLogin();
    }

    /**
     * LoginActivity is started before the dialog is dismissed, and ActivityTask.finishAll() runs
     * last, once the dialog is already closed.
     */
    private void logoutAndGoLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        dismiss();
        ActivityTask.getInstance().finishAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logout);
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Width is the screen width reduced by dip2px(activity, 40). Because the gravity is
        // centered, that reduction is split evenly as side margins.
        int screenWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 40.0F);
        params.width = screenWidth;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        TextView contentTextView = findViewById(R.id.tv_content);
        if (contentTextView != null) {
            if (type == 0) {
                contentTextView.setText("登录过期,请重新登录");
            } else {
                contentTextView.setText("登录过期,请重新登录~");
            }
        }
        TextView okButton = findViewById(R.id.btnOk);
        okButton.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void show() {
        super.show();
        // Cleanup runs inside show(), right after the window appears, and does not wait for OK.
        // The session data is already gone by the time the user reads the message.
        RongIMClient.getInstance().logout();
        AgoraCallHelper.getInstance().logout();
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.QQ, null);
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
        Shareds.getInstance().clear();
    }
}
