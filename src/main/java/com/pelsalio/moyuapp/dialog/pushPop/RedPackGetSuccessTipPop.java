/*
 * Shows a centered popup confirming a claimed red-packet reward, using title, coin, desc_1 and
 * desc_2 from the ImproveInfoSuccessBean given to the constructor. onCreate binds the layout, sets
 * the title and styled text, and wires the close icon, which is the popup's only control.
 */
package com.pelsalio.moyuapp.dialog.pushPop;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.core.CenterPopupView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.rongpush.ImproveInfoSuccessBean;
import com.pelsalio.moyuapp.databinding.RedPackGetSuccessTipPopLayoutBinding;

/**
 * 红包领取成功提示弹窗
 */
public class RedPackGetSuccessTipPop extends CenterPopupView {

    /**
     * Set in onCreate from the view inflated out of getImplLayoutId().
     */
    private RedPackGetSuccessTipPopLayoutBinding mBinding;

    private ImproveInfoSuccessBean bean;

    public interface RedPackGetSuccessListener {
        void onSure();
        void onCancel();
    }

    public RedPackGetSuccessTipPop(@NonNull Context context,ImproveInfoSuccessBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());

        // Uses title, not the waitTitle shown by the pending-reward popup.
        mBinding.tvtitle.setText(bean.title);

        // The coin amount comes first at 32dp, not bold, followed by desc_1 at 16dp. desc_2 then
        // follows on a new line. With coin 50 the first line starts "50" and continues with
        // desc_1.
        SpannableStringBuilder spanBuilder = new SpanUtils()
                .append(bean.coin + "")
                .setFontSize(32,true)
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_FDDEB5))
                .append(bean.desc_1)
                .setFontSize(16, true)
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_FDDEB5))
                .append("\n" + bean.desc_2)
                .setFontSize(16, true)
                .setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_FDDEB5))
                .create();
        mBinding.tvcontent.setText(spanBuilder);

        mBinding.ivclose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissing here is the only way out of this popup.
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.red_pack_get_success_tip_pop_layout;
    }

}
