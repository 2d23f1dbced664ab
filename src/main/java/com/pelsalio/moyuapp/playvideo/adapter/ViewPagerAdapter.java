/*
 * Backs a RecyclerView-based pager with a list of short videos, one page for each entry. The list
 * is inflated into RecyclerItemNormalHolder pages, and onBind hands each holder its position and
 * item. The list reference is shared with the caller and can be swapped whole through upDateList.
 */
package com.pelsalio.moyuapp.playvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.ShortVideoInfo;
import com.pelsalio.moyuapp.playvideo.holder.RecyclerItemNormalHolder;

import java.util.List;

/** Pages of the vertical short-video pager, one video each. */
public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerItemNormalHolder> {

    private final Context context;
    /**
     * May be null. getItemCount then reports zero pages, so onBindViewHolder is never reached.
     */
    private List<ShortVideoInfo.ListDTO> list;

    public ViewPagerAdapter(Context context, List<ShortVideoInfo.ListDTO> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference rather than copying it, then redraws every page. Changes the caller
     * later makes to the list object show up only after the next notify.
     */
    public void upDateList(List<ShortVideoInfo.ListDTO> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerItemNormalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerItemNormalHolder(LayoutInflater.from(context).inflate(R.layout.item_play_dy_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerItemNormalHolder holder, int position) {
        // The position is always below getItemCount, so the list here is non-null and the index is
        // in range.
        holder.onBind(position, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
