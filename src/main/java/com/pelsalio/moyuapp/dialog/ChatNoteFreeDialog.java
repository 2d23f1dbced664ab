/*
 * Offers two ways forward: a get-coin button that opens one of two daily-reward screens, and a pay
 * button that replaces this dialog with a PayDialog. Each button first has to pass
 * ClickUtils.isClickAllowed(). The held Activity is what PayDialog is built with. The view fields
 * are set by ChatNoteFreeDialog_ViewBinding.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.redPack.EveryNewRedPackActivity;
import com.pelsalio.moyuapp.ui.redPack.EveryRedPackActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.UmEvent;

public class ChatNoteFreeDialog extends BaseDialog {


    @BindView(R.id.tv_note)
    TextView mTvNote;
    @BindView(R.id.tv_to_pay)
    TextView mTvToPay;
    @BindView(R.id.tv_get_coin)
    TextView mTvGetCoin;
    private Activity activity;

    public ChatNoteFreeDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_note_chat_free;
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.tv_get_coin, R.id.tv_to_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_coin: // 获取积分
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                // getMyInfo() is called twice; a null result falls to the else branch, so missing
                // info opens the new reward screen just as any gender other than 0 does.
                if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) { // 性别为 0 时跳转到每日有奖
                    navigateRedPack();
                } else {
                    navigateNewRedPack();
                }
                // Unlike the pay branch, this branch leaves the dialog open after navigating.
                break;
            case R.id.tv_to_pay: // 充值
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                showPayDialog();
                break;
        }
    }

    // 展示充值
    private void showPayDialog() {
        // PayDialog is built from the stored Activity and shown before this dialog is dismissed.
        PayDialog payDialog = new PayDialog(activity, 2);
        payDialog.show();
        dismiss();
    }

    // 跳转到新版每日有奖
    private void navigateNewRedPack() {
        EveryNewRedPackActivity.toActivity();
        // Both navigate methods log the same event with identical values, whichever screen was
        // opened.
        UmEvent.onEventObject("me_daily_reward", "每日有奖", "每日有奖");
    }

    // 跳转到每日有奖
    private void navigateRedPack() {
        EveryRedPackActivity.toActivity();
        UmEvent.onEventObject("me_daily_reward", "每日有奖", "每日有奖");
    }
}
