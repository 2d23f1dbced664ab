/*
 * Minimal list adapter base holding a context and a row list whose size is the row count;
 * subclasses supply the holders.
 */
package com.pelsalio.moyuapp.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Base of an adapter with its own holder type VH: the context and the rows (mDatas). */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /** Shows the caller's list as the rows (later changes to it show on notifyDataSetChanged); null empties the list. */
    public void updateItems(List<T> items) {
        // The caller's list is kept, not copied; null becomes a new empty list, so mDatas is never
        // null.
        mDatas = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }
}
