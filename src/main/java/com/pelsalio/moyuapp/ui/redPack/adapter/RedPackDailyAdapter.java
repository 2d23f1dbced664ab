/*
 * Shows daily tasks in a RecyclerView, each with an icon, name, reward text, a progress bar with a
 * done/total note, and a status button. onBindViewHolder fills each row from mDatas. Only the
 * button takes taps, and only while ClickUtils allows it and the hosting Activity is alive. Status
 * 1 calls getReward, which posts the task id. On success it sets the item to status 2, redraws the
 * row and posts a refresh message on EventBus. Other statuses post a TaskActionEvent and may
 * finish the Activity.
 */
package com.pelsalio.moyuapp.ui.redPack.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.view.ShapeTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.redPack.RedPackTaskBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.event.TaskActionEvent;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.view.CirImageView;

import app.config.AppConfig;

import log.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class RedPackDailyAdapter extends BaseRecyclerMoreAdapter<RedPackTaskBean.DailyTaskDTO> {
    private Activity mActivity;

    public RedPackDailyAdapter(Activity activity){
        super(activity);
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_red_pack_daily, parent, false));
    }

    /**
     * Claims the reward for data's task by id, with no caching. On success it mutates data to
     * status 2 and redraws position, so the button turns color_50_EE8140 and becomes disabled. A
     * failure leaves status 1, so the button can be tapped again.
     */
    public void getReward(int position, RedPackTaskBean.DailyTaskDTO data){
        PostRequest<LzyResponse> postRequest = OkGo.<LzyResponse>post(AppConfig.getRewardUrl).cacheMode(CacheMode.NO_CACHE);
        postRequest.params("task_id", data.getId());
        // The adapter is the request tag, so OkGo can cancel pending reward calls by that tag.
        postRequest.tag(this).execute(new JsonCallback<LzyResponse>() {
            @Override
            public void onSuccess(Response<LzyResponse> response) {
                LogUtil.d("getReward onSuccess -->>");
                // A reply that arrives while the Activity is finishing changes nothing.
                if(mActivity != null && !mActivity.isFinishing() ) {
                    data.setButtong_status(2);
                    RedPackDailyAdapter.this.notifyItemChanged(position, data);//更新数据
                    EventBus.getDefault().post(new MessageEventBus("REFRESH_DDRED_EVENT", "REFRESH_DDRED_EVENT"));
                }
            }

            @Override
            public void onCacheSuccess(Response<LzyResponse> response) {
            }

            @Override
            public void onError(Response<LzyResponse> response) {
                super.onError(response);
            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final RedPackTaskBean.DailyTaskDTO data = mDatas.get(position);
        ImageLoadeUtils.loadImage(mContext, data.getIcon(), viewHolder.mIvImg);
        // Appending "" makes a null name show as the text "null" rather than passing null to
        // setText.
        viewHolder.mTvText.setText(data.getName() + "");
        viewHolder.mTvReward.setText(data.getReward_desc() + "");
        // Done is divided by total as a float, times 100, then truncated: 3 of 7 gives 42.857,
        // shown as 42. With a total of 0 the float result is Infinity or NaN, which the int cast
        // turns into Integer.MAX_VALUE or 0; setProgress then keeps the value within the bar's
        // range.
        int progress = (int) (data.getTask_done()/(float)data.getTask_total() * 100);
        viewHolder.mProgress.setProgress(progress);
        // Shows the counts and unit with no space between them, e.g. 3/7 followed directly by the
        // unit text.
        viewHolder.mTvProgressNote.setText(data.getTask_done() + "/" + data.getTask_total() + data.getTask_unit());

        // Only status 2 disables the button; statuses 0 and 1 stay tappable.
        viewHolder.mTvStatus.setEnabled(data.getButtong_status() != 2);
        viewHolder.mTvStatus.setText(data.getButtong_text() + "");

        // Only the button colour depends on the status here. Any other value keeps whatever colour
        // the recycled view had.
        switch (data.getButtong_status()){
            case 0://未完成
                viewHolder.mTvStatus.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.color_EE8140)).intoBackground();//按钮
                break;
            case 1://可领取
                viewHolder.mTvStatus.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.main_color)).intoBackground();//按钮
                break;
            case 2://已领取
                viewHolder.mTvStatus.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.color_50_EE8140)).intoBackground();//按钮
                break;
        }

        // A new listener is set on each bind and captures this bind's data and position.
        viewHolder.mTvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes on only when ClickUtils.isClickAllowed returns true.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                if(mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    if (data.getButtong_status() == 1) {//可领取
                        getReward(position, data);
                    } else {
                        String action = data.getAction();
                        if (!TextUtils.isEmpty(action)) {
                            EventBus.getDefault().post(new TaskActionEvent(action));
                        }

                        // A null action is mapped to "" because switching on a null String throws
                        // NullPointerException. Only msg_back, moment, say_hi and main close the
                        // Activity.
                        switch (action == null ? "" : action) {
                            case "msg_back":
                            case "moment":
                            case "say_hi":
                            case "main":
                                mActivity.finish();
                                break;
                        }


                    }
                }
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        CirImageView mIvImg;
        @BindView(R.id.tv_text)
        TextView mTvText;
        @BindView(R.id.tv_reward)
        TextView mTvReward;
        @BindView(R.id.progress)
        ProgressBar mProgress;
        @BindView(R.id.tv_progress_note)
        TextView mTvProgressNote;
        @BindView(R.id.tv_status)
        ShapeTextView mTvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
