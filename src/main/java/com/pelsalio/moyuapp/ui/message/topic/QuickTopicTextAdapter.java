/*
 * Lists quick-topic strings from the base adapter's mDatas using item_quick_topic_text, and
 * reports taps as a row position through an optional OnTopicClickListener rather than passing the
 * text. The caller registers the listener with setOnClickItemListener and maps the position back
 * to its own data.
 */
package com.pelsalio.moyuapp.ui.message.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.utils.ClickUtils;

public class QuickTopicTextAdapter extends BaseRecyclerMoreAdapter<String> {
    /**
     * Null until setOnClickItemListener is called, and taps are ignored while it stays null.
     */
    private OnTopicClickListener mOnClickItemListener;

    public QuickTopicTextAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quick_topic_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final String item = mDatas.get(position);
        TextViewHolder viewHolder = (TextViewHolder) holder;
        viewHolder.tvContent.setText(item);
        // The listener sits on the text view, not on itemView, so only taps on the text count; the
        // position reported is the one captured by this bind.
        viewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.onClick(position);
                }
            }
        });
    }

    public void setOnClickItemListener(OnTopicClickListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    public interface OnTopicClickListener {
        /**
         * Receives the index of the tapped row in mDatas.
         */
        void onClick(int position);
    }
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent=itemView.findViewById(R.id.tv_content);
        }
    }
}
