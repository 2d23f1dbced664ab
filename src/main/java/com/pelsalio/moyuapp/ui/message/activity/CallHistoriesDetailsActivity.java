/*
 * Shows the details of one call, chosen by the channel_id and call_type intent extras. These are
 * the other party's avatar and nickname, coins, duration, start and end times, and any existing
 * rating with its tags. init reads the extras, wires the back and evaluate buttons, prepares the
 * tag list, then requests the details. Tapping evaluate copies the loaded call's user, type and
 * channel into the CallDataHolder singleton before opening the evaluation screen. onStop clears
 * that holder.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.bean.message.CallDetailBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.callhelper.CallDataHolder;
import com.pelsalio.moyuapp.ui.evaluate.activity.CallEvaluateActivity;
import com.pelsalio.moyuapp.ui.evaluate.activity.adapter.EvaluateHistoryTagAdapter;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

import java.util.List;

import app.config.AppConfig;

import com.lzy.okgo.cache.CacheMode;

import log.LogUtil;

public class CallHistoriesDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_money_title)
    TextView tv_money_title;
    @BindView(R.id.tv_time_title)
    TextView tv_time_title;
    @BindView(R.id.tv_start_time_title)
    TextView tv_start_time_title;
    @BindView(R.id.tv_end_time_title)
    TextView tv_end_time_title;
    @BindView(R.id.tv_to_evaluate)
    TextView tvToEvaluate;
    @BindView(R.id.iv_back)
    ImageView iv_back;


    @BindView(R.id.iv_evaluate_status)
    ImageView ivEvaluateStatus;
    @BindView(R.id.tv_evaluate_status)
    TextView tvEvaluateStatus;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Sent to the server and handed on to the evaluation screen through CallDataHolder.
     */
    private String channel_id;
    /**
     * Defaults to 0 when the extra is missing.
     */
    private int callType;
    /**
     * Null until the first successful response; the evaluate button ignores taps until then.
     */
    private CallDetailBean mDetailBean;
    private EvaluateHistoryTagAdapter mTagAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_histories_detail;
    }

    @Override
    protected void init() {

        channel_id = getIntent().getStringExtra("channel_id");
        callType = getIntent().getIntExtra("call_type", 0);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvToEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which ClickUtils.isClickAllowed() returns false are dropped.
                if (!ClickUtils.isClickAllowed()){
                    return;
                }
                // The details have not loaded yet, so there is no user or call type to pass on.
                if (mDetailBean == null) {
                    return;
                }
                // toActivity takes no arguments, so these three values reach the evaluation screen
                // only through the singleton, and they must be set before it starts.
                CallDataHolder.getInstance().setUserId(mDetailBean.getChat_user_id());
                CallDataHolder.getInstance().setCallType(mDetailBean.getCall_type());
                CallDataHolder.getInstance().setChannel_id(channel_id);
                CallEvaluateActivity.toActivity();
            }
        });

        // Must run before call_detail so mTagAdapter exists when the response arrives; otherwise
        // the check in onSuccess always hides the tag list.
        initAdapter();

        call_detail();
    }


    private void call_detail() {

        OkGo.<LzyResponse<CallDetailBean>>post(AppConfig.callDetailUrl)
                .params("channel_id", channel_id)
                .params("call_type", "" + callType)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CallDetailBean>>() {

                    @Override
                    public void onSuccess(Response<LzyResponse<CallDetailBean>> response) {
                        LogUtil.d("call_detail -->> ","onSuccess");
                        // The response can arrive after the screen was closed, when its views
                        // should no longer be touched.
                        if (isDestroyed() || isFinishing()){
                            return;
                        }
                        if (response == null){
                            return;
                        }
                        // Missing data leaves every view in its layout state, and mDetailBean
                        // stays null.
                        if (response.body().data == null){
                            return;
                        }
                        mDetailBean = response.body().data;
                        ImageLoadeUtils.loadImage(mDetailBean.getChat_avatar(), iv_head);
                        tv_name.setText(mDetailBean.getChat_nick_name());

                        // Role 1 shows the coins spent, and any other role shows the coins gained.
                        if (mDetailBean.getCall_role() == 1) {
                            tv_money.setText(mDetailBean.getCost_coin());
                        } else {
                            tv_money.setText(mDetailBean.getGain_coin());
                        }
                        tv_time.setText(mDetailBean.getCall_duration());
                        tv_start_time.setText(mDetailBean.getStart_time());
                        tv_end_time.setText(mDetailBean.getEnd_time());

                        // Only role 2 replaces the four titles with its own wording; other roles
                        // keep the titles from the layout.
                        if (response.body().data.getCall_role() == 2) {
                            tv_money_title.setText("话单收入");
                            tv_time_title.setText("话单时长");
                            tv_start_time_title.setText("接听时间");
                            tv_end_time_title.setText("结束时间");
                        }

                        // Any can_comment value other than 0 shows the evaluate button.
                        if (mDetailBean.getCan_comment() == 0) {
                            tvToEvaluate.setVisibility(View.GONE);
                        } else {
                            tvToEvaluate.setVisibility(View.VISIBLE);
                        }

                        CallDetailBean.CommentDetailBean commentDetail = mDetailBean.getComment_detail();

                        // Without comment_detail the whole rating section is skipped and keeps its
                        // layout state.
                        if (commentDetail != null) {
                            List<CallDetailBean.CommentDetailBean.CommentTagDTO> commentTag = commentDetail.getComment_tag();
                            // The tag list is shown only when there is at least one tag and the
                            // adapter exists.
                            if (commentTag != null && commentTag.size() > 0 && mTagAdapter != null) {
                                mTagAdapter.updateItems(commentTag);
                                rvList.setVisibility(View.VISIBLE);
                            } else {
                                rvList.setVisibility(View.GONE);
                            }
                            // The level object is used below without a null check.
                            CallDetailBean.CommentDetailBean.CommentLevelDTO commentLevel = commentDetail.getComment_level();
                            // 等级：1=好评，2=中评，3=差评
                            if (commentLevel.getLevel() == 1) {
                                ivEvaluateStatus.setImageResource(R.mipmap.icon_evaluate_good_t);
                            } else if (commentLevel.getLevel() == 2) {
                                ivEvaluateStatus.setImageResource(R.mipmap.icon_evaluate_normal_t);
                            } else if (commentLevel.getLevel() == 3) {
                                ivEvaluateStatus.setImageResource(R.mipmap.icon_evaluate_bad_t);
                            } else {
                                // Any other level, for example 0 or 4, falls back to the
                                // good-rating icon.
                                ivEvaluateStatus.setImageResource(R.mipmap.icon_evaluate_good_t);
                            }
                            // The description row is hidden when the text is null or empty.
                            if (!TextUtils.isEmpty(commentDetail.getComment_desc())) {
                                tvEvaluateStatus.setVisibility(View.VISIBLE);
                                tvEvaluateStatus.setText(commentDetail.getComment_desc());
                            } else {
                                tvEvaluateStatus.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LzyResponse<CallDetailBean>> response) {
                        super.onError(response);
                    }
                });
    }

    private void initAdapter() {
        // The null check makes repeat calls do nothing, so the manager and adapter are attached
        // only once.
        if (mTagAdapter == null) {
            mTagAdapter = new EvaluateHistoryTagAdapter(mContext);
            // Flexbox places the tags side by side and wraps them onto new rows.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            rvList.setLayoutManager(flexboxLayoutManager);
            rvList.setAdapter(mTagAdapter);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Runs every time the screen stops, so the holder is emptied even when another screen
        // opened from here covers it.
        CallDataHolder.getInstance().clearData();
    }
}
