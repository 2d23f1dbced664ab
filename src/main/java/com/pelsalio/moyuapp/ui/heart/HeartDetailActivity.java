/*
 * Loads the intimacy detail for one user id and fills a view-bound layout with it. toActivity
 * starts the screen from the application context with the id as an extra. onCreate sets the fixed
 * texts, shows the own avatar from Shareds and posts the id to intimacyDetailUrl. The answer
 * reaches show, which writes the other avatar, the three degree values, the progress bar, the
 * remaining distance, the rule and the notes list. format turns every degree value into the text
 * on screen.
 */
package com.pelsalio.moyuapp.ui.heart;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.databinding.ActivityHeartDetailBinding;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.PUtil;
import com.pelsalio.moyuapp.utils.Shareds;

import java.util.List;

import app.config.AppConfig;

/**
 * Intimacy with one user: both avatars, the current value between the bounds of its level, how far
 * the next level is, what each level unlocks and the rule of how intimacy grows.
 */
public class HeartDetailActivity extends AppCompatActivity {
    private static final String USER_ID = "user_id";

    /** The intimacy answer of the server; values in degrees. */
    public static class HeartDetailBean {
        public String avatar;
        public double close_value;
        public double level_start;
        public double level_end;
        public String rule;
        public List<String> notes;
    }

    private ActivityHeartDetailBinding binding;

    /**
     * Starts from the application context rather than an Activity, so FLAG_ACTIVITY_NEW_TASK is
     * needed for startActivity to be allowed outside an activity task.
     */
    public static void toActivity(int userId) {
        Intent intent = new Intent(MyApplication.getInstance(), HeartDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(USER_ID, userId);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHeartDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("亲密度");
        binding.tvNote.setText("亲密特权");
        binding.tvRuleTitle.setText("亲密度规则");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.rvNote.setLayoutManager(new LinearLayoutManager(this));
        LoginBean.UserInfoBean me = Shareds.getInstance().getMyInfo();
        // The own avatar depends only on the locally stored info, so it appears before the request
        // returns; with no stored info the view keeps its layout default.
        if (me != null) ImageLoadeUtils.loadImage(this, me.getAvatar(), binding.ivYourHead);
        // A missing extra sends user_id 0. The answer is used only if it carries data and the
        // screen is not finishing, since it can arrive after the user has left.
        OkGo.<LzyResponse<HeartDetailBean>>post(AppConfig.intimacyDetailUrl).tag(this)
                .params("user_id", getIntent().getIntExtra(USER_ID, 0))
                .execute(new JsonCallback<LzyResponse<HeartDetailBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<HeartDetailBean>> response) {
                        if (response.body().data != null && !isFinishing()) show(response.body().data);
                    }
                });
    }

    private void show(HeartDetailBean bean) {
        ImageLoadeUtils.loadImage(this, bean.avatar, binding.ivToHead);
        binding.tvHeartValue.setText(format(bean.close_value));
        binding.tvHeartStart.setText(format(bean.level_start));
        binding.tvHeartEnd.setText(format(bean.level_end));
        // Progress is the share of the level's range already reached, in percent: start 10, end 30
        // and value 25 give (25-10)*100/20 = 75. A zero or negative span shows a full bar instead
        // of dividing by zero, and values past the end are capped at 100.
        double span = bean.level_end - bean.level_start;
        binding.progress.setMax(100);
        binding.progress.setProgress(span <= 0 ? 100 : (int) Math.min(100, (bean.close_value - bean.level_start) * 100 / span));
        // The distance is never negative: value 25 with end 30 shows "5℃", and value 32 shows
        // "0℃".
        binding.tvDistance.setText(getString(R.string.chat_heart_distance, format(Math.max(0, bean.level_end - bean.close_value))));
        binding.tvRuleText.setText(bean.rule);
        List<String> notes = bean.notes;
        // Without notes the list gets no adapter, but the rule and values above are already set.
        if (notes == null) return;
        binding.rvNote.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setPadding(0, PUtil.dip2px(6), 0, PUtil.dip2px(6));
                return new RecyclerView.ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(notes.get(position));
            }

            @Override
            public int getItemCount() {
                return notes.size();
            }
        });
    }

    /**
     * Whole numbers drop the decimal part: 25.0 gives "25℃" and 25.36 gives "25.4℃". String.format
     * uses the default locale, so the decimal separator follows it.
     */
    private static String format(double value) {
        return (value == Math.floor(value) ? String.valueOf((long) value) : String.format("%.1f", value)) + "℃";
    }
}
