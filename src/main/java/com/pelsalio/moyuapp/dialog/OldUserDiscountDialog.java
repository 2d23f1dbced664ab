/*
 * Starts with only the title visible, since the null content hides the text line, and later writes
 * the server's tip into that line.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.bean.me.SubjectsBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;

import app.config.AppConfig;

/** Shows a returning payer the present top-up offer of the coin packages; the button opens top-up. */
public class OldUserDiscountDialog extends MoneyTipDialog {

    public OldUserDiscountDialog(Activity activity) {
        super(activity);
        setTexts("充值优惠", null);
        sureView().setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, TopUpMoneyActivity.class));
            dismiss();
        });
        // The request goes out from the constructor, not on show, and is tagged with this dialog;
        // a null data or empty tip leaves the line hidden, and an answer after closing only
        // updates views the dialog holds.
        OkGo.<LzyResponse<SubjectsBean>>post(AppConfig.coinSubjectsUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<SubjectsBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<SubjectsBean>> response) {
                        if (response.body().data != null) setTexts("充值优惠", response.body().data.getTip());
                    }
                });
    }
}
