/*
 * Feeds a RecyclerView one tip per row and repeats the list without end. It reports
 * Integer.MAX_VALUE items and maps each position back onto the list with modulo. A null or empty
 * list reports no items, so the modulo never divides by zero.
 */
package com.pelsalio.moyuapp.ui.voice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.utils.ScreenUtils;

import java.util.List;

/**
 * The call's tips in the self-scrolling strip at the top of the call screen: the list repeats
 * without end, so the strip keeps rolling.
 */
public class NotePollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> list;
    private final Context context;

    public NotePollAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Only swaps the reference; the rows change once the adapter is notified.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = ScreenUtils.dip2px(context, 4);
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the bare
        // TextView.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position % list.size()));
    }

    @Override
    public int getItemCount() {
        return list == null || list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
