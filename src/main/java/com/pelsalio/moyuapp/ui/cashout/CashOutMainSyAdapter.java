/*
 * List adapter that shows each earnings line string as it was sent, centred in the platform's
 * one-line item.
 */
package com.pelsalio.moyuapp.ui.cashout;

import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Cells of the guild earnings summary: each earnings line of the panel (earnings_list) as sent. */
public class CashOutMainSyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CashOutMainSyAdapter() {
        // Uses the platform's one-text-view item, which is why convert looks up
        // android.R.id.text1.
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        TextView text = holder.getView(android.R.id.text1);
        // The platform item is left-aligned by default, so the line is centred here.
        text.setGravity(Gravity.CENTER);
        text.setText(item);
    }
}
