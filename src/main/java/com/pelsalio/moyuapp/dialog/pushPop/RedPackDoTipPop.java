/*
 * A center popup that reuses the red-pack-finished layout to ask for a completed profile. Its
 * button opens no screen itself. It closes the popup and posts a TaskActionEvent with action
 * "fix_profile" on the default EventBus, leaving the next step to whichever subscriber handles
 * that action.
 */
package com.pelsalio.moyuapp.dialog.pushPop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.rongpush.ImproveInfoBean;
import com.pelsalio.moyuapp.databinding.RedPackFinishTipPopLayoutBinding;
import com.pelsalio.moyuapp.event.TaskActionEvent;
import com.pelsalio.moyuapp.utils.ClickUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 红包任务提示弹窗: the server's "improve_info" push asks the user to complete the profile for a red
 * pack; the button opens the profile editor. Drawn like the task-finished popup.
 */
public class RedPackDoTipPop extends CenterPopupView {

    private final ImproveInfoBean bean;

    public RedPackDoTipPop(@NonNull Context context, ImproveInfoBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RedPackFinishTipPopLayoutBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.tvtitle.setText(bean.title);
        binding.tvcontent.setText("完善个人资料即可领取红包奖励");
        binding.tvtoidentity.setText("去完善");
        binding.tvtoidentity.setOnClickListener(v -> {
            // A blocked quick tap does nothing, so fast repeated taps do not post the event twice.
            if (!ClickUtils.isClickAllowed()) return;
            dismiss();
            // Dismissed before posting so the popup is gone when a subscriber reacts.
            EventBus.getDefault().post(new TaskActionEvent("fix_profile"));
        });
        binding.ivclose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.red_pack_finish_tip_pop_layout;
    }
}
