/*
 * Binds gift records to rows of the shared ranking item layout, in the order the list holds them.
 * BaseRecyclerMoreAdapter supplies the context and the list (mContext, mDatas). onCreateViewHolder
 * inflates one row and caches its views in ViewHolder, and onBindViewHolder fills them from the
 * record at the row's position.
 */
package com.pelsalio.moyuapp.ui.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.dynamic.WallBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * Gifts on the TV wall, newest first: the sender's avatar, who sent to whom, and the gift.
 */
public class WallTVListAdapter extends BaseRecyclerMoreAdapter<WallBean.ListDTO> {

    public WallTVListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WallBean.ListDTO item = mDatas.get(position);
        // The place is the one-based position, so row 0 shows 1 and row 4 shows 5; it follows list
        // order, not any field of the record.
        viewHolder.place.setText(String.valueOf(position + 1));
        ImageLoadeUtils.loadImage(mContext, item.getSend_avatar(), viewHolder.head);
        viewHolder.names.setText(item.getSend_nick_name() + " 送给 " + item.getReceive_nick_name());
        viewHolder.gift.setText(item.getGift_name());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView place;
        final ImageView head;
        final TextView names;
        final TextView gift;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            place = itemView.findViewById(R.id.tv_rank);
            head = itemView.findViewById(R.id.iv_head);
            names = itemView.findViewById(R.id.tv_name);
            // The gift name is written into the tv_age view of the reused layout.
            gift = itemView.findViewById(R.id.tv_age);
        }
    }
}
