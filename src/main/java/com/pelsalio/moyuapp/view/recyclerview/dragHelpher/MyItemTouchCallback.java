package com.pelsalio.moyuapp.view.recyclerview.dragHelpher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.base.adapter.BaseRecyclerAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder for a grid: swaps the items of list as a cell is dragged over others. The first
 * cell stays where it is and nothing can be dropped on it. When the drag ends the adapter is given
 * the new order.
 */
public class MyItemTouchCallback<T> extends ItemTouchHelper.Callback {
    private final BaseRecyclerAdapter<T, ?> adapter;
    private final List<T> list;

    public MyItemTouchCallback(BaseRecyclerAdapter<T, ?> adapter, List<T> list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        if (position <= 0 || position >= list.size()) return 0;
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from <= 0 || to <= 0 || from >= list.size() || to >= list.size()) return false;
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(list, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(list, i, i - 1);
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        adapter.updateItems(list);
    }
}
