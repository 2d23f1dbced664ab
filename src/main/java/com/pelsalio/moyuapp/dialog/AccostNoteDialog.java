/*
 * HomeNoteDialog whose confirm action starts TopUpMoneyActivity from the dialog's context and
 * returns true.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;

/**
 * Shown when an accost is refused for lack of coins (server code 100009); the button opens the
 * top-up page.
 */
public class AccostNoteDialog extends HomeNoteDialog {

    public AccostNoteDialog(Context context) {
        super(context, "金币不足", "搭讪需要赠送一份礼物，你的金币不足，充值后继续搭讪吧", "去充值");
    }

    @Override
    protected boolean onSure() {
        context.startActivity(new Intent(context, TopUpMoneyActivity.class));
        return true;
    }
}
