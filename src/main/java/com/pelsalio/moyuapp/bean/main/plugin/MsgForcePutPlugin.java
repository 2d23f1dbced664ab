/*
 * show builds a fresh banner view on each call, and dismiss tears it down. The binding field is
 * the only shared state and is non-null exactly while a banner from this instance is attached.
 * Because show always calls dismiss first, at most one banner from this instance is on screen at a
 * time.
 */
package com.pelsalio.moyuapp.bean.main.plugin;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.pelsalio.moyuapp.bean.main.MsgForeBean;
import com.pelsalio.moyuapp.databinding.MsgForcePutPluginBinding;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;

/**
 * The "msg_tips" banner: drops in at the top of the current screen with the sender and the message,
 * hides itself after a few seconds or when swiped up, and opens the chat when tapped.
 */
public class MsgForcePutPlugin {
    /**
     * 5000 ms: the banner stays five seconds before hide runs.
     */
    private static final long SHOW_TIME = 5000;
    private MsgForcePutPluginBinding binding;
    /**
     * One fixed Runnable, so postDelayed and removeCallbacks refer to the same object. A new
     * lambda on each call could not be cancelled.
     */
    private final Runnable hide = this::dismiss;

    public void show(MsgForeBean bean) {
        Activity activity = ActivityUtils.getTopActivity();
        // With no live top activity or no message, return without showing anything.
        if (activity == null || activity.isFinishing() || bean == null) return;
        // Removes any banner still shown, and cancels its timeout, before binding is replaced.
        dismiss();
        // Adding the banner to the window's decor view puts it over whatever content the activity
        // shows.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        binding = MsgForcePutPluginBinding.inflate(activity.getLayoutInflater());
        binding.msgUserName.setText(bean.getNick_name());
        binding.msgContent.setText(bean.getContent());
        binding.hearNum.setText(bean.getClose_value());
        // A null close_value hides the intimacy count instead of leaving an empty view.
        binding.hearNum.setVisibility(bean.getClose_value() == null ? View.GONE : View.VISIBLE);
        Glide.with(activity).load(bean.getAvatar()).into(binding.msgUserImg);
        binding.msgLayout.setOnSlideOutListener(this::dismiss);
        binding.msgLayout.setOnClickListener(v -> {
            // Dismisses before opening the chat, passing the sender's IM account under the key
            // im_account.
            dismiss();
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("im_account", bean.getIm_account());
            activity.startActivity(intent);
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        decor.addView(binding.getRoot(), params);
        // The timeout is posted on the root, and dismiss removes it from the same root.
        binding.getRoot().postDelayed(hide, SHOW_TIME);
    }

    public void dismiss() {
        // Returns at once when no banner is shown, so later calls from the timeout, the swipe or
        // the click do nothing.
        if (binding == null) return;
        View root = binding.getRoot();
        root.removeCallbacks(hide);
        // The parent check covers a root that is already detached.
        if (root.getParent() instanceof ViewGroup) ((ViewGroup) root.getParent()).removeView(root);
        binding = null;
    }
}
