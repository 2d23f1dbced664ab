/*
 * Reminder dialog with a close view and a button that opens GreetingSettingActivity through
 * ActivityUtils. It keeps no state of its own and initViews does nothing.
 * ChatGuideAccostDialog_ViewBinding routes both clicks to onClick, which picks the action by view
 * id.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.ui.message.activity.GreetingSettingActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ScreenUtils;

/**
 * 搭讪提醒
 */
public class ChatGuideAccostDialog extends BaseDialog {


    public ChatGuideAccostDialog(@NonNull Context context) {
        // The 270 dp value is converted to pixels with the application instance rather than the
        // passed context.
        super(context, 0, ScreenUtils.dip2px(MyApplication.getInstance(), 270.0F));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_guide_setting_accost;
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.iv_del, R.id.tv_to_identity})
    public void onClick(View view) {
        switch (view.getId()) {
            // Close has no isClickAllowed check and dismisses on every click that reaches onClick.
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.tv_to_identity:
                // Greeting settings open only when isClickAllowed() returns true. The dialog closes
                // after the activity is started.
                if (!ClickUtils.isClickAllowed()) return;
                ActivityUtils.startActivity(GreetingSettingActivity.class);
                dismiss();
                break;
        }
    }

}
