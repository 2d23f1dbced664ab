/*
 * Shows the sign-in result from the bean at 80% of screen width. The invite button closes the
 * dialog and posts a TaskActionEvent with action "invite" for a subscriber to act on.
 */
package com.pelsalio.moyuapp.dialog.redPack;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.redPack.RedPackSignBean;
import com.pelsalio.moyuapp.databinding.DialogSignSuccessBinding;
import com.pelsalio.moyuapp.event.TaskActionEvent;

import org.greenrobot.eventbus.EventBus;

/** Tells the user today's sign-in succeeded and its reward was paid; offers inviting friends for more. */
public class DaySignSuccessDialog extends Dialog {

    private final RedPackSignBean bean;

    public DaySignSuccessDialog(Context context, RedPackSignBean bean) {
        super(context, R.style.CustomDialogStyle);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogSignSuccessBinding binding = DialogSignSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        // DaySignDialog opens this only with result 1, so from there the note always reads
        // success.
        binding.tvNote.setText(bean.getResult() == 1 ? "签到成功" : "签到失败");
        binding.tvNote2.setText("签到奖励已发放到你的账户");
        binding.tvInvitate.setText("邀请好友赚更多");
        binding.ivDel.setOnClickListener(v -> dismiss());
        binding.tvInvitate.setOnClickListener(v -> {
            dismiss();
            // Dismissed first so the dialog is closed when the subscriber reacts.
            EventBus.getDefault().post(new TaskActionEvent("invite"));
        });
    }
}
