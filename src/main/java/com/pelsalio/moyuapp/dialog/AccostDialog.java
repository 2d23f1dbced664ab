/*
 * Builds the confirmation text from the accost bean's gift name and price, with a generic line
 * when the bean is null, and hands it to HomeNoteDialog. Confirming posts the target user id with
 * confirm=1 to the super-chat URL. On success the dialog closes, shows a toast and notifies the
 * listener; if the reply carries a gift show image, it also posts an AccostGiftEvent with the type
 * and screen location. An error with server code 100009 opens AccostNoteDialog instead.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.base.ChatAccostBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callback.MyServerException;
import com.pelsalio.moyuapp.event.AccostGiftEvent;
import com.pelsalio.moyuapp.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import app.config.AppConfig;

/**
 * Confirms a gift accost (server code 400015): shows the gift the accost sends and its price, and
 * on confirm sends the accost with confirm=1. type is passed on with the gift animation event
 * (1 home list, 2 profile page).
 */
public class AccostDialog extends HomeNoteDialog {

    public interface AccostListener {
        void onAccost();
    }

    private final int userId;
    private final int type;
    /**
     * Screen position forwarded unchanged with the gift event; null when the four-argument
     * constructor is used.
     */
    private final int[] location;
    private AccostListener listener;

    public AccostDialog(Context context, ChatAccostBean bean, int userId, int type) {
        this(context, bean, userId, type, null);
    }

    public AccostDialog(Context context, ChatAccostBean bean, int userId, int type, int[] location) {
        super(context, "搭讪", bean == null ? "搭讪将赠送对方一份礼物" : "搭讪将赠送对方礼物「" + bean.getGift_name() + "」，价值" + bean.getGift_price() + "金币", "送礼搭讪");
        this.userId = userId;
        this.type = type;
        this.location = location;
    }

    public void setListener(AccostListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean onSure() {
        // tag(this) ties the request to this dialog, so it can be cancelled by that tag.
        OkGo.<LzyResponse<ChatAccostBean>>post(AppConfig.superChatUrl)
                .params("chat_user_id", userId)
                .params("confirm", 1)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<ChatAccostBean>>(false) {
                    @Override
                    public void onSuccess(Response<LzyResponse<ChatAccostBean>> response) {
                        dismiss();
                        ToastUtil.showToast("搭讪成功！");
                        if (listener != null) {
                            listener.onAccost();
                        }
                        // data may be null even on success, and the gift event needs a non-empty
                        // image.
                        ChatAccostBean data = response.body().data;
                        if (data != null && !TextUtils.isEmpty(data.getGift_show_image())) {
                            EventBus.getDefault().post(new AccostGiftEvent(data.getGift_show_image(), type, location));
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<ChatAccostBean>> response) {
                        // The base handler runs first; then the dialog closes before any follow-up
                        // dialog opens.
                        super.onError(response);
                        dismiss();
                        // Only a MyServerException with code 100009 leads to the top-up note. Any
                        // other error just closes the dialog.
                        if (response.getException() instanceof MyServerException
                                && ((MyServerException) response.getException()).getCode() == 100009) {
                            new AccostNoteDialog(context).show();
                        }
                    }
                });
        // Dismissal is left to the callbacks above, after the reply arrives.
        return false;
    }
}
