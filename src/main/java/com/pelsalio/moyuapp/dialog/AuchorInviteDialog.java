/*
 * Inflates its view binding and sizes the window to 85 percent of the screen width. It copies both
 * tiers' titles, contents and percentages, plus the detail text, from the bean. The invite button
 * opens CommonWebViewActivity on the user's invite link when a stored profile exists, then closes.
 * Every way of closing goes through one dismiss listener, which saves the current time as
 * NotifyRemindBean JSON when the box is checked and then calls the CloseListener.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.guide.DialogAuchorInviteBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.bean.message.NotifyRemindBean;
import com.pelsalio.moyuapp.databinding.DialogAuchorInviteBinding;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.Shareds;

import listener.CloseListener;

/**
 * Invites a host to invite friends (pop type host_invite): the two reward tiers, the rule text, and
 * a button to the invite page. A checked "no more today" box stores today under
 * guide_auchor_invite_dialog, which the home tab reads before showing it again.
 */
public class AuchorInviteDialog extends Dialog {

    private final Activity activity;
    private final DialogAuchorInviteBean bean;
    private CloseListener closeListener;

    public AuchorInviteDialog(Activity activity, DialogAuchorInviteBean bean) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.bean = bean;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAuchorInviteBinding binding = DialogAuchorInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Example: a 1080-pixel-wide screen gives a 918-pixel dialog; the height follows the
        // content.
        getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.tvOneTitle.setText(bean.getOne_title());
        binding.tvOneContent.setText(bean.getOne_content());
        binding.tvOnePer.setText(bean.getOne_per());
        binding.tvTwoTitle.setText(bean.getTwo_title());
        binding.tvTwoContent.setText(bean.getTwo_content());
        binding.tvTwoPer.setText(bean.getTwo_per());
        binding.tvInvitateDetail.setText(bean.getDetail());
        binding.tvToInvite.setText("去邀请");
        binding.cbNote.setText("今日不再提示");
        binding.ivDel.setOnClickListener(v -> dismiss());
        binding.tvToInvite.setOnClickListener(v -> {
            // When ClickUtils.isClickAllowed refuses the tap, nothing happens and the dialog stays
            // open.
            if (!ClickUtils.isClickAllowed()) return;
            LoginBean.UserInfoBean myInfo = Shareds.getInstance().getMyInfo();
            // Without a stored profile there is no invite link, so the page is skipped, but the
            // dialog still closes.
            if (myInfo != null) {
                Intent intent = new Intent(activity, CommonWebViewActivity.class);
                intent.putExtra("url", myInfo.getInvite_link());
                intent.putExtra("title", "邀请有奖");
                activity.startActivity(intent);
            }
            dismiss();
        });
        // The check box is read at dismissal time, whichever way the dialog was closed.
        setOnDismissListener(dialog -> {
            if (binding.cbNote.isChecked()) {
                // The timestamp is milliseconds since the epoch, wrapped in a NotifyRemindBean and
                // serialized with a new Gson each time.
                Shareds.getInstance().putString("guide_auchor_invite_dialog", new Gson().toJson(new NotifyRemindBean(System.currentTimeMillis())));
            }
            if (closeListener != null) {
                closeListener.onDismiss();
            }
        });
    }
}
