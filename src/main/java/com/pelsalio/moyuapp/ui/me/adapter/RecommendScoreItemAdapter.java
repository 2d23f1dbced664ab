/*
 * Uses android's two-line list item, with the value in text1 made bold in convert and the title in
 * text2.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsalio.moyuapp.bean.me.SimpleBean;

/** Cells of the recommended-score statistics: the value in bold over its title. */
public class RecommendScoreItemAdapter extends BaseQuickAdapter<SimpleBean, BaseViewHolder> {

    public RecommendScoreItemAdapter() {
        super(android.R.layout.simple_list_item_2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SimpleBean item) {
        TextView value = holder.getView(android.R.id.text1);
        // Set on every bind, since the platform layout has no bold text.
        value.setTypeface(Typeface.DEFAULT_BOLD);
        value.setText(item.getValue());
        holder.setText(android.R.id.text2, item.getTitle());
    }
}
