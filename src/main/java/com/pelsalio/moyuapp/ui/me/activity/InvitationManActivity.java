/*
 * Lets the user bind an inviter code. The annotations wire the text field and the back and bind
 * buttons to onClick, which either closes the screen or checks the field and the ClickUtils
 * throttle. It then posts the code to the invite-bind endpoint. A successful reply shows a toast
 * and finishes the screen; the reply's data is never read.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.invitationMan.InvitationBindInfoBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import app.config.AppConfig;
import butterknife.BindView;
import butterknife.OnClick;

/** 绑定邀请人: the user enters the invitation code (the inviter's ID) of whoever invited them. */
public class InvitationManActivity extends BaseActivity {

    @BindView(R.id.et_code)
    EditText etCode;

    /**
     * Starts the screen with a plain intent that carries no extras; since FLAG_ACTIVITY_NEW_TASK
     * is not set, the context should be an Activity.
     */
    public static void toActivity(Context context, InvitationBindInfoBean bean) {
        Intent intent = new Intent(context, InvitationManActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_man;
    }

    @OnClick({R.id.iv_back, R.id.tv_bind})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Because of the trim, a field holding only spaces, such as "   ", counts as empty and
        // gets the prompt toast instead of a request.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入邀请码");
            return;
        }
        if (!ClickUtils.isClickAllowed()) return;
        // The request is tagged with this activity so OkGo can cancel it by tag; the screen only
        // finishes from onSuccess here.
        OkGo.<LzyResponse<InvitationBindInfoBean>>post(AppConfig.inviteBindUrl)
                .params("invite_code", code)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<InvitationBindInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<InvitationBindInfoBean>> response) {
                        ToastUtil.showToast("绑定成功");
                        finish();
                    }
                });
    }
}
