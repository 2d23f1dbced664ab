/*
 * Lists payment methods as selectable cards and keeps a single-choice selection inside the beans
 * themselves. Tapping a row calls setCheckAll, which writes the selected flag into every
 * PayTypeBean and redraws the list, then hands the tapped bean to the OnPayTypeSelectListener set
 * through setOnItemClickListener. onBindViewHolder turns the flag into card colours and the
 * channel string into an icon.
 */
package com.pelsalio.moyuapp.ui.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.pay.PayTypeBean;

public class PayTypeAdapter extends BaseRecyclerMoreAdapter<PayTypeBean> {
    OnPayTypeSelectListener mOnItemClickListener;

    public PayTypeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {
        return new PayViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pay_of_type, group, false));
    }

    public void setOnItemClickListener(OnPayTypeSelectListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    /**
     * Marks only the bean at pos as selected (1) and every other bean as 0; e.g. three beans and
     * pos 1 give 0, 1, 0. A null list is a no-op, and a pos outside the list clears every
     * selection. notifyDataSetChanged makes every visible card rebind with its new colours.
     */
    private void setCheckAll(int pos) {
        if (mDatas == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            PayTypeBean bean = mDatas.get(i);
            if (i == pos) {
                bean.setSelected(1);
            } else {
                bean.setSelected(0);
            }
        }
        notifyDataSetChanged();
    }

    public OnPayTypeSelectListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PayViewHolder viewHolder = (PayViewHolder) holder;
        final PayTypeBean bean = mDatas.get(position);
        viewHolder.tvPayName.setText(bean.getName());
        // A selected value of 1 gives the light fill with the green stroke; any other value gives
        // the white fill with the grey stroke.
        if (1 == bean.getSelected()) {
            viewHolder.stvpaytype.setSolid(mContext.getApplicationContext().getResources().getColor(R.color.color_F7FFFA));
            viewHolder.stvpaytype.setStrokeColor(mContext.getApplicationContext().getResources().getColor(R.color.color_48C759));
        } else {
            viewHolder.stvpaytype.setSolid(mContext.getApplicationContext().getResources().getColor(R.color.color_ffffff));
            viewHolder.stvpaytype.setStrokeColor(mContext.getApplicationContext().getResources().getColor(R.color.color_DDDDDD));
        }
        // Both checks run, so a channel containing both substrings ends with the alipay icon, and
        // one matching neither keeps whatever image the view already holds.
        if (bean.getChannel().contains("wechat")) {
            viewHolder.ivIcon.setImageResource(R.mipmap.weixin_pay);
        }
        if (bean.getChannel().contains("alipay")) {
            viewHolder.ivIcon.setImageResource(R.mipmap.zhifubao_pay);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before the listener fires, so the bean it receives is
                // already flagged as selected.
                setCheckAll(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItem(bean);
                }
            }
        });
    }

    public static class PayViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPayName;
        private ImageView ivIcon;
        private SuperTextView stvpaytype;

        public PayViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPayName= itemView.findViewById(R.id.tv_name);
            ivIcon= itemView.findViewById(R.id.iv_icon);
            stvpaytype= itemView.findViewById(R.id.stvpaytype);
        }
    }

    public interface OnPayTypeSelectListener {
        void onItem(PayTypeBean bean);
    }

}
