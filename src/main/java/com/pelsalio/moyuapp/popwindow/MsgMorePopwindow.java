/*
 * Popup menu with two actions that report through the default EventBus instead of callbacks. A
 * listener matches the READ_ALL and DELETE_ALL keys, and both events carry null data. Reading all
 * posts at once. Deleting first shows a confirmation dialog and posts only when the user confirms;
 * cancelling posts nothing.
 */
package com.pelsalio.moyuapp.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.databinding.PopMsgMoreBinding;
import com.pelsalio.moyuapp.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * The message list's "more" menu: mark every conversation read, or delete every conversation that
 * is not pinned (after a confirmation). The message list (MsgListFragment) carries both out.
 */
public class MsgMorePopwindow extends PopupWindow {
    public static final String READ_ALL = "MSG_READ_ALL_EVENT";
    public static final String DELETE_ALL = "MSG_DELETE_ALL_EVENT";

    public MsgMorePopwindow(Activity activity) {
        // Wrap-content size, so the popup fits its two text rows.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PopMsgMoreBinding binding = PopMsgMoreBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background, together with focusable and outside-touchable, lets a tap
        // outside the menu or the back key close it.
        setBackgroundDrawable(new ColorDrawable(0));
        binding.tvRead.setText("全部已读");
        binding.tvDel.setText("清空消息");
        binding.tvRead.setOnClickListener(v -> {
            // The menu closes before the event is posted, so it is already gone when the list
            // reacts.
            dismiss();
            EventBus.getDefault().post(new MessageEventBus(READ_ALL, null));
        });
        binding.tvDel.setOnClickListener(v -> {
            dismiss();
            CommonDialog dialog = new CommonDialog(activity, "温馨提示");
            dialog.setShowHint("确定清空所有未置顶的会话吗？");
            dialog.setOkText("确定");
            dialog.setCancelText("取消");
            // Posted only from the confirm button; the cancel path sends nothing.
            dialog.setOnSureListener(() -> EventBus.getDefault().post(new MessageEventBus(DELETE_ALL, null)));
            dialog.show();
        });
    }
}
