/*
 * List of recommended users that binds avatar, name, online dot and a check mark from each row's
 * bean, keeping the selection on the beans themselves so it survives scrolling and can be read
 * from the data.
 */
package com.pelsalio.moyuapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.RecListBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * Recommended users of the batch greeting: avatar, name and online dot; a tap toggles whether the
 * user is greeted.
 */
public class ManAccostAdapter extends BaseRecyclerMoreAdapter<RecListBean.ListBean> {

    public ManAccostAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached; the RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_man_accost_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder makes only this holder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        RecListBean.ListBean bean = mDatas.get(position);
        ImageLoadeUtils.loadImage(mContext, bean.getAvatar(), viewHolder.head);
        viewHolder.name.setText(bean.getNick_name());
        // Only online_status 1 shows the dot; any other value hides it.
        viewHolder.onLine.setVisibility(bean.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.check.setImageResource(bean.isSelect() ? R.mipmap.icon_check_y : R.mipmap.icon_check_n);
        // A new listener is set on every bind, so a recycled row never keeps the previous bean's
        // listener.
        viewHolder.itemView.setOnClickListener(v -> {
            // The flag lives on the bean, so a row scrolled away and back shows the same check
            // state.
            bean.setSelect(!bean.isSelect());
            // Uses the holder's current position rather than the bound one, which may be stale
            // after inserts or removals; the change rebinds the row and redraws the check.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView check;
        final ImageView head;
        final View onLine;
        final TextView name;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.iv_check);
            head = itemView.findViewById(R.id.iv_head);
            onLine = itemView.findViewById(R.id.onLine);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
