/*
 * Fills the start-notice layout from one missed-call entry, centered and as wide as the screen
 * less 60 dp. The avatar, nickname, call kind and, when present, the call time all come from the
 * entry, which is read without null checks and so must be non-null.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.LeakCallBean;
import com.pelsalio.moyuapp.ui.home.userDetail.UserDetailPresenter;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

/**
 * A call the user missed: who called, voice or video, and when. "回拨" calls a video caller back
 * at once and opens the chat with a voice caller; "忽略" closes.
 */
public class MissCallDialog extends Dialog {
    private final Activity activity;
    private final LeakCallBean.ListBean bean;

    public MissCallDialog(@NonNull Activity activity, LeakCallBean.ListBean bean) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start_notice);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // If dip2px gives 180 px for 60 dp, a 1080 px screen leaves a 900 px wide dialog.
        params.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        ImageLoadeUtils.loadImage(activity, bean.getAvatar(), (ImageView) findViewById(R.id.iv_notice_head));
        ((TextView) findViewById(R.id.tv_notice_title)).setText(bean.getNick_name());
        // Only call_type 1 counts as video; every other value is treated as voice, here and in the
        // callback.
        String kind = bean.getCall_type() == 1 ? "视频通话" : "语音通话";
        ((TextView) findViewById(R.id.tv_notice_content)).setText("你错过了TA的" + kind + (bean.getCall_time() == null ? "" : "\n" + bean.getCall_time()));
        TextView cancel = findViewById(R.id.tv_notice_cancel);
        cancel.setText("忽略");
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = findViewById(R.id.tv_notice_ok);
        ok.setText("回拨");
        ok.setOnClickListener(v -> {
            dismiss();
            // A video caller is called straight back with user_id as a string; a voice caller gets
            // the chat screen rather than a call.
            if (bean.getCall_type() == 1) {
                new UserDetailPresenter(activity, null).startCallVideo(String.valueOf(bean.getUser_id()), false);
            } else {
                Intent intent = new Intent(activity, ChatActivity.class);
                intent.putExtra("im_account", bean.getIm_account());
                activity.startActivity(intent);
            }
        });
    }
}
