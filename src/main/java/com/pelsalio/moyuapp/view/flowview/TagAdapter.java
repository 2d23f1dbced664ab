/*
 * Holds the data list and a back reference to the TagFlowLayout that attach sets. The layout asks
 * it for the count, items and views, and forwards taps to onSelected. notifyDataChanged makes the
 * layout rebuild every tag view.
 */
package com.pelsalio.moyuapp.view.flowview;

import android.view.View;

import java.util.List;

/** Supplies the tag views of a {@link TagFlowLayout} and hears which tag was tapped. */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list counts as empty, so the layout builds no views and never calls getItem.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** View of the tag at position; selectedCount is how many tags are shown before it. */
    public abstract View getView(FlowLayout parent, int position, T t, int index, int selectedCount);

    /**
     * Does nothing by default; override it to react to a tap.
     */
    public void onSelected(int position, View view) {
    }

    /** Rebuilds every tag view from the data. */
    public void notifyDataChanged() {
        // Before setAdapter has attached a layout, this call does nothing.
        if (layout != null) layout.changeAdapter();
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
