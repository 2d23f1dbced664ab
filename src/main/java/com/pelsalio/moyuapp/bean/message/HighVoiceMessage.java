/*
 * Renders a high-quality voice message (HQVoiceMessage) as a text bubble whose width grows with
 * the message length, and plays it on tap through AudioUtil. Remote audio is preferred over the
 * local file. On received messages, a tap also writes play_audio to the message expansion and
 * hides viewHolder.stvrdian.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;
import com.pelsalio.moyuapp.utils.AudioUtil;

import io.rong.imlib.RongIMClient;
import io.rong.message.HQVoiceMessage;

import java.util.Collections;

/**
 * Chat row of a voice message: its length in a bubble; a tap plays it and marks it played
 * (expansion play_audio = "1", which hides the unread dot).
 */
public class HighVoiceMessage extends Message {

    public HighVoiceMessage(io.rong.imlib.model.Message message) {
        this.message = message;
    }

    @Override
    public String getSummary() {
        return "[语音]";
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) return;
        HQVoiceMessage voice = (HQVoiceMessage) message.getContent();
        StringBuilder bars = new StringBuilder();
        // One space for every six seconds plus one, capped at ten. 5 s gives 1 space, 30 s gives
        // 6, and 54 s or longer gives 10.
        for (int i = 0; i < Math.min(10, 1 + voice.getDuration() / 6); i++) bars.append(' ');
        // Own messages put the spaces before the length and the arrow after it. Received messages
        // put the arrow first and the spaces last.
        TextView view = ChatRows.text(context, isSelf() ? bars + "" + voice.getDuration() + "'' ◀)" : "(▶ " + voice.getDuration() + "''" + bars, isSelf());
        view.setOnClickListener(v -> {
            // The source is chosen at tap time. A null media URL falls back to the local path, and
            // if both are null nothing plays.
            Uri source = voice.getMediaUrl() != null ? voice.getMediaUrl() : voice.getLocalPath();
            if (source == null) return;
            // file-scheme URIs are played by path with playLocal. Any other scheme is passed to
            // play as a string.
            if ("file".equals(source.getScheme())) {
                AudioUtil.getInstance().playLocal(context, source.getPath());
            } else {
                AudioUtil.getInstance().play(context, source.toString());
            }
            if (!isSelf()) {
                // Only messages from the other side are marked. The dot is hidden at once, without
                // waiting for the expansion update.
                RongIMClient.getInstance().updateMessageExpansion(Collections.singletonMap("play_audio", "1"), message.getUId(), null);
                viewHolder.stvrdian.setVisibility(android.view.View.GONE);
            }
        });
        getBubbleView(viewHolder, 0).addView(view);
        showStatus(viewHolder);
    }

    @Override
    public void save() {
    }
}
