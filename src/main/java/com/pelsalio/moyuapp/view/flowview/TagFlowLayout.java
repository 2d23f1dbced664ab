/*
 * setAdapter links the adapter in both directions and builds the views. changeAdapter removes
 * every child, then creates one view per item, giving each a click listener that passes its
 * position to the adapter's onSelected. Measuring and placing the tags is left to FlowLayout.
 */
package com.pelsalio.moyuapp.view.flowview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** FlowLayout whose tags come from a {@link TagAdapter}; tapping one calls onSelected. */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // Attaching first lets a later notifyDataChanged reach this layout.
        adapter.attach(this);
        changeAdapter();
    }

    void changeAdapter() {
        // Every call rebuilds all the tag views; none are reused.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = createView(adapter, i);
            // A per-iteration copy that the click lambda can capture.
            int position = i;
            view.setOnClickListener(v -> adapter.onSelected(position, v));
            addView(view);
        }
    }

    /**
     * The type parameter ties getItem's result to getView's item parameter.
     */
    private <T> View createView(TagAdapter<T> tagAdapter, int position) {
        // Since the rebuild starts from an empty layout, getChildCount here equals position, so
        // index and selectedCount are the same number as position.
        return tagAdapter.getView(this, position, tagAdapter.getItem(position), position, getChildCount());
    }
}
