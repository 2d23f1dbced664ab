/*
 * Fixed-text refusal whose message says voice for callType 0 and video otherwise. Confirm keeps
 * the base behaviour.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;

/**
 * Random match refused because the user's level is too low (server code 400016).
 */
public class FastMatchLevelDialog extends FastMatchRuleDialog {

    public FastMatchLevelDialog(Context context, int callType) {
        super(context, "等级不足", "你的等级暂未达到" + (callType == 0 ? "语音" : "视频") + "速配要求，多聊天提升等级吧", "我知道了");
    }
}
