/*
 * Renders call-history rows from CallDetailBean items into a single holder type. Tapping a row
 * opens CallHistoriesDetailsActivity with that call's channel id and call type. The data list
 * (mDatas) and context (mContext) come from BaseRecyclerMoreAdapter.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.message.CallDetailBean;
import com.pelsalio.moyuapp.ui.message.activity.CallHistoriesDetailsActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * Call history: the other side's picture and name, voice or video and how long, and when. A row
 * opens the call's details.
 */
public class CallHistoriesAdapter extends BaseRecyclerMoreAdapter<CallDetailBean> {

    public CallHistoriesAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching, since RecyclerView
        // attaches the row itself.
        return new CallHolder(LayoutInflater.from(mContext).inflate(R.layout.item_call_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CallHolder.
        CallHolder callHolder = (CallHolder) holder;
        CallDetailBean bean = mDatas.get(position);
        ImageLoadeUtils.loadImage(mContext, bean.getChat_avatar(), callHolder.ivHead);
        callHolder.tvName.setText(bean.getChat_nick_name());
        // call_type 0 is a voice call, 1 a video call; call_role 1 means the user placed the call.
        String kind = (bean.getCall_type() == 1 ? "视频通话" : "语音通话") + (bean.getCall_role() == 1 ? "（呼出）" : "（呼入）");
        // Example: call_type 1, call_role 1 and a duration of "02:15" give "视频通话（呼出） 02:15". Any
        // type other than 1 shows as voice and any role other than 1 as incoming. A null duration
        // leaves only a trailing space.
        callHolder.tvInfo.setText(kind + " " + (bean.getCall_duration() == null ? "" : bean.getCall_duration()));
        callHolder.tvTime.setText(bean.getStart_time());
        // The listener is replaced on every bind and captures this position's bean, so a recycled
        // row opens the call it currently shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CallHistoriesDetailsActivity.class);
            intent.putExtra("channel_id", bean.getChannel_id());
            intent.putExtra("call_type", bean.getCall_type());
            mContext.startActivity(intent);
        });
    }

    /**
     * Finds the four row views once per inflated row so binding does no lookups.
     */
    static class CallHolder extends RecyclerView.ViewHolder {
        final ImageView ivHead;
        final TextView tvName;
        final TextView tvInfo;
        final TextView tvTime;

        CallHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_call_head);
            tvName = itemView.findViewById(R.id.tv_call_name);
            tvInfo = itemView.findViewById(R.id.tv_call_info);
            tvTime = itemView.findViewById(R.id.tv_call_time);
        }
    }
}
