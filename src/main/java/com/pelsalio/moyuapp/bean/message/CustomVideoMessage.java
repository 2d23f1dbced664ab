/*
 * Renders a video clip as its 120 by 160 dp cover with a play-and-length label in the bottom end
 * corner. A tap hands the video address to another app's player. It stops after clearView if the
 * message was recalled or has no ext_info.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;

/** Chat row of a video clip: its cover and length; a tap plays it. */
public class CustomVideoMessage extends Message {
    private final CustomVideoMessageContent mMyCustomBean;

    public CustomVideoMessage(io.rong.imlib.model.Message message) {
        this.message = message;
        // The cast is unconditional. MessageFactory creates this row only for
        // CustomVideoMessageContent contents.
        mMyCustomBean = (CustomVideoMessageContent) message.getContent();
    }

    @Override
    public String getSummary() {
        return "[视频]";
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        CustomVideoMessageContent.ExtInfoBean info = mMyCustomBean.getExt_info();
        if (checkRevoke(viewHolder) || info == null) return;
        FrameLayout frame = new FrameLayout(context);
        frame.addView(ChatRows.image(context, info.getCover(), 120, 160));
        // self is forced to true, so the label is always white. A duration of 15 shows as ▶ 15''.
        TextView length = ChatRows.text(context, "▶ " + info.getDuration() + "''", true);
        frame.addView(length, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.END));
        frame.setOnClickListener(v -> {
            // The video address is read when the row is tapped, and an empty address does nothing.
            if (TextUtils.isEmpty(info.getVideo())) return;
            // The address is parsed as a URI as it stands, with no file-path branch like the
            // picture row has.
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(info.getVideo()), "video/*");
            // The player is started only when some app resolves the intent.
            if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
        });
        getBubbleView(viewHolder, 2).addView(frame);
        showStatus(viewHolder);
    }

    @Override
    public void save() {
    }
}
