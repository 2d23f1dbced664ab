/*
 * Reads the gift's image host, icon, sender nickname and name from the message's expansion map.
 * Wherever a value is empty, it falls back to the peer data of the running call held by
 * AgoraCallHelper. Confirming closes this dialog and opens GiftDialog for that same call peer,
 * with send_from set to the video value.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.callhelper.AgoraCallHelper;
import com.pelsalio.moyuapp.ui.gift.fragment.GiftDialog;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

import java.util.Map;

import io.rong.imlib.model.Message;

/**
 * The peer of the video call sent a free gift (the gift message's expansion names it): shows the
 * gift and who sent it; "回礼" opens the gift panel for the peer, "不了" closes.
 */
public class VideoBackGiftDialog extends Dialog {
    /** send_from of a gift sent during a video call. */
    private static final int SEND_FROM_VIDEO = 3;
    private final Context context;
    private final Message message;

    public VideoBackGiftDialog(@NonNull Context context, Message message) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start_notice);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 60);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        // Any of these keys may be absent; each use below has a fallback for that.
        Map<String, String> expansion = message.getExpansion();
        String host = expansion.get("image_host");
        String icon = expansion.get("icon");
        String sender = expansion.get("sendNick");
        // The call singleton supplies the peer's avatar, nickname, IM account and user id. The
        // return gift goes to the current call peer, not to a sender named in the message.
        AgoraCallHelper call = AgoraCallHelper.getInstance();
        ImageLoadeUtils.loadImage(context, TextUtils.isEmpty(icon) ? call.getToAvatar() : (host == null ? "" : host) + icon,
                (ImageView) findViewById(R.id.iv_notice_head));
        ((TextView) findViewById(R.id.tv_notice_title)).setText(TextUtils.isEmpty(sender) ? call.getToNick() : sender);
        // An empty or missing name puts the generic word for gift into the sentence.
        String gift = expansion.get("name");
        ((TextView) findViewById(R.id.tv_notice_content)).setText("送了你一个免费的" + (TextUtils.isEmpty(gift) ? "礼物" : gift) + "，回个礼表达心意吧");
        TextView cancel = findViewById(R.id.tv_notice_cancel);
        cancel.setText("不了");
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = findViewById(R.id.tv_notice_ok);
        ok.setText("回礼");
        ok.setOnClickListener(v -> {
            dismiss();
            GiftDialog giftDialog = new GiftDialog(context);
            giftDialog.setSendFrom(SEND_FROM_VIDEO);
            giftDialog.showDialog(call.getToImAccount(), call.getToUserId(), call.getToNick());
        });
    }
}
