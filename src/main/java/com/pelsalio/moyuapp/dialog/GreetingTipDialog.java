/*
 * Two-button prompt that reports to a TipListener. Start calls onStart and leaves the dialog open.
 * Cancel marks the dialog cancelled and dismisses it. dismiss() calls onDismiss only while
 * cancelled is true, so a dismissal after a start tap, or before any tap, stays silent.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.hjq.shape.view.ShapeButton;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.SafeClickListener;

/**
 * 视频打招呼引导使用Dialog
 */
public class GreetingTipDialog extends BaseDialog {
    @BindView(R.id.greetingTipStart)
    ShapeButton greetingTipStart;
    @BindView(R.id.greetingTipCancel)
    ShapeButton greetingTipCancel;
    //设置是否为取消的状态
    private boolean cancelled = false;
    private TipListener listener;

    public GreetingTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_greeting_tip_layout;
    }

    @Override
    protected void initViews() {

        // Resetting the flag keeps a later dismiss() quiet after start; the listener must already
        // be set here.
        greetingTipStart.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                cancelled = false;
                listener.onStart();
            }
        });

        greetingTipCancel.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                cancelled = true;
                dismiss();
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check lets the dialog close without a listener.
        if (listener!=null){
            //仅在点击取消后通知
            if (cancelled) {
                listener.onDismiss();
            }
        }
    }

    public void setListener(TipListener listener) {
        this.listener = listener;
    }

    public interface TipListener {
       void onStart();
       void onDismiss();
    }
}
