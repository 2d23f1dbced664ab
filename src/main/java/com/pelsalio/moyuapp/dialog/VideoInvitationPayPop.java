/*
 * Reuses the money_tip_dialog layout, shows the server's title and unhides the cancel button. The
 * close icon and cancel both go through cancel. Confirm only calls onSure, so with no listener set
 * it does nothing and the popup stays open.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.base.VideoInvitationPayPopBean;

/**
 * Told by the server that a video invitation could not reach the user for want of coins: shows the
 * server's title; confirm and cancel go to the listener (confirm opens the top-up screen there).
 */
public class VideoInvitationPayPop extends CenterPopupView {

    /**
     * Server data; only its title is read, in onCreate.
     */
    private final VideoInvitationPayPopBean bean;
    private OnItemClickListener onItemClickLis;

    public VideoInvitationPayPop(@NonNull Context context, VideoInvitationPayPopBean bean) {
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
        findViewById(R.id.tv_cancel).setVisibility(VISIBLE);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> cancel());
        findViewById(R.id.iv_close).setOnClickListener(v -> cancel());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (onItemClickLis != null) onItemClickLis.onSure();
        });
    }

    /**
     * With a listener set, the popup does not dismiss itself, so the listener's onCancel must
     * close it; with none, it simply dismisses.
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
