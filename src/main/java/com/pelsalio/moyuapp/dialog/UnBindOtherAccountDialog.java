/*
 * Configures a CommonDialog with a title, a warning and an OK label, and on confirm posts the type
 * as provider to socialUnbindUrl. The warning names QQ only when the type is exactly "qq"; any
 * other value gets the other service's wording.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.login.MediaBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.config.AppConfig;

/**
 * Confirms unbinding the WeChat or QQ account (type "qq" or "wechat") from this account; on success
 * the bind screen reloads its list (MediaBean event).
 */
public class UnBindOtherAccountDialog extends CommonDialog {

    public UnBindOtherAccountDialog(Context context, String type) {
        super(context, "解除绑定");
        setShowHint("解除绑定后将不能再用" + ("qq".equals(type) ? "QQ" : "微信") + "登录此账号，确定解除吗？");
        setOkText("解除绑定");
        // The request is tagged with the context, not the dialog. The empty MediaBean is posted
        // only from onSuccess, so a failed unbind leaves the bind list as it was.
        setOnSureListener(() -> OkGo.<LzyResponse<MediaBean>>post(AppConfig.socialUnbindUrl)
                .params("provider", type)
                .tag(context)
                .execute(new JsonCallback<LzyResponse<MediaBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MediaBean>> response) {
                        ToastUtil.showToast("已解除绑定");
                        EventBus.getDefault().post(new MediaBean());
                    }
                }));
    }
}
