/*
 * Screen that explains cancelling the account. Its two bound clicks either close it or show a
 * CancelAccountDialog. The dialog's static cancelResult, read when the dialog is dismissed,
 * decides whether the screen closes too.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.view.View;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.dialog.CancelAccountDialog;

import butterknife.OnClick;

/** 注销账号: what cancelling the account means; "申请注销" opens the dialog that files the application. */
public class CancelPhoneActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_phone;
    }

    @OnClick({R.id.iv_back, R.id.tv_apply})
    public void onClick(View view) {
        // Only iv_back and tv_apply reach this method, so any other id is the apply button.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            CancelAccountDialog dialog = new CancelAccountDialog(mContext);
            // An application for later (option 1) leaves this screen once filed.
            dialog.setOnDismissListener(d -> {
                // cancelResult is static, so it holds whatever the last dialog set. Any value
                // other than 1 keeps the screen open.
                if (CancelAccountDialog.cancelResult == 1) finish();
            });
            dialog.show();
        }
    }
}
