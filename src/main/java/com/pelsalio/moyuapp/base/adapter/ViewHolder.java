/*
 * Row holder that caches child views by id, so repeated binds skip findViewById.
 */
package com.pelsalio.moyuapp.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Row holder of CommonRecyclerAdapter; finds each child view once and keeps it. */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * A hit comes from the cache; an id not found stores null, so it is looked up again on the
     * next call.
     */
    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    /**
     * Throws if the view is not an ImageView; returns the holder so calls can be chained.
     */
    public ViewHolder setImageResource(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
        return this;
    }
}
