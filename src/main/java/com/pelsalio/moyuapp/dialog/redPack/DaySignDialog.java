/*
 * Fetches the sign-in week first and shows itself only when the reply holds a non-empty list, then
 * fills the grid and the sign button from it. Signing posts to the sign-in endpoint. Success
 * closes this dialog and opens DaySignSuccessDialog; failure shows the server's message in a
 * toast. Every path that closes the dialog, including the hand-off to the success dialog or the
 * task screens, reaches the close listener.
 */
package com.pelsalio.moyuapp.dialog.redPack;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.redPack.RedPackRewardBean;
import com.pelsalio.moyuapp.bean.redPack.RedPackSignBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.DialogDaySignBinding;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.ui.redPack.EveryNewRedPackActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryRedPackActivity;
import com.pelsalio.moyuapp.ui.redPack.adapter.RedPackSignAdapter;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;

import app.config.AppConfig;
import listener.CloseListener;

/**
 * Daily sign-in popup (pop type sign_in): the week's sign-in rewards, "签到" signs today in, "更多任务"
 * opens the daily tasks. The close listener hears every dismissal.
 */
public class DaySignDialog extends Dialog {

    private final Activity activity;
    /**
     * Set in onCreate, which runs on the first show(), so code that touches binding or adapter
     * must run after show().
     */
    private DialogDaySignBinding binding;
    private RedPackSignAdapter adapter;
    /**
     * Optional, and must be set before the dialog closes for the listener to hear of it.
     */
    private CloseListener closeListener;

    public DaySignDialog(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /** Loads the sign-in week first and shows the dialog only when there is one. */
    public void showDialog() {
        // The request is tagged with the activity, so it can be cancelled by that tag together
        // with the activity's other requests.
        OkGo.<LzyResponse<RedPackRewardBean>>post(AppConfig.signinPopUrl)
                .tag(activity)
                .execute(new JsonCallback<LzyResponse<RedPackRewardBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<RedPackRewardBean>> response) {
                        RedPackRewardBean data = response.body().data;
                        // The reply is dropped when the activity is going away or there is no week
                        // to show, so in those cases the dialog never appears.
                        if (activity.isFinishing() || activity.isDestroyed() || data == null
                                || data.getSignin_list() == null || data.getSignin_list().isEmpty()) {
                            return;
                        }
                        // show() must come before the lines below because it runs onCreate, which
                        // creates adapter and binding. The isShowing check keeps a second
                        // showDialog from calling show() again.
                        if (!isShowing()) show();
                        adapter.updateItems(data.getSignin_list());
                        // Only 0 leaves the button tappable, and only 1 switches its text to
                        // already signed. Any other value disables the button but keeps the 签到
                        // text.
                        binding.tvSign.setEnabled(data.getSignin_today() == 0);
                        binding.tvSign.setText(data.getSignin_today() == 1 ? "今日已签" : "签到");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDaySignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Set here so it covers the back key, the delete icon, and the dismiss calls made before
        // other screens open.
        setOnDismissListener(dialog -> {
            if (closeListener != null) closeListener.onDismiss();
        });
        adapter = new RedPackSignAdapter(activity, 0);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        // The seventh day, the big reward, takes two cells.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // There are four columns: positions 0 to 3 fill the first row, and positions 4, 5
                // and 6 (two cells) fill the second, so a seven-day list makes two full rows.
                return position == 6 ? 2 : 1;
            }
        });
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
        binding.tvTitle.setText("每日签到");
        binding.ivDel.setOnClickListener(v -> dismiss());
        binding.tvMore.setOnClickListener(v -> {
            dismiss();
            // Gender 0 goes to EveryRedPackActivity; any other value, or no stored user info, goes
            // to EveryNewRedPackActivity.
            LoginBean.UserInfoBean me = Shareds.getInstance().getMyInfo();
            if (me != null && me.getGender() == 0) {
                EveryRedPackActivity.toActivity();
            } else {
                EveryNewRedPackActivity.toActivity();
            }
        });
        binding.tvSign.setOnClickListener(v -> {
            if (ClickUtils.isClickAllowed()) sign();
        });
    }

    private void sign() {
        OkGo.<LzyResponse<RedPackSignBean>>post(AppConfig.signinUrl)
                .tag(activity)
                .execute(new JsonCallback<LzyResponse<RedPackSignBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<RedPackSignBean>> response) {
                        // Nothing is shown over an activity that is finishing or destroyed.
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        RedPackSignBean data = response.body().data;
                        // Only result 1 counts as signed, and the success dialog receives the same
                        // bean.
                        if (data != null && data.getResult() == 1) {
                            dismiss();
                            new DaySignSuccessDialog(activity, data).show();
                        } else {
                            // Falls back to a fixed failure text when the server sends no message.
                            ToastUtil.showToast(response.body().res_info != null ? response.body().res_info : "签到失败");
                        }
                    }
                });
    }
}
