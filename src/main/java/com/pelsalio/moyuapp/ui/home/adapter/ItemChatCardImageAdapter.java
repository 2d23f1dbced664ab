/*
 * Loads each poster URL into the img view; registering img as a child click view delivers taps
 * through the child-click listener with that id.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * The poster thumbnails on a chat's profile card; a tap on one (child id img) opens the viewer.
 */
public class ItemChatCardImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ItemChatCardImageAdapter() {
        super(R.layout.item_chat_card_image);
        addChildClickViewIds(R.id.img);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String url) {
        ImageLoadeUtils.loadImage(getContext(), url, holder.getView(R.id.img));
    }
}
