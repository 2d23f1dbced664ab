/*
 * Shows tag options as selectable text items and keeps at most one of them selected. A tap, once
 * ClickUtils allows it, marks that item alone as selected, refreshes the list and then passes the
 * position to the registered OnItemClickListener. Selection is stored in each SearchTagBean as 1
 * or 0, and only 1 draws the view as selected.
 */
package com.pelsalio.moyuapp.ui.search.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.search.SearchTagBean;
import com.pelsalio.moyuapp.utils.ClickUtils;

public class SearchTagAdapter extends BaseRecyclerMoreAdapter<SearchTagBean> {

    public SearchTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        SearchTagBean mBean = mDatas.get(position);
        ViewHolder ViewHolder = (ViewHolder) holder;
        // Concatenating with "" turns a null text into the word "null" rather than failing.
        ViewHolder.tvChoice.setText("" + mBean.getText());
        // The selected state is reset on every bind, so recycled views follow the bean.
        ViewHolder.tvChoice.setSelected(mBean.getSelected() == 1);
        // A new listener is attached each bind and captures that bind's position; it stays valid
        // because every selection change triggers a full rebind.
        ViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is acted on only when ClickUtils.isClickAllowed() returns true.
                if (!ClickUtils.isClickAllowed()) return;
                // Selection is updated before the callback, so the listener already sees the new
                // state.
                setAllCheck(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_tag, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvChoice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvChoice = itemView.findViewById(R.id.tv_choice);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Null means taps only change the selection and are not forwarded.
     */
    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Returns without any change or refresh when there is no data or the position is out of range;
     * otherwise exactly one item ends selected, e.g. position 1 of three gives 0,1,0.
     */
    private void setAllCheck(int position) {
        if (mDatas == null) return;
        if (position < 0 || position >= mDatas.size()) return;
        for (int i = 0; i < mDatas.size(); i++) {
            SearchTagBean bean = mDatas.get(i);
            if (position == i) {
                bean.setSelected(1);
            } else {
                bean.setSelected(0);
            }
        }
        // A full refresh redraws both the newly selected item and the one that lost its selection.
        notifyDataSetChanged();
    }
}
