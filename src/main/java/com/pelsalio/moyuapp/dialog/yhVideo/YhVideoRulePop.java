/*
 * A centered XPopup dialog that displays rule text supplied to its constructor, with a close icon
 * as its only action. In onCreate the layout named by getImplLayoutId is bound, the close icon is
 * wired to dismiss, and the stored text is placed in the rule text view.
 */
package com.pelsalio.moyuapp.dialog.yhVideo;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.databinding.YhVideoRulePopLayoutBinding;

public class YhVideoRulePop extends CenterPopupView {

    private YhVideoRulePopLayoutBinding mBinding;
    private YhVideoRulePopListener mOnItemClickListener;

    private String ruleTips = "";
    public YhVideoRulePop(@NonNull Context context, String ruleTips) {
        super(context);
        this.ruleTips = ruleTips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.ivclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The text is set only here, so it cannot change after the popup has been created.
        mBinding.tvruletip.setText(ruleTips);
    }

    public void setOnItemClickLis(YhVideoRulePopListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.yh_video_rule_pop_layout;
    }

    public interface YhVideoRulePopListener {
        void onSure();

        void onCancel();
    }
}
