/*
 * Shows a short tip with a start button and a close icon. SpeedVideoDialog opens this tip from its
 * new-person badge, and both buttons here only dismiss the dialog.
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

public class SpeedEventVideoTipDialog extends BaseDialog {

    public interface StartListener {
        void onStart();
    }

    @BindView(R.id.speedTipStart)
    ShapeButton speedTipStart;
    @BindView(R.id.speedTipDelete)
    ImageView speedTipDelete;

    /**
     * Holds SpeedTipDialog's StartListener type, so callers must pass that interface.
     */
    private SpeedTipDialog.StartListener listener;


    public void setListener(SpeedTipDialog.StartListener listener) {
        this.listener = listener;
    }

    public SpeedEventVideoTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_speed_event_video_tip;
    }

    @Override
    protected void initViews() {
        // Both handlers are written against SafeClickListener's onClickEvent instead of a plain
        // onClick.
        speedTipDelete.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                dismiss();

            }
        });

        speedTipStart.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View v) {
                dismiss();

            }
        });

    }
}
