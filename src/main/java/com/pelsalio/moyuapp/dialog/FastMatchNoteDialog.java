/*
 * Titles the dialog by call type (0 is voice, anything else video) and shows the server's tip, or
 * a default text when the tip is null or empty.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.text.TextUtils;

/**
 * Random match paused by the server (code 400015) with its own tip.
 */
public class FastMatchNoteDialog extends FastMatchRuleDialog {

    public FastMatchNoteDialog(Context context, int callType, String tip) {
        super(context, (callType == 0 ? "语音" : "视频") + "速配", TextUtils.isEmpty(tip) ? "暂时没有匹配到合适的人，请稍后再试" : tip, "我知道了");
    }
}
