/*
 * Fills the coin-offer layout from the server's title and sub_title and makes the button a plain
 * close, so any closeListener set by the caller is told through the base dismiss listener.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Activity;

import com.pelsalio.moyuapp.bean.guide.DialogNewCallDetailBean;

/** Tells a new user of the free-call coupons the server gave; closing moves the home pop chain on. */
public class NewUserFreeCouponsDialog extends MoneyTipDialog {

    public NewUserFreeCouponsDialog(Activity activity, DialogNewCallDetailBean bean) {
        super(activity);
        setTexts(bean.title, bean.sub_title);
        setSureText("我知道了");
        sureView().setOnClickListener(v -> dismiss());
    }
}
