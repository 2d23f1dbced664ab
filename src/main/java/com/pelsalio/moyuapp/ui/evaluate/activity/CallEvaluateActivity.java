/*
 * Collects a rating for one call and posts it. init copies the call's user, type and channel out
 * of CallDataHolder and wires the buttons to onClick. onClick either closes the screen, submits,
 * or records the chosen level and marks its button. submit sends the level, the trimmed text and
 * the copied call fields to the comment endpoint, and the screen closes only when the server
 * answers with success.
 */
package com.pelsalio.moyuapp.ui.evaluate.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callhelper.CallDataHolder;
import com.pelsalio.moyuapp.utils.ToastUtil;

import app.config.AppConfig;

/**
 * Rates the call that CallDataHolder names (the last call, or the one picked in the call
 * history): good, middling or bad (levels 1, 2, 3) and an optional line of text.
 */
public class CallEvaluateActivity extends BaseActivity {

    private TextView tvLevelGood;
    private TextView tvLevelNormal;
    private TextView tvLevelBad;
    private EditText edtEvaluate;

    /**
     * 0 means nothing is chosen yet; onClick sets 1, 2 or 3.
     */
    private int level;
    private int userId;
    private int callType;
    private String channelId;

    /**
     * Started from the application context, so FLAG_ACTIVITY_NEW_TASK is needed; Android refuses
     * an activity start from a non-activity context without it.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), CallEvaluateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_evaluate;
    }

    @Override
    protected void init() {
        // Read at once: the screen that opened this one clears the holder when it stops.
        CallDataHolder holder = CallDataHolder.getInstance();
        userId = holder.getUserId();
        callType = holder.getCallType();
        channelId = holder.getChannel_id();
        tvLevelGood = findViewById(R.id.tv_level_good);
        tvLevelNormal = findViewById(R.id.tv_level_normal);
        tvLevelBad = findViewById(R.id.tv_level_bad);
        edtEvaluate = findViewById(R.id.edt_evaluate);
        for (int id : new int[]{R.id.iv_back, R.id.tv_level_good, R.id.tv_level_normal, R.id.tv_level_bad, R.id.tv_evaluate_submit}) {
            findViewById(id).setOnClickListener(this::onClick);
        }
    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_evaluate_submit) {
            submit();
        } else {
            // Any other wired view is a level button: good gives 1, middling 2, and anything else
            // 3; the three selected states are then set so that exactly one button is marked.
            level = id == R.id.tv_level_good ? 1 : id == R.id.tv_level_normal ? 2 : 3;
            tvLevelGood.setSelected(level == 1);
            tvLevelNormal.setSelected(level == 2);
            tvLevelBad.setSelected(level == 3);
        }
    }

    private void submit() {
        // Without a level no request is sent and a toast asks for one; the text may be empty.
        if (level == 0) {
            ToastUtil.showToast("请选择评价");
            return;
        }
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.callCommentUrl)
                .params("channel_id", channelId)
                .params("be_user_id", userId)
                .params("call_type", callType)
                .params("level", level)
                .params("comment_desc", edtEvaluate.getText().toString().trim())
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        // Only success closes the screen; the rating text is read at submit time,
                        // not as it is typed.
                        ToastUtil.showToast("评价成功");
                        finish();
                    }
                });
    }
}
