/*
 * Shows a call rating's tags as plain text chips built in code, with no layout file; each chip's
 * text is the tag's name.
 */
package com.pelsalio.moyuapp.ui.evaluate.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.message.CallDetailBean;
import com.pelsalio.moyuapp.utils.ScreenUtils;

/** The tags of a call's rating, one chip each. */
public class EvaluateHistoryTagAdapter extends BaseRecyclerMoreAdapter<CallDetailBean.CommentDetailBean.CommentTagDTO> {

    public EvaluateHistoryTagAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tag = new TextView(mContext);
        // One unit of 6dp: chips get 12dp padding left and right, 6dp top and bottom, and a 6dp
        // gap to the right and below, so chips placed side by side stay apart.
        int padding = ScreenUtils.dip2px(mContext, 6);
        tag.setPadding(padding * 2, padding, padding * 2, padding);
        tag.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, padding, padding);
        tag.setLayoutParams(params);
        // The holder needs no fields because the item view itself is the TextView that
        // onBindViewHolder casts back.
        return new RecyclerView.ViewHolder(tag) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mDatas.get(position).getName());
    }
}
