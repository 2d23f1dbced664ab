/*
 * Adapter base over one list that every row method reads and changes, and each change is followed
 * by the narrowest notify call that fits, so the RecyclerView can animate inserts and removals.
 */
package com.pelsalio.moyuapp.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: holds the rows (mDatas) and the context; subclasses make and
 * bind the holders. Every change to the rows tells the list what changed.
 */
public abstract class BaseRecyclerMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    protected List<T> mDatas = new ArrayList<>();

    public BaseRecyclerMoreAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The live list, not a copy; changes made through it need a notify call to show.
     */
    public List<T> getDatas() {
        return mDatas;
    }

    public int getDataSize() {
        return mDatas.size();
    }

    /** Shows the caller's list as the rows (later changes to it show on notifyDataSetChanged); null empties the list. */
    public void updateItems(List<T> items) {
        mDatas = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void removeAllItems() {
        // Clears in place, so a list passed to updateItems is emptied for its caller as well.
        mDatas.clear();
        notifyDataSetChanged();
    }

    /** Appends a page of rows. */
    public void addItems(List<T> items) {
        if (items == null || items.isEmpty()) return;
        // The old size is the first new index, e.g. 10 rows plus 5 notifies positions 10 to 14.
        int start = mDatas.size();
        mDatas.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** Puts older rows in front of the present ones. */
    public void addTopItems(List<T> items) {
        if (items == null || items.isEmpty()) return;
        mDatas.addAll(0, items);
        // Everything already shown moves down by items.size().
        notifyItemRangeInserted(0, items.size());
    }

    /** Appends a row; it is the adapter's last row, also when a subclass puts a header row in front. */
    public void addEndItem(T item) {
        mDatas.add(item);
        // The index of the last row as the adapter counts it.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeItem(int position) {
        // Out-of-range positions, including -1 from indexOf, do nothing.
        if (position < 0 || position >= mDatas.size()) return;
        mDatas.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row after the removed one, e.g. removing 3 of 10 rebinds positions 3 to 8.
        notifyItemRangeChanged(position, mDatas.size() - position);
    }

    public void removeItem(T item) {
        // indexOf uses equals, so only the first equal row is removed.
        removeItem(mDatas.indexOf(item));
    }
}
