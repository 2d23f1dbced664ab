/*
 * Shows each love-tag string in an ItemVestTagsBinding chip, reading the strings from mDatas,
 * which the base adapter holds.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.databinding.ItemVestTagsBinding;

/**
 * Love tags of a home-list row, one text chip each.
 */
public class HomeLoveTagsAdapter extends BaseRecyclerMoreAdapter<String> {

    public HomeLoveTagsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVestTagsBinding binding = ItemVestTagsBinding.inflate(android.view.LayoutInflater.from(mContext), parent, false);
        // Replaces the inflated layout params with wrap_content both ways, so each chip is only as
        // large as its text.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rebinds the item view on every call to reach tvTag, then sets the string at this
        // position.
        ItemVestTagsBinding.bind(holder.itemView).tvTag.setText(mDatas.get(position));
    }
}
