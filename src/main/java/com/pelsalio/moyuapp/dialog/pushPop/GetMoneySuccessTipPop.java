/*
 * A center popup that binds its already-inflated layout and says the reward for the task named in
 * the bean has been paid. Both the button and the close icon only dismiss it.
 */
package com.pelsalio.moyuapp.dialog.pushPop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.rongpush.DailyTaskFinishBean;
import com.pelsalio.moyuapp.databinding.GetMoneySuccessTipPopLayoutBinding;

/** 领取成功提示弹窗: the finished daily task's reward has been paid. */
public class GetMoneySuccessTipPop extends CenterPopupView {

    private final DailyTaskFinishBean bean;

    public GetMoneySuccessTipPop(@NonNull Context context, DailyTaskFinishBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // bind attaches to the view XPopup already inflated from getImplLayoutId instead of
        // inflating again, so that layout must be a data-binding layout.
        GetMoneySuccessTipPopLayoutBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvtitle.setText("领取成功");
        // With bean.title "每日签到" the line reads "每日签到的奖励已发放到你的账户".
        binding.tvcontent.setText(bean.title + "的奖励已发放到你的账户");
        binding.tvtoidentity.setText("我知道了");
        binding.tvtoidentity.setOnClickListener(v -> dismiss());
        binding.ivclose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.get_money_success_tip_pop_layout;
    }
}
