/*
 * A small tip dialog built from dialog_msg_no_response_tip_layout. Both the delete icon and the
 * start button only dismiss it, through SafeClickListener. An OnStartListener can be stored with
 * setListener, but the click handlers here never call it.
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

public class MsgNoResponseTipDialog extends BaseDialog {

    @BindView(R.id.speedTipStart)
    ShapeButton speedTipStart;
    @BindView(R.id.speedTipDelete)
    ImageView speedTipDelete;

    public MsgNoResponseTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        speedTipDelete.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View view) {
                dismiss();
            }
        });
        speedTipStart.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClickEvent(View view) {
                dismiss();
            }
        });

    }

    /**
     * Keeps the callback in the listener field; the handlers in initViews do not read it.
     */
    public void setListener(OnStartListener listener) {
        this.listener = listener;
    }

    private OnStartListener listener;

    public interface OnStartListener {
        public void onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_msg_no_response_tip_layout;
    }
}
