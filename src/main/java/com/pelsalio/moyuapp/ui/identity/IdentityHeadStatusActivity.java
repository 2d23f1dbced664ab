/*
 * toActivity packs the check's status into the intent, and init reads it once into passed and
 * picks the texts from it. onClick uses the same flag to decide whether the done button restarts
 * the check.
 */
package com.pelsalio.moyuapp.ui.identity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

/** The outcome of the real-avatar check (extra "status": 1 passed, otherwise not passed). */
public class IdentityHeadStatusActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_done)
    TextView tvDone;

    /**
     * True only when the extra is exactly 1. A missing extra defaults to 0 and counts as not
     * passed.
     */
    private boolean passed;

    public static void toActivity(Context context, int status) {
        Intent intent = new Intent(context, IdentityHeadStatusActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_chat_customer;
    }

    @Override
    protected void init() {
        passed = getIntent().getIntExtra("status", 0) == 1;
        tvTitle.setText("真人认证");
        tvStatus.setText(passed ? "真人认证已通过，你的头像将显示真人标识" : "真人认证未通过，请换一张清晰的本人正脸头像后重试");
        tvDone.setText(passed ? "完成" : "重新认证");
    }

    @OnClick({R.id.iv_back, R.id.tv_done})
    public void onClick(View view) {
        // Back always just closes. Done after a failed check first opens IdentityHeadActivity, and
        // the screen closes in either case.
        if (view.getId() == R.id.tv_done && !passed) {
            startActivity(new Intent(mContext, IdentityHeadActivity.class));
        }
        finish();
    }
}
