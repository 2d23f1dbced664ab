/*
 * Shows a row of avatars with unread-count badges, each standing for a conversation target.
 * Tapping an avatar posts a MsgNoteEvent with that target id on the default EventBus. If the host
 * is a ChatActivity, the host is finished first. The adapter does no navigation of its own.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.message.MsgTopBean;
import com.pelsalio.moyuapp.event.MsgNoteEvent;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.view.CirImageView;

import org.greenrobot.eventbus.EventBus;

public class MsgTopAdapter extends BaseRecyclerMoreAdapter<MsgTopBean> {
    /**
     * Kept as an Activity, not only as the base context, so the click handler can check its type
     * and finish it.
     */
    private Activity mActivity;

    public MsgTopAdapter(Activity context) {
        super(context);
        mActivity = context;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MsgTopBean item = mDatas.get(position);
        MsgTopHolder viewHolder = (MsgTopHolder) holder;
        ImageLoadeUtils.loadImage(mContext, item.getImg(), viewHolder.ivHead);
        // Any non-zero count, including a negative one, is shown as text; only zero hides the
        // badge.
        if (item.getUnReadCount() != 0) {
            viewHolder.tvRedCount.setVisibility(View.VISIBLE);
            viewHolder.tvRedCount.setText(item.getUnReadCount() + "");
        } else {
            viewHolder.tvRedCount.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which ClickUtils.isClickAllowed returns false are dropped before
                // anything happens.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                if (mActivity != null && mActivity instanceof ChatActivity) {
                    // Finished before the post, so whatever handles the event runs after the chat
                    // screen has been asked to close.
                    mActivity.finish();
                }
                EventBus.getDefault().post(new MsgNoteEvent(item.getTargetId()));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_top_msg_view, parent, false);
        MsgTopHolder viewHolder = new MsgTopHolder(root);
        return viewHolder;
    }

    /**
     * Static because it needs nothing from the adapter; the adapter fills its views directly.
     */
    public static class MsgTopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        CirImageView ivHead;
        @BindView(R.id.tv_red_count)
        TextView tvRedCount;

        public MsgTopHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
