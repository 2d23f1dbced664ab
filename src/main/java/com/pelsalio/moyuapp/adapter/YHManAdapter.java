/*
 * Binds each user's photo, name and an age-and-status line, and registers the card and both call
 * views as child clicks whose handling is left to the screen; LoadMoreModule adds the library's
 * load-more support.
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
 * Users of the "缘分视频" tab as a man sees them: photo, name, age, and a video call button. The
 * card opens the profile; the call buttons start a video call.
 */
public class YHManAdapter extends BaseQuickAdapter<ItemUserInfoBean, BaseViewHolder> implements LoadMoreModule {

    public YHManAdapter() {
        super(R.layout.item_home_yh_user);
        // Taps on these three views go to the adapter's child click listener, not the item click
        // listener.
        addChildClickViewIds(R.id.ctlrview, R.id.ivcallvideo, R.id.stvvideocall);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ItemUserInfoBean item) {
        ImageLoadeUtils.loadImage(getContext(), item.getAvatar(), holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, item.getNick_name());
        // e.g. age 23 with online_status 1 gives "23岁 在线"; any other status gives "离线".
        holder.setText(R.id.tv_age, item.getAge() + "岁 " + (item.getOnline_status() == 1 ? "在线" : "离线"));
    }
}
