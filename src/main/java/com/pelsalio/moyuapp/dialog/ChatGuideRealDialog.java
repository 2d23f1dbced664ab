/*
 * Reminder dialog whose action button starts IdentityCardActivity and whose close view only
 * dismisses. It keeps no state and initViews is empty. ChatGuideRealDialog_ViewBinding sends both
 * clicks to onClick, which switches on the view id.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.identity.IdentityCardActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

/**
 * 实名认证提醒
 */
public class ChatGuideRealDialog extends BaseDialog {


    public ChatGuideRealDialog(@NonNull Context context) {
        // The 270 dp value is converted to pixels with the application instance, independent of
        // the passed context.
        super(context, 0, ScreenUtils.dip2px(MyApplication.getInstance(), 270.0F));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_guide_real;
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.iv_del, R.id.tv_to_identity})
    public void onClick(View view) {
        switch (view.getId()) {
            // Close skips the isClickAllowed check and dismisses directly.
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.tv_to_identity:
                if (!ClickUtils.isClickAllowed()) return;
                // Starts IdentityCardActivity from the dialog's own context, then closes. This
                // happens only when isClickAllowed() returns true.
                Intent intent = new Intent(context, IdentityCardActivity.class);
                context.startActivity(intent);
                dismiss();
                break;
        }
    }

}
