/*
 * Shows a centered popup that urges the user to go do a daily task, with texts from the
 * DailyTaskDoBean passed to the constructor. onCreate replaces the layout's default title, content
 * and button text only with non-empty bean fields. A permitted tap on the action button opens one
 * of two daily-reward screens based on the stored user's gender, logs one analytics event, and
 * then dismisses. The close icon only dismisses.
 */
package com.pelsalio.moyuapp.dialog.pushPop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.rongpush.DailyTaskDoBean;
import com.pelsalio.moyuapp.databinding.TaskCanDoTipPopLayoutBinding;
import com.pelsalio.moyuapp.ui.redPack.EveryNewRedPackActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryRedPackActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.UmEvent;

/**
 * 任务去完成提示弹窗
 */
public class TaskCandoTipPop extends CenterPopupView {

    private TaskCanDoTipPopLayoutBinding mBinding;

    private DailyTaskDoBean bean;

    public interface TaskCandoTipListener {
        void onSure();
        void onCancel();
    }

    public TaskCandoTipPop(@NonNull Context context, DailyTaskDoBean bean) {
        super(context);
        this.bean = bean;
    }

    /**
     * 去新每日有奖界面
     */
    private void toNewTaskActivity(){
        // Opened for users whose stored gender is not 0, and also when no user info is stored.
        EveryNewRedPackActivity.toActivity();
        // Both navigation paths log this same event id and label, so the event does not record
        // which screen was opened.
        UmEvent.onEventObject(
                "me_daily_reward",
                "每日有奖",
                "每日有奖");
    }

    /**
     * 去每日有奖界面
     */
    private void toTaskActivity(){
        EveryRedPackActivity.toActivity();
        UmEvent.onEventObject(
                "me_daily_reward",
                "每日有奖",
                "每日有奖");
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());

        // TextUtils.isEmpty treats null as empty, so a missing field leaves the layout's default
        // text in place instead of blanking it.
        if (!TextUtils.isEmpty(bean.title)) {
            mBinding.tvtitle.setText(bean.title);
        }
        if (!TextUtils.isEmpty(bean.sub_title)) {
            mBinding.tvcontent.setText(bean.sub_title);
        }
        if (!TextUtils.isEmpty(bean.button_text)) {
            mBinding.tvtoidentity.setText(bean.button_text);
        }

        mBinding.tvtoidentity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap goes through only when isClickAllowed() returns true. A rejected tap
                // neither navigates nor dismisses.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                //性别为0去每日有奖，否则去新每日有奖
                if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
                    toTaskActivity();
                }else {
                    toNewTaskActivity();
                }
                // Navigation is started before the popup is dismissed.
                dismiss();
            }
        });

        mBinding.ivclose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.task_can_do_tip_pop_layout;
    }

}
