/*
 * Adapter over mDatas that keeps the selection in each bean's isSelect flag. Binding reads the
 * flag, a tap rewrites every flag and redraws, and getSelectData scans for the first flagged bean.
 * bindMoney is the shared row filler that RechargeDialogAdapter also calls, passing its own
 * selected flag.
 */
package com.pelsalio.moyuapp.ui.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.me.SubjectsBean;

import java.math.BigDecimal;

/**
 * Single-choice grid of coin packages. The selected package is the one whose isSelect is 1; a tap
 * makes the tapped package the only selected one and tells the listener.
 */
public class TopUpMoneyAdapterPd extends BaseRecyclerMoreAdapter<SubjectsBean.ListBean> {

    /**
     * Optional; while null, taps only change the selection.
     */
    private OnTopUpMoneyClickListener topUpMoneyClickLis;

    public TopUpMoneyAdapterPd(Context context) {
        super(context);
    }

    public void setTopUpMoneyClickLis(OnTopUpMoneyClickListener listener) {
        topUpMoneyClickLis = listener;
    }

    /** The selected package, null when none is. */
    public SubjectsBean.ListBean getSelectData() {
        // Linear scan that returns the first bean flagged 1, even if the data carries several.
        for (SubjectsBean.ListBean bean : mDatas) {
            if (bean.getIsSelect() == 1) return bean;
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoneyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_top_up_money, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoneyViewHolder moneyHolder = (MoneyViewHolder) holder;
        SubjectsBean.ListBean bean = mDatas.get(position);
        // The highlight comes from the bean's own flag, so a redraw always matches the data.
        bindMoney(moneyHolder.itemView, bean, bean.getIsSelect() == 1);
        // Reattached on each bind and capturing this position's bean, so a recycled row acts on
        // its current package.
        moneyHolder.itemView.setOnClickListener(v -> {
            // Compares by reference, so only this exact object gets 1 even if another bean has
            // equal content. Tapping the third of four packages gives the flags 0, 0, 1, 0.
            for (SubjectsBean.ListBean item : mDatas) item.setIsSelect(item == bean ? 1 : 0);
            // A full refresh, because the previously selected row can be anywhere in the list and
            // must redraw unselected.
            notifyDataSetChanged();
            // Called after the flags are set, so getSelectData inside the listener returns the
            // tapped bean.
            if (topUpMoneyClickLis != null) topUpMoneyClickLis.onItemClick(bean);
        });
    }

    /** Fills an item_top_up_money row: coins, price, offer text and the selected frame. */
    static void bindMoney(View item, SubjectsBean.ListBean bean, boolean selected) {
        // The price passes through BigDecimal stripTrailingZeros and toPlainString, so 30.0 prints
        // as 30, and 100 prints as 100 instead of 1E+2.
        Context context = item.getContext();
        ((TextView) item.findViewById(R.id.tv_coin)).setText(context.getString(R.string.money_coin, bean.getCoin()));
        ((TextView) item.findViewById(R.id.tv_money)).setText(context.getString(R.string.money_rmb,
                BigDecimal.valueOf(bean.getRmb()).stripTrailingZeros().toPlainString()));
        TextView tip = item.findViewById(R.id.tv_tip);
        // An empty or null tip hides the label.
        tip.setVisibility(TextUtils.isEmpty(bean.getTip()) ? View.GONE : View.VISIBLE);
        // Called even when the tip is hidden, which also clears an old tip on a recycled row.
        tip.setText(bean.getTip());
        // Selection is shown by the background colour alone: the selected colour for a selected
        // package, white otherwise.
        item.setBackgroundColor(context.getResources().getColor(selected ? R.color.color_FBF3E1 : R.color.white));
    }

    /**
     * A plain holder; bindMoney looks up the row's views by id on each bind.
     */
    static class MoneyViewHolder extends RecyclerView.ViewHolder {
        MoneyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnTopUpMoneyClickListener {
        void onItemClick(SubjectsBean.ListBean bean);
    }
}
