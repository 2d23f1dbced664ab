/*
 * Binds close-friend rows from the base adapter's mDatas list through view binding. Each row shows
 * avatar, nickname, intimacy value and active time, and always hides the unread badge. A tap on
 * the avatar opens the profile by user id. A tap anywhere else on the row starts ChatActivity with
 * the friend's IM account as the "im_account" extra.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.message.MsgFriendBean;
import com.pelsalio.moyuapp.databinding.ItemMsgFriendBinding;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * Close friends: picture, name, intimacy and last active time. The row opens the chat, the picture opens the profile.
 */
public class MsgFriendAdapter extends BaseRecyclerMoreAdapter<MsgFriendBean.ListDTO> {

    public MsgFriendAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMsgFriendBinding binding = ItemMsgFriendBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new FriendHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FriendHolder; a second view
        // type would need a check here.
        ItemMsgFriendBinding binding = ((FriendHolder) holder).binding;
        MsgFriendBean.ListDTO bean = mDatas.get(position);
        ImageLoadeUtils.loadImage(mContext, bean.getAvatar(), binding.ivHead);
        binding.tvName.setText(bean.getNick_name());
        binding.tvHeartValue.setText(bean.getClose_value());
        binding.tvActive.setText(bean.getActive_time());
        // Hidden on every bind because holders are recycled, so a reused row never keeps a visible
        // badge.
        binding.tvMessageCount.setVisibility(View.GONE);
        // Read per bind so the click listener captures this row's account; both listeners are set
        // again on each bind, so a recycled holder never opens the previous friend's chat or
        // profile.
        String imAccount = bean.getIm_account();
        binding.ivHead.setOnClickListener(v -> UserDetailNewActivity.toActivity(mContext, bean.getUser_id()));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("im_account", imAccount);
            mContext.startActivity(intent);
        });
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without lookups.
     */
    static class FriendHolder extends RecyclerView.ViewHolder {
        final ItemMsgFriendBinding binding;

        FriendHolder(ItemMsgFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
