/*
 * Binds each user as a ranked row from the row layout, numbering rows by their place in the data;
 * LoadMoreModule adds the library's load-more support.
 */
package com.pelsalio.moyuapp.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * Ranking of the "缘分视频" tab as a woman sees it: place, avatar, name and age.
 */
public class YHWManAdapter extends BaseQuickAdapter<ItemUserInfoBean, BaseViewHolder> implements LoadMoreModule {

    public YHWManAdapter() {
        super(R.layout.item_home_rank);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ItemUserInfoBean item) {
        // The place is the item's index in the data plus one, so the first row shows 1.
        holder.setText(R.id.tv_rank, String.valueOf(getItemPosition(item) + 1));
        holder.setText(R.id.tv_name, item.getNick_name());
        holder.setText(R.id.tv_age, item.getAge());
        ImageLoadeUtils.loadImage(getContext(), item.getAvatar(), holder.getView(R.id.iv_head));
    }
}
