/*
 * Lists every question the server returns with an input below it and saves the answers that
 * changed. The answers known so far come in as a serialized list and seed the answers map;
 * non-empty answers from questionListUrl then override them. That map becomes the baseline that
 * save compares each input against, and each change is sent as "answer_<id>" to
 * profileExtraModifyUrl.
 */
package com.pelsalio.moyuapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.home.EditUserOtherBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfig;

/**
 * 我的问答: answers to the profile questions. Every question of the server's list gets an input,
 * filled with the answers so far; the changed answers are saved as "answer_<id>".
 */
public class QuestionListActivity extends BaseActivity {
    /**
     * Maps each question id to its last known answer; after showQuestions, every shown id maps to
     * a non-null string.
     */
    private final Map<Integer, String> answers = new HashMap<>();
    /**
     * Insertion order keeps the questions in server order when save builds its parameters.
     */
    private final Map<Integer, EditText> inputs = new LinkedHashMap<>();

    public static void toActivity(Context context, List<EditUserOtherBean.QuestionBean> question) {
        Intent intent = new Intent(context, QuestionListActivity.class);
        // Copied into an ArrayList so the extra goes as a Serializable; a null list becomes an
        // empty one.
        intent.putExtra("question", question == null ? new ArrayList<>() : new ArrayList<>(question));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_form;
    }

    @Override
    protected void init() {
        super.init();
        ((TextView) findViewById(R.id.tv_title)).setText("我的问答");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            if (ClickUtils.isClickAllowed()) {
                save();
            }
        });
        // Answers for ids the server no longer lists stay in the map, but they get no input and
        // are never sent.
        List<EditUserOtherBean.QuestionBean> answered = (List<EditUserOtherBean.QuestionBean>) getIntent().getSerializableExtra("question");
        if (answered != null) {
            for (EditUserOtherBean.QuestionBean bean : answered) {
                answers.put(bean.getId(), bean.getAnswer());
            }
        }
        OkGo.<LzyResponse<List<EditUserOtherBean.QuestionBean>>>post(AppConfig.questionListUrl)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<List<EditUserOtherBean.QuestionBean>>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<List<EditUserOtherBean.QuestionBean>>> response) {
                        if (response.body().data == null || isFinishing()) {
                            return;
                        }
                        showQuestions(response.body().data);
                    }
                });
    }

    private void showQuestions(List<EditUserOtherBean.QuestionBean> questions) {
        LinearLayout fields = findViewById(R.id.ll_fields);
        // Old views and inputs are dropped so that a second call does not duplicate the form.
        fields.removeAllViews();
        inputs.clear();
        for (EditUserOtherBean.QuestionBean bean : questions) {
            TextView question = new TextView(mContext);
            question.setText(bean.getQuestion());
            question.setTextColor(getResources().getColor(R.color.text_dark));
            fields.addView(question);
            EditText input = new EditText(mContext);
            input.setHint("写下你的回答");
            // A server answer wins when it is non-empty; otherwise the passed-in answer is used,
            // and with neither the input starts empty. For example, id 5 with server "" and extra
            // "cats" shows "cats".
            String answer = TextUtils.isEmpty(bean.getAnswer()) ? answers.get(bean.getId()) : bean.getAnswer();
            answers.put(bean.getId(), answer == null ? "" : answer);
            input.setText(answers.get(bean.getId()));
            fields.addView(input);
            inputs.put(bean.getId(), input);
        }
    }

    private void save() {
        Map<String, String> params = new LinkedHashMap<>();
        for (Map.Entry<Integer, EditText> input : inputs.entrySet()) {
            String answer = input.getValue().getText().toString().trim();
            // Unlike the social form, an emptied answer is sent: baseline "cats" with an empty
            // input posts answer_5 with an empty value, while empty against empty is skipped.
            if (!answer.equals(answers.get(input.getKey()))) {
                params.put("answer_" + input.getKey(), answer);
            }
        }
        // When nothing changed, the screen closes without a request. If the list never loaded,
        // inputs is empty and saving just closes.
        if (params.isEmpty()) {
            finish();
            return;
        }
        OkGo.<LzyResponse<CommonBean>>post(AppConfig.profileExtraModifyUrl)
                .params(params)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        ToastUtil.showToast("保存成功");
                        finish();
                    }
                });
    }
}
