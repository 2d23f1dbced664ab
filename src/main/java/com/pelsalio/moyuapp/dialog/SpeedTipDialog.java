/*
 * Shows a tip with a close icon that dismisses the dialog and a start button that hands control to
 * a StartListener. setListener must be called before start is tapped, because the handler calls
 * the listener without a null check.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.hjq.shape.view.ShapeButton;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.SafeClickListener;

public class SpeedTipDialog extends BaseDialog {
    public interface  StartListener{
        void onStart();
    }

    @BindView(R.id.speedTipStart)
    ShapeButton speedTipStart;
    @BindView(R.id.speedTipDelete)
    ImageView speedTipDelete;

    private   StartListener  listener;


    public void setListener(StartListener listener){
        this.listener = listener ;
    }

    public SpeedTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_speed_tip_layout;
    }

    @Override
    protected void initViews() {
        speedTipDelete.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                dismiss();

            }
        });

        speedTipStart.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                // The dialog stays open after onStart, so the caller decides whether to dismiss
                // it.
                listener.onStart();

            }
        });

    }
}
