/*
 * Shows each SocialBean as one line of text in item_profile_text, taking the entries from mDatas
 * in the base adapter.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.SocialBean;

/**
 * The social profile entries of a user, each as "title: value".
 */
public class SocialAdapter extends BaseRecyclerMoreAdapter<SocialBean> {

    public SocialAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_profile_text, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast needs the root of item_profile_text to be a TextView; a full-width colon joins
        // the two parts, so name Height and value 180 show as Height：180.
        SocialBean bean = mDatas.get(position);
        ((TextView) holder.itemView).setText(bean.getName() + "：" + bean.getValue());
    }
}
