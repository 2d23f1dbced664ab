/*
 * Shows a rule dialog whose single text view gets a two-paragraph explanation, with the two
 * headings bold and dark and the body text grey. Both the close icon and the confirm button just
 * dismiss it.
 */
package com.pelsalio.moyuapp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.ScreenUtils;

/**
 * Description: 平台奖励规则
 */
public class PlatformRewardRuleDialog extends BaseDialog {

    @BindView(R.id.tv_rule)
    TextView tvRule;



    public PlatformRewardRuleDialog(@NonNull Context context) {
        // The 270 dp value is converted with the application instance rather than the passed
        // context.
        super(context, 0, ScreenUtils.dip2px(MyApplication.getInstance(), (float) 270));
    }

    @Override
    protected void initViews() {
        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder("正常收益：通过私信、音视频、打赏、速配等方式获取的金币收益，且必须是对方正常消耗金币产生的收益才算正常收益；\n" +
                "平台奖励：非用户消耗金币所产生的收益，例如新人专享私信、免费视频券、充值奖励等等方式。");
        // Offsets are character indices into the literal. 0–4 is the first heading and 5–54 its
        // body up to the semicolon. Index 54 is the newline, 55–59 is the second heading, and
        // 60–98 is its body, 98 being the full length. Editing the text without updating these
        // numbers shifts the styling, and an end past the length throws.
        spannableStringBuilder1.setSpan(new ForegroundColorSpan(Color.parseColor("#1E2531")), 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder1.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder1.setSpan(new ForegroundColorSpan(Color.parseColor("#4B4D5E")), 5, 54, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder1.setSpan(new ForegroundColorSpan(Color.parseColor("#1E2531")), 55, 59, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder1.setSpan(new StyleSpan(Typeface.BOLD), 55, 59, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder1.setSpan(new ForegroundColorSpan(Color.parseColor("#4B4D5E")), 60, 98, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvRule.setText(spannableStringBuilder1);
    }



    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void onClick(View view) {
        // Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_sure:
                dismiss();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_platform_reward_rule;
    }


}
