/*
 * Shows task items in a RecyclerView, each with an icon, description, reward text and an action
 * button, and handles taps on whole rows. onBindViewHolder fills each row from mDatas and styles
 * the button by the item's button status. A tap on a row with status 1 calls getReward, which
 * posts the task id to the reward URL. On success it sets the item to status 2, redraws that row
 * and posts a refresh message on the default EventBus. Other taps post a TaskActionEvent with the
 * item's action and, for a few actions, finish the hosting Activity.
 */
package com.pelsalio.moyuapp.ui.redPack.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.pelsalio.moyuapp.bean.me.MineNewTaskBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.event.TaskActionEvent;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.SafeClickListener;

import app.config.AppConfig;

import log.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class RedNewTaskItemAdapter extends BaseRecyclerMoreAdapter<MineNewTaskBean.ListDTO.ItemDTO> {
    public OnItemClickListener onItemClickLister;
    /**
     * Used for the lifecycle checks before tap handling and reward updates, and as the Activity
     * closed for certain actions.
     */
    private Activity mActivity;

    public RedNewTaskItemAdapter(Activity activity){
        super(activity);
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the layout params from XML apply,
        // while RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_task_item_layout, parent, false));
    }

    /**
     * Sends data's id as task_id with caching off. The success handler changes data in place and
     * redraws position, so the row shows status 2 without reloading the whole list.
     */
    public void getReward(int position, MineNewTaskBean.ListDTO.ItemDTO data){
        PostRequest<LzyResponse> postRequest = OkGo.<LzyResponse>post(AppConfig.getRewardUrl).cacheMode(CacheMode.NO_CACHE);
        postRequest.params("task_id", data.getId());
        // Tagging the request with this adapter lets OkGo cancel it by that tag.
        postRequest.tag(this).execute(new JsonCallback<LzyResponse>() {
            @Override
            public void onSuccess(Response<LzyResponse> response) {
                LogUtil.d("getReward onSuccess -->>");
                // The reply may arrive after the screen started closing; in that case the item and
                // the list are left as they were.
                if(mActivity != null && !mActivity.isFinishing()) {
                    data.setButtong_status(2);
                    // The rebind picks up status 2, which gives the button color_50_EE8140 and
                    // disables the row.
                    RedNewTaskItemAdapter.this.notifyItemChanged(position, data);
                    EventBus.getDefault().post(new MessageEventBus("REFRESH_DDRED_EVENT", "REFRESH_DDRED_EVENT"));
                }
            }

            @Override
            public void onCacheSuccess(Response<LzyResponse> response) {
            }

            // Nothing is changed on failure, so the item keeps status 1 and the row can be tapped
            // again to retry.
            @Override
            public void onError(Response<LzyResponse> response) {
                super.onError(response);
            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Final so that the click listener below can capture this bind's item.
        final MineNewTaskBean.ListDTO.ItemDTO data = mDatas.get(position);
        ImageLoadeUtils.loadImage(data.getIcon(), viewHolder.itemHead);

        viewHolder.itemTaskTitle.setText(data.getDesc());

        viewHolder.itemTaskCoin.setText(data.getReward_desc());
        viewHolder.itemTaskStart.setText(data.getButtong_text());

        // The status picks the button colour and whether the row accepts taps. For example, status
        // 1 gives main_color and an enabled row, and status 2 gives color_50_EE8140 and a disabled
        // row. Any other value leaves both as the recycled view last had them.
        switch (data.getButtong_status()){
            case 0://未完成
                viewHolder.itemTaskStart.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.color_EE8140)).intoBackground();//按钮
                viewHolder.itemView.setEnabled(true);
                break;
            case 1://可领取
                viewHolder.itemTaskStart.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.main_color)).intoBackground();//按钮
                viewHolder.itemView.setEnabled(true);
                break;
            case 2://已领取
                viewHolder.itemTaskStart.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.color_50_EE8140)).intoBackground();//按钮
                viewHolder.itemView.setEnabled(false);
                break;
        }

        // Rows whose action is "jump" show itemTaskEnter in place of the button and colour the
        // reward text color_9FA2B3. Both branches set all three views, because a recycled row may
        // still carry the other state.
        if("jump".equals(data.getAction())){
            viewHolder.itemTaskEnter.setVisibility(View.VISIBLE);
            viewHolder.itemTaskStart.setVisibility(View.GONE);
            viewHolder.itemTaskCoin.setTextColor(mContext.getResources().getColor(R.color.color_9FA2B3));
        }else {
            viewHolder.itemTaskEnter.setVisibility(View.GONE);
            viewHolder.itemTaskStart.setVisibility(View.VISIBLE);
            viewHolder.itemTaskCoin.setTextColor(mContext.getResources().getColor(R.color.color_ffff2c52));
        }


        // A new listener is set on every bind and captures this bind's data and position. Rows
        // with status 2 were disabled above, so touches on them do not reach it.
        viewHolder.itemView.setOnClickListener(new SafeClickListener(){
            @Override
            protected void onClickEvent(View v) {
                if(mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    if (data.getButtong_status() == 1) {//可领取
                        getReward(position, data);
                    } else {
                        // A null or empty action posts no TaskActionEvent.
                        if (!TextUtils.isEmpty(data.getAction())) {
                            EventBus.getDefault().post(new TaskActionEvent(data.getAction()));
                        }

                        // A null action is mapped to "" because switching on a null String throws
                        // NullPointerException. For msg_back, moment, say_hi and main, the
                        // Activity is closed after the event is posted. Any other action,
                        // including "jump", leaves it open.
                        switch (data.getAction() == null ? "" : data.getAction()) {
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

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickListener {
        void onItemClick(String type);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemHead)
        ImageView itemHead;
        @BindView(R.id.itemTaskTitle)
        TextView itemTaskTitle;
        @BindView(R.id.itemTaskCoin)
        TextView itemTaskCoin;
        @BindView(R.id.itemTaskStart)
        ShapeTextView itemTaskStart;
        @BindView(R.id.itemTaskEnter)
        ImageView itemTaskEnter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
