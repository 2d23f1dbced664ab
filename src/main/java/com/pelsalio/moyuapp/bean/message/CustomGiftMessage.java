/*
 * Renders a gift content as a chat row. It calls clearView first, then stops if checkRevoke
 * reports true or ext_info is missing. Otherwise it adds an icon-and-text row from ChatRows to
 * bubble 2 and calls showStatus.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;
import android.text.TextUtils;

import com.pelsalio.moyuapp.ui.message.adapter.ChatAdapter;

/** Chat row of a sent gift: icon, name and count, and whether it was received. */
public class CustomGiftMessage extends Message {
    private final CustomGiftBean mMyCustomBean;

    public CustomGiftMessage(io.rong.imlib.model.Message message) {
        this.message = message;
        // The cast is unconditional. MessageFactory creates this row only for CustomGiftBean
        // contents.
        mMyCustomBean = (CustomGiftBean) message.getContent();
    }

    public CustomGiftBean getmMyCustomBean() {
        return mMyCustomBean;
    }

    @Override
    public String getSummary() {
        return "[礼物]";
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        CustomGiftBean.ExtInfoBean info = mMyCustomBean.getExt_info();
        if (checkRevoke(viewHolder) || info == null) return;
        // Counts below 1 are shown as 1. A gift named Cake with gift_num 0 reads Cake x1, and with
        // gift_num 3 it reads Cake x3.
        String text = info.getGift_name() + " x" + Math.max(1, info.getGift_num());
        // When status text is present, it goes on a second line under the name and count.
        if (!TextUtils.isEmpty(info.getGift_status_text())) text += "\n" + info.getGift_status_text();
        getBubbleView(viewHolder, 2).addView(ChatRows.gift(context, info.getGift_icon(), text, isSelf()));
        showStatus(viewHolder);
    }

    @Override
    public void save() {
    }
}
