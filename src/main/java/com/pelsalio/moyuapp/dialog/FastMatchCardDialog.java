/*
 * Passes a title, a message naming the voice or video card, and a button label to
 * FastMatchRuleDialog; the confirm hook opens TopUpMoneyActivity.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.ui.me.activity.TopUpMoneyActivity;

/**
 * Random match refused because no match card or coins are left (server code 400006); the button
 * opens the top-up page.
 */
public class FastMatchCardDialog extends FastMatchRuleDialog {

    public FastMatchCardDialog(Context context, int callType) {
        // callType 0 is worded as voice; any other value is worded as video.
        super(context, "速配卡不足", "你的" + (callType == 0 ? "语音" : "视频") + "速配卡已用完，充值后可继续速配", "去充值");
    }

    @Override
    protected void onSure() {
        context.startActivity(new Intent(context, TopUpMoneyActivity.class));
    }
}
