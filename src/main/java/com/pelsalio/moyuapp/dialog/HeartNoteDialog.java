/*
 * Fills the profile-note layout as a one-button notice: the title names the function picked by
 * type, and the text prefers the server's tip, then a sentence built from the unlock intimacy
 * value, then a fixed line; the only button closes.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.message.ChatLockBean;

/**
 * Explains a function still locked by intimacy: type 0 voice call, 1 video call, 2 sending
 * pictures, with the server's tip and the intimacy that unlocks it.
 */
public class HeartNoteDialog extends BaseDialog {
    private static final String[] FUNCTIONS = {"语音通话", "视频通话", "发送图片"};
    private final int type;
    private final ChatLockBean bean;

    public HeartNoteDialog(@NonNull Context context, int type, ChatLockBean bean) {
        super(context);
        this.type = type;
        this.bean = bean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_profile_note;
    }

    @Override
    protected void initViews() {
        // type is clamped into the array, so 5 shows 发送图片 and -1 shows 语音通话 instead of throwing.
        String function = FUNCTIONS[Math.max(0, Math.min(type, FUNCTIONS.length - 1))];
        ((TextView) findViewById(R.id.tv_title)).setText(function + "未解锁");
        String tip = bean == null ? null : bean.getTip();
        if (TextUtils.isEmpty(tip)) {
            // With an empty tip, lock value "30" and type 1 this gives "亲密度达到30℃即可解锁视频通话"; a null
            // bean or an empty value gives the fixed line.
            tip = bean == null || TextUtils.isEmpty(bean.getLock_close_value())
                    ? "亲密度不足，多聊聊再来吧~" : "亲密度达到" + bean.getLock_close_value() + "℃即可解锁" + function;
        }
        ((TextView) findViewById(R.id.tv_content)).setText(tip);
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        TextView ok = findViewById(R.id.tv_ok);
        ok.setText("知道了");
        ok.setOnClickListener(v -> dismiss());
    }
}
