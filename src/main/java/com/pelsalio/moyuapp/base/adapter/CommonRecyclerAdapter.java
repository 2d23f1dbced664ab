/*
 * Adapter of one row layout: onCreateViewHolder inflates layoutId for every row, and
 * onBindViewHolder passes the row's item to convert together with the caching ViewHolder.
 */
package com.pelsalio.moyuapp.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** An adapter of one row layout: each row is inflated from layoutId and filled by convert. */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    /**
     * May be null; getItemCount then reports 0 rows.
     */
    protected List<T> mDatas;
    private final int layoutId;

    public CommonRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        // The caller's list is kept by reference, so its later changes show after a notify.
        mDatas = datas;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // convert gets the item but not its position.
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract void convert(ViewHolder holder, T item);
}
