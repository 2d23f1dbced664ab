/*
 * Fills the shared dialog_start_notice layout with the avatar, nickname and a fixed line, taken
 * from the ConversationBean given at construction. The left button only closes the dialog. The
 * right button closes it and starts ChatActivity, passing the conversation's IM account as the
 * im_account extra.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

/** Reminds the user of a message still unread: who sent it; "去看看" opens that chat. */
public class UnReadMsgDialog extends Dialog {
    /**
     * The context passed at construction, used for sizing, for image loading and for starting
     * ChatActivity.
     */
    private final Context context;
    private final ConversationBean conversation;

    public UnReadMsgDialog(@NonNull Context context, ConversationBean conversation) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.conversation = conversation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start_notice);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // ScreenUtils' pixel value for 60 dp is subtracted from the screen width, leaving a margin
        // at both sides. For example, if 60 dp comes to 180 pixels on a screen 1080 pixels wide,
        // the dialog is 900 pixels wide.
        params.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        ImageLoadeUtils.loadImage(context, conversation.getAvatar(), (ImageView) findViewById(R.id.iv_notice_head));
        ((TextView) findViewById(R.id.tv_notice_title)).setText(conversation.getNick_name());
        ((TextView) findViewById(R.id.tv_notice_content)).setText("给你发来了消息，还没有回复哦");
        TextView cancel = findViewById(R.id.tv_notice_cancel);
        cancel.setText("稍后");
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = findViewById(R.id.tv_notice_ok);
        ok.setText("去看看");
        ok.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(context, ChatActivity.class);
            // The chat is identified only by the IM account under the key im_account and is
            // started from this dialog's context.
            intent.putExtra("im_account", conversation.getIm_account());
            context.startActivity(intent);
        });
    }
}
