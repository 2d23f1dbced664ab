/*
 * A centered XPopup confirm dialog with an OK button and a cancel button, bound to its layout in
 * onCreate. OK dismisses the dialog and then reports onSure to the listener set through
 * setOnItemClickLis, if there is one. Cancel only dismisses.
 */
package com.pelsalio.moyuapp.dialog.yhVideo;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.databinding.OutYhVideoPopLayoutBinding;
import com.pelsalio.moyuapp.utils.ClickUtils;

public class OutYhPop extends CenterPopupView {

    private OutYhVideoPopLayoutBinding mBinding;
    private OutYhPopListener mOnItemClickListener;

    public OutYhPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.stvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored whenever ClickUtils.isClickAllowed() returns false.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // Dismiss is requested before the listener runs, so anything onSure starts happens
                // after this dialog has been told to close.
                dismiss();
                // The listener is optional; with none set, OK only closes the dialog, just as
                // cancel does.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSure();
                }
            }
        });
        mBinding.stvcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel notifies no listener, so onCancel of the interface is not called from
                // here.
                dismiss();
            }
        });

    }

    public void setOnItemClickLis(OutYhPopListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.out_yh_video_pop_layout;
    }

    public interface OutYhPopListener {
        void onSure();

        void onCancel();
    }
}
