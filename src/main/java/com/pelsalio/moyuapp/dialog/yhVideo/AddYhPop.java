/*
 * A centered XPopup dialog that shows an error message handed to its constructor and closes when
 * its close icon is tapped. In onCreate the view inflated from the layout named by getImplLayoutId
 * is bound to its generated binding, and the stored message is written into the tip text view. The
 * text is set only there, so the message must be given at construction.
 */
package com.pelsalio.moyuapp.dialog.yhVideo;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.databinding.AddYhVideoPopLayoutBinding;

public class AddYhPop extends CenterPopupView {

    private AddYhVideoPopLayoutBinding mBinding;
    private AddYhPopListener mOnItemClickListener;

    private String errorTips = "";
    public AddYhPop(@NonNull Context context, String errorTips) {
        super(context);
        this.errorTips = errorTips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.tverrortip.setText(errorTips);
        mBinding.ivclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setOnItemClickLis(AddYhPopListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.add_yh_video_pop_layout;
    }

    public interface AddYhPopListener {
        void onSure();

        void onCancel();
    }
}
