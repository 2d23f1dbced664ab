/*
 * BaseQuickAdapter for the recharge sheet. It reuses TopUpMoneyAdapterPd.bindMoney for each row,
 * so both adapters draw packages the same way, and it keeps the selection here as a subject id
 * string rather than in the beans.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.me.SubjectsBean;

/**
 * Coin packages of the recharge sheet. The package whose subject id was last given to setId is drawn
 * selected; taps arrive as child clicks on ll_money.
 */
public class RechargeDialogAdapter extends BaseQuickAdapter<SubjectsBean.ListBean, BaseViewHolder> {

    /**
     * Compared with String.valueOf of each bean's subject id; for example, setId("12") selects the
     * package whose id prints as 12.
     */
    private String selectedId = "";

    public RechargeDialogAdapter() {
        super(R.layout.item_top_up_money);
        addChildClickViewIds(R.id.ll_money);
    }

    public void setId(String subjectId) {
        selectedId = subjectId;
        // Every row is redrawn because the previously selected row must also lose its highlight.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SubjectsBean.ListBean bean) {
        TopUpMoneyAdapterPd.bindMoney(holder.itemView, bean, selectedId.equals(String.valueOf(bean.getSubject_id())));
    }
}
