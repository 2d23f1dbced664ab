/*
 * Binds each user bean to one tile by loading its avatar with corner radius 8 and showing its
 * nickname, while clicks on the two registered child views go to whatever item-child click
 * listener the owner sets.
 */
package com.pelsalio.moyuapp.vestday.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.home.ItemUserInfoBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * Grid of hosts for a video call: picture and name; the tile (ctlrview) opens the profile and the
 * camera button (ivcallvideo) starts the call, both through the item-child click listener.
 */
public class VideoHotAdapter extends BaseQuickAdapter<ItemUserInfoBean, BaseViewHolder> {

    public VideoHotAdapter() {
        super(R.layout.item_video_hot_layout);
        // The quick adapter forwards clicks only for ids registered here, so a view left out of
        // this list sends no item-child click.
        addChildClickViewIds(R.id.ctlrview, R.id.ivcallvideo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ItemUserInfoBean bean) {
        ImageLoadeUtils.loadCornerImage(getContext(), bean.getAvatar(), 8, holder.getView(R.id.iv_video_hot_head));
        holder.setText(R.id.tv_video_hot_name, bean.getNick_name());
    }
}
