/*
 * Shows each tag string in item_profile_text. The colours depend only on style, which is fixed per
 * adapter, so they are applied once when a holder is created; binding only sets the text.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;

/**
 * Tags as wrapping chips. Style 1 draws grey chips with dark text; any other style draws chips in
 * the main colour with white text.
 */
public class UserDetailFlexAdapter extends BaseRecyclerMoreAdapter<String> {
    /**
     * Set once in the constructor; 1 keeps the layout's own look, and any other value switches to
     * colorMain with white text.
     */
    private final int style;

    public UserDetailFlexAdapter(Context context, int style) {
        super(context);
        this.style = style;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_profile_text, parent, false);
        // Applied when the view is created, so a recycled holder never needs recolouring on bind.
        if (style != 1) {
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorMain));
            view.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mDatas.get(position));
    }
}
