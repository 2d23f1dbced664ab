/*
 * Shows a list of quick-text strings, one row each from item_quick_text, using the mDatas list
 * held by the base adapter. A tapped row is not reported through a listener; its string is
 * broadcast on the default EventBus as a QuickTextEvent for any subscriber registered for that
 * event.
 */
package com.pelsalio.moyuapp.ui.message.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.event.QuickTextEvent;
import com.pelsalio.moyuapp.utils.ClickUtils;

import org.greenrobot.eventbus.EventBus;

public class QuickTopicAdapter extends BaseRecyclerMoreAdapter<String> {

    public QuickTopicAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new QuickTopicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quick_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The string is read once here and captured by the click lambda, so a tap posts exactly
        // the text this row was bound with.
        String quickText = mDatas.get(i);

        QuickTopicViewHolder quickTextViewHolder = (QuickTopicViewHolder) viewHolder;
        quickTextViewHolder.tvContent.setText(quickText);
        quickTextViewHolder.itemView.setOnClickListener(v -> {
            // Nothing is posted unless ClickUtils.isClickAllowed() returns true.
            if (!ClickUtils.isClickAllowed()) {
                return;
            }
            EventBus.getDefault().post(new QuickTextEvent(quickText));
        });
    }

    public static class QuickTopicViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;

        public QuickTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            // The content TextView is looked up once per holder, so binding only has to set its
            // text.
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
