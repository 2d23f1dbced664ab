/*
 * Shows a recommendation-score screen. init sets up a two-column grid and posts to the recommend
 * endpoint. Each successful reply goes through resetView, which stores the bean in curBean,
 * animates the score into two labels, fills the grid with eight label/value rows, words the two
 * condition lines and sets the arc progress. The tab clicks only swap which of the data and
 * description panels is visible. The add-score button reads curBean, so it does nothing until a
 * reply has arrived; when the flags allow, addScore posts to the same endpoint with type=add and
 * its reply redraws the screen the same way.
 */
package com.pelsalio.moyuapp.ui.me.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.coorchice.library.SuperTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.me.RecommendScoreBean;
import com.pelsalio.moyuapp.bean.me.SimpleBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.me.adapter.RecommendScoreItemAdapter;
import com.pelsalio.moyuapp.utils.ActivityUtil;
import com.pelsalio.moyuapp.utils.AnimationUtilKt;
import com.pelsalio.moyuapp.utils.StatusBarUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.view.ColorArcProgressBar;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;

import log.LogUtil;

/**
 * @Description: 推荐分数
 */
public class RecommendScoreActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;

    @BindView(R.id.iv_tab)
    ImageView ivTab;

    @BindView(R.id.ll_data)
    LinearLayout llData;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_desc)
    LinearLayout llDesc;

    @BindView(R.id.tv_my_score)
    TextView tvMyScore;

    @BindView(R.id.tv_my_score2)
    TextView tvMyScore2;

    @BindView(R.id.progress)
    ColorArcProgressBar progress;


    @BindView(R.id.tv_chat_times)
    TextView tvChatTimes;

    @BindView(R.id.tv_online_time)
    TextView tvOnlineTime;

    @BindView(R.id.stv_to_up)
    SuperTextView tvToUp;

    /**
     * Grid adapter for the stat rows; created in init and refilled by every resetView.
     */
    private RecommendScoreItemAdapter mAdapter;

    /**
     * Latest bean from either request; null until the first successful reply, which onClick checks
     * before the add-score button acts.
     */
    private RecommendScoreBean curBean;

    /**
     * Reused row list: resetView clears and refills it on every reply instead of building a new
     * one, then hands it to the adapter.
     */
    List<SimpleBean> simpleList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_score_layout;
    }

    @Override
    protected void init() {

        StatusBarUtils.setWindowStatusFullWithBlackFont(mContext);

        ActivityUtil.addActivity(this);

        mAdapter = new RecommendScoreItemAdapter();
        // Two spans, so the rows are laid out two per line.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mAdapter);

        // Sent once per init; until onSuccess calls resetView, the views show their layout
        // defaults.
        getData();

    }



    /**
     * @description:  获取推荐分数据
     */
    private void getData() {
        // A plain post with no parameters fetches the current score; an error is only logged,
        // leaving the screen and curBean as they were.
        OkGo.<LzyResponse<RecommendScoreBean>>post(AppConfig.RECOMMEND_URL)
                .execute(new JsonCallback<LzyResponse<RecommendScoreBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<RecommendScoreBean>> response) {
                        super.onError(response);
                        LogUtil.d("  onError -->> ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<RecommendScoreBean>> response) {
                        // Drops the reply if it carries no data or the activity is finishing or
                        // destroyed, so resetView does not run against a closing screen.
                        if (response == null || response.body().data == null || mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
                            return;
                        }
                        resetView(response.body().data);
                    }
                });
    }

    /**
     * @description:  增加分数
     */
    private void addScore() {
        // Same endpoint as getData; the type=add parameter requests the weekly add, and the reply
        // carries the updated bean.
        OkGo.<LzyResponse<RecommendScoreBean>>post(AppConfig.RECOMMEND_URL)
                .params("type","add")
                .execute(new JsonCallback<LzyResponse<RecommendScoreBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<RecommendScoreBean>> response) {
                        super.onError(response);
                        LogUtil.d("  onError -->> ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<RecommendScoreBean>> response) {
                        if (response == null || response.body().data == null || mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
                            return;
                        }
                        // The toast comes first, then the screen is redrawn from the returned
                        // bean, which also refreshes curBean and its is_add flag.
                        ToastUtil.showToast("本周已加分成功，下次加分在7天后~");

                        resetView(response.body().data);
                    }
                });
    }

    /**
     * Redraws everything from one bean and keeps it as curBean for the add-score button; both
     * request callbacks call it on success.
     */
    private void resetView(RecommendScoreBean data){
       curBean = data;
        // Both score labels count up from 0 to the new score over 1000 ms, so every refresh
        // restarts the animation from zero.
        AnimationUtilKt.setNumberIncreaseAnimation(tvMyScore, 0, curBean.getRecommend_score(), 1000L);
        AnimationUtilKt.setNumberIncreaseAnimation(tvMyScore2, 0, curBean.getRecommend_score(), 1000L);

        simpleList.clear();
        simpleList.add(new SimpleBean("今日推荐次数", curBean.getToday_recommend_times() + ""));
        simpleList.add(new SimpleBean("今日有效聊天场次", curBean.getToday_chat_total() + ""));
        simpleList.add(new SimpleBean("昨日推荐次数", curBean.getYesterday_recommend_times() + ""));
        simpleList.add(new SimpleBean("昨日有效聊天场次", curBean.getYesterday_chat_total() + ""));
        simpleList.add(new SimpleBean("昨日用户最高推荐数", curBean.getYesterday_recommend_max_times() + ""));
        simpleList.add(new SimpleBean("昨日用户最高聊天场次", curBean.getYesterday_max_chat_total() + ""));
        simpleList.add(new SimpleBean("全平台用户最高推荐分", curBean.getMax_recommend_score() + ""));
        // The beat value is passed as returned, while the numeric fields above become strings by
        // concatenation with an empty string.
        simpleList.add(new SimpleBean("击败全平台用户", curBean.getBeat()));

        mAdapter.setList(simpleList);

        // is_ok equal to 1 selects the met-condition wording for both lines; any other value
        // selects the not-met wording.
        if (curBean.getIs_ok() == 1){
            SpanUtils.with(tvOnlineTime)
                    .append("当天在线时长").append("≥60分钟").setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_1E2531))
                    .create();
            SpanUtils.with(tvChatTimes)
                    .append("当天聊天场次").append("≥10次，提升50推荐分").setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_1E2531))
                    .create();
        }else {
            SpanUtils.with(tvOnlineTime)
                    .append("当天在线时长").append("<60分钟").setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_1E2531))
                    .create();
            SpanUtils.with(tvChatTimes)
                    .append("或当天聊天场次").append("<10次").setForegroundColor(Utils.getApp().getResources().getColor(R.color.color_1E2531))
                    .create();
        }

        // 获取最大值
        int maxRecommedScore=curBean.getMax_recommend_score() == 0 ? 100 : curBean.getMax_recommend_score();

        // The score as a share of 100 of the maximum; the divisor is never zero (a zero maximum was replaced by 100 above).
        int progressValue=curBean.getRecommend_score() * 100 / maxRecommedScore;

        // Example: score 30 with maximum 120 gives 3000 / 120 = 25; with a maximum of 0 the
        // divisor is 100, so a score of 40 gives 40. Integer division drops any remainder, and a
        // score above the maximum yields more than 100.
        progress.setCurrentValues(progressValue);



    }


    /**
     * Handles the back arrow, both tabs and the add-score button; the binding's listeners forward
     * these taps here.
     */
    @OnClick({R.id.tv_tab1,R.id.tv_tab2,R.id.iv_back,R.id.stv_to_up})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // First tab: bold dark label, plain grey second label, its own background image, data
            // panel shown and description panel hidden.
            case R.id.tv_tab1:
                tvTab1.setTypeface(Typeface.DEFAULT_BOLD);
                tvTab1.setTextColor(Color.parseColor("#1e2531"));
                tvTab2.setTypeface(Typeface.DEFAULT);
                tvTab2.setTextColor(Color.parseColor("#4b4d5e"));
                ivTab.setImageResource(R.mipmap.bg_recommend_score_tab1);
                llData.setVisibility(View.VISIBLE);
                llDesc.setVisibility(View.GONE);
                break;

            // Mirror of the first tab: the second label becomes bold and dark and the description
            // panel replaces the data panel.
            case R.id.tv_tab2:
                tvTab1.setTypeface(Typeface.DEFAULT);
                tvTab1.setTextColor(Color.parseColor("#4b4d5e"));
                tvTab2.setTypeface(Typeface.DEFAULT_BOLD);
                tvTab2.setTextColor(Color.parseColor("#1e2531"));
                ivTab.setImageResource(R.mipmap.bg_recommend_score_tab2);
                llData.setVisibility(View.GONE);
                llDesc.setVisibility(View.VISIBLE);

                break;

            case R.id.stv_to_up:
                // Before any reply there is no bean to check, so the tap is ignored.
                if (curBean == null){
                    return;
                }
                // Adding is offered only when is_ok is 1 and is_add is 0; any other combination
                // shows a toast that the conditions are not met or the weekly add was already
                // used.
                if (curBean.getIs_ok() == 1 && curBean.getIs_add() == 0){
                    // 可以加分
                    addScore();
                }else {
                    // 不可加分
                    ToastUtil.showToast("目前不满足手动加分条件或一周内已手动加过分了");
                }
                break;
        }
    }

}
