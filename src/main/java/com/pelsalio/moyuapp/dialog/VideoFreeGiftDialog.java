/*
 * Fills the shared notice layout entirely from AgoraCallHelper's current peer: avatar, nickname
 * and a fixed prompt. Confirming closes the dialog and opens GiftDialog for that peer, with
 * send_from set to the video value.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.event.VideoCallGiftEvent;
import com.pelsalio.moyuapp.ui.gift.fragment.GiftDialog;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

/**
 * Pushed by the server during a video call: the user may send the peer a gift now. "送礼物" opens the
 * gift panel for the peer of the running call (sent as a video-call gift); "稍后" closes.
 */
public class VideoFreeGiftDialog extends Dialog {
    /** send_from of a gift sent during a video call. */
    private static final int SEND_FROM_VIDEO = 3;
    /**
     * The context passed at construction, used for sizing, for image loading and for the gift
     * panel.
     */
    private final Context context;

    public VideoFreeGiftDialog(@NonNull Context context, VideoCallGiftEvent event) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start_notice);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Same sizing as the other notice dialogs: the screen width less 60 dp, centered.
        params.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        // Read once in onCreate; the gift panel opened later reads from this same instance, so it
        // targets whatever peer the helper holds when the button is pressed.
        AgoraCallHelper call = AgoraCallHelper.getInstance();
        ImageLoadeUtils.loadImage(context, call.getToAvatar(), (ImageView) findViewById(R.id.iv_notice_head));
        ((TextView) findViewById(R.id.tv_notice_title)).setText(call.getToNick());
        ((TextView) findViewById(R.id.tv_notice_content)).setText("聊得开心吗？送TA一份礼物，让TA感受你的心意吧");
        TextView cancel = findViewById(R.id.tv_notice_cancel);
        cancel.setText("稍后");
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = findViewById(R.id.tv_notice_ok);
        ok.setText("送礼物");
        ok.setOnClickListener(v -> {
            dismiss();
            GiftDialog giftDialog = new GiftDialog(context);
            giftDialog.setSendFrom(SEND_FROM_VIDEO);
            // GiftDialog gets the peer's IM account, user id and nickname in that order; send_from
            // 3 marks the gift as sent during a video call.
            giftDialog.showDialog(call.getToImAccount(), call.getToUserId(), call.getToNick());
        });
    }
}
