/*
 * Built on the same money_tip_dialog layout as the pay popup, but relabels both buttons as accept
 * and decline. Close and decline share cancel. With a listener set, both buttons hand off to it
 * and leave dismissal to it; with none, each button simply dismisses.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.base.VideoInvitationPopBean;

/**
 * A host invites the user to a video call (pushed by the server): shows the server's title; confirm
 * and cancel go to the listener (confirm starts the video call there).
 */
public class VideoInvitationPop extends CenterPopupView {

    private final VideoInvitationPopBean bean;
    private OnItemClickListener onItemClickLis;

    public VideoInvitationPop(@NonNull Context context, VideoInvitationPopBean bean) {
        super(context);
        this.bean = bean;
    }

    public void setOnItemClickLis(OnItemClickListener listener) {
        onItemClickLis = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.money_tip_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(bean.title);
        TextView sure = findViewById(R.id.tv_sure);
        sure.setText("接受邀请");
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setVisibility(VISIBLE);
        cancel.setText("残忍拒绝");
        cancel.setOnClickListener(v -> cancel());
        findViewById(R.id.iv_close).setOnClickListener(v -> cancel());
        // Unlike the pay popup, confirm with no listener still closes the popup.
        sure.setOnClickListener(v -> {
            if (onItemClickLis != null) {
                onItemClickLis.onSure();
            } else {
                dismiss();
            }
        });
    }

    /**
     * When a listener is set, the popup stays open until that listener's onCancel dismisses it.
     */
    private void cancel() {
        if (onItemClickLis != null) {
            onItemClickLis.onCancel();
        } else {
            dismiss();
        }
    }

    public interface OnItemClickListener {
        void onCancel();

        void onSure();
    }
}
