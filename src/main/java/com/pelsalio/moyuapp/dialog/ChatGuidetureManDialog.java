/*
 * Reminder dialog whose action button calls IdentityHeadActivity.toActivity with the dialog's
 * context and whose close view only dismisses. It holds no state and initViews is empty.
 * ChatGuidetureManDialog_ViewBinding routes both clicks to onClick by view id.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.identity.IdentityHeadActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

/**
 * 真人认证提醒
 */
public class ChatGuidetureManDialog extends BaseDialog {


    public ChatGuidetureManDialog(@NonNull Context context) {
        // The 270 dp value is converted with the application instance, not the passed context.
        super(context, 0, ScreenUtils.dip2px(MyApplication.getInstance(), 270.0F));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_guide_ture_man;
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.iv_del, R.id.tv_to_identity})
    public void onClick(View view) {
        switch (view.getId()) {
            // Dismissal here is not gated by isClickAllowed.
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.tv_to_identity:
                // IdentityHeadActivity opens only when isClickAllowed() returns true. The dialog
                // closes afterwards.
                if (!ClickUtils.isClickAllowed()) return;
                IdentityHeadActivity.toActivity(context);
                dismiss();
                break;
        }
    }
}
