/*
 * Binds NomalConversation items into conversation rows and turns taps into navigation and long
 * presses into presenter calls. A tap starts ChatActivity with the conversation's target id as
 * "im_account". A long press shows a two-item dialog, and the choice goes to ConversationPresenter
 * as a pin call or a delete. The adapter changes no data itself, so a row only changes when new
 * data is set on the adapter.
 */
package com.pelsalio.moyuapp.ui.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.message.NomalConversation;
import com.pelsalio.moyuapp.ui.message.activity.ChatActivity;
import com.pelsalio.moyuapp.ui.message.presenter.ConversationPresenter;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * The private conversations: picture, name ("[在线]" when online), last message, its time and the
 * unread count; pinned ones are tinted. A tap opens the chat; a long press offers pin/unpin and
 * delete through the presenter.
 */
public class ConversationAdapter extends BaseRecyclerMoreAdapter<NomalConversation> {
    /**
     * The adapter keeps the presenter only to forward pin and delete choices from the long-press
     * dialog.
     */
    private final ConversationPresenter presenter;

    public ConversationAdapter(Context context, ConversationPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConversationHolder(LayoutInflater.from(mContext).inflate(R.layout.item_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConversationHolder row = (ConversationHolder) holder;
        NomalConversation item = mDatas.get(position);
        ImageLoadeUtils.loadImage(mContext, item.getAvatar(), row.ivHead);
        // When the nick name is null, the conversation's target id is shown instead.
        String name = item.getNick_name() == null ? item.getConversation().getTargetId() : item.getNick_name();
        // Only an onLineState of 1 adds the online suffix; any other value shows the plain name.
        row.tvName.setText(item.getOnLineState() == 1 ? name + " [在线]" : name);
        row.tvSummary.setText(item.getLastMessageSummary());
        // Shows a span relative to now; getRelativeTimeSpanString(long) treats the value as
        // milliseconds since the epoch.
        row.tvTime.setText(DateUtils.getRelativeTimeSpanString(item.getLastMessageTime()));
        int unread = item.getUnreadNum();
        // Example: 0 unread hides the badge, 42 shows "42", and 150 shows "99+".
        row.tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        row.tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        boolean top = item.getConversation().isTop();
        // The background is set on every bind because recycled rows would otherwise keep the
        // previous row's tint.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, top ? R.color.color_f : R.color.white));
        // The target id is captured at bind time and used both to open the chat and to delete.
        String targetId = item.getConversation().getTargetId();
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("im_account", targetId);
            mContext.startActivity(intent);
        });
        holder.itemView.setOnLongClickListener(v -> {
            new AlertDialog.Builder(mContext)
                    .setItems(new String[]{top ? "取消置顶" : "置顶", "删除会话"}, (dialog, which) -> {
                        if (which == 0) {
                            // The same presenter call is made whether the item reads pin or unpin.
                            presenter.setConversationToTop(item.getConversation());
                        } else {
                            presenter.delConversation(targetId);
                        }
                    })
                    .show();
            // Returning true consumes the long press, so the tap listener does not also open the
            // chat.
            return true;
        });
    }

    /**
     * Finds the five row views once per inflated row.
     */
    static class ConversationHolder extends RecyclerView.ViewHolder {
        final ImageView ivHead;
        final TextView tvName;
        final TextView tvSummary;
        final TextView tvTime;
        final TextView tvUnread;

        ConversationHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_conversation_head);
            tvName = itemView.findViewById(R.id.tv_conversation_name);
            tvSummary = itemView.findViewById(R.id.tv_conversation_summary);
            tvTime = itemView.findViewById(R.id.tv_conversation_time);
            tvUnread = itemView.findViewById(R.id.tv_conversation_unread);
        }
    }
}
