/*
 * onCreate binds the popup's inflated layout to its view binding and maps each of the three rows
 * to one ChatView action. The ChatView given at construction receives every choice.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.databinding.SelectMediaBottomPopupLayoutBinding;

import contract.ChatView;

/** Bottom menu of the chat: send a picture, send a video or start a voice call; each choice closes it. */
public class SelectMediaPop extends BottomPopupView {
    private final ChatView chatView;

    public SelectMediaPop(@NonNull Context context, ChatView chatView) {
        super(context);
        this.chatView = chatView;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_media_bottom_popup_layout;
    }

    @Override
    protected void onCreate() {
        SelectMediaBottomPopupLayoutBinding binding = SelectMediaBottomPopupLayoutBinding.bind(getPopupImplView());
        // dismiss runs first in every handler, so the popup is already closing when the chat
        // action starts.
        binding.rlSmediaPicture.setOnClickListener(v -> {
            dismiss();
            chatView.sendImage();
        });
        binding.rlSmediaVideo.setOnClickListener(v -> {
            dismiss();
            chatView.sendVideo();
        });
        binding.rlSmediaVoice.setOnClickListener(v -> {
            dismiss();
            chatView.startVoiceChat();
        });
    }
}
