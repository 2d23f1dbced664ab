/*
 * Inflates the online-alert layout in onCreate, shows the user's avatar and nickname with a fixed
 * suffix, and wires the single button to close the dialog and open ChatActivity with the user's
 * im_account.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.db.ConversationBean;
import com.pelsalio.moyuapp.databinding.DialogMaleUserOnlineBinding;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/** Tells the user that someone they watch (online alert) came online; the button opens the chat. */
public class OnlineDialog extends Dialog {
    private final Context context;
    private final ConversationBean user;

    public OnlineDialog(@NonNull Context context, ConversationBean user) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        // user must be non-null; onCreate reads avatar, nickname and account from it without
        // checks.
        this.user = user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogMaleUserOnlineBinding binding = DialogMaleUserOnlineBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        ImageLoadeUtils.loadImage(context, user.getAvatar(), binding.ivHead);
        binding.tvName.setText(user.getNick_name() + " 上线了");
        binding.tvBtn.setText("去聊天");
        binding.tvBtn.setOnClickListener(v -> {
            // The dialog closes first; the chat is opened through the stored context, with the
            // same im_account extra MissCallDialog uses.
            dismiss();
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("im_account", user.getIm_account());
            context.startActivity(intent);
        });
    }
}
