/*
 * Fills the coin-offer layout from the bean's title and sub_title; the button keeps the layout's
 * own text, starts the top-up screen and then closes, which reaches any closeListener.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;
import android.content.Intent;

import com.pelsalio.moyuapp.bean.guide.DialogNewRechargeBean;
import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;

/** Offers a new user the first top-up; the button opens the top-up screen. */
public class NewUserPayFirstDialog extends MoneyTipDialog {

    public NewUserPayFirstDialog(Activity activity, DialogNewRechargeBean bean) {
        super(activity);
        setTexts(bean.title, bean.sub_title);
        sureView().setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, TopUpMoneyActivity.class));
            dismiss();
        });
    }
}
