/*
 * Shows search groups, each row with a title and a nested wrap-around list of tag options. Each
 * bind builds a fresh FlexboxLayoutManager and SearchTagAdapter over the group's option list, so
 * both adapters share that list. A tag tap is first handled in SearchTagAdapter, which marks the
 * single selection; the listener here then marks the same list again and refreshes every row. Rows
 * without options get no nested adapter.
 */
package com.pelsalio.moyuapp.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.search.SearchItemBean;
import com.pelsalio.moyuapp.bean.search.SearchTagBean;
import com.pelsalio.moyuapp.utils.ClickUtils;

import java.util.List;

import log.LogUtil;

public class SearchItemAdapter extends BaseRecyclerMoreAdapter<SearchItemBean> {

    public SearchItemAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder ViewHolder = (ViewHolder) holder;
        // Position indexes mDatas directly, so the data must not change size without a notify.
        SearchItemBean mBean = mDatas.get(position);
        ViewHolder.tvTitle.setText(mBean.getTitle());
        List<SearchTagBean> mTagDatas = mBean.getOption();
        // A null or empty option list clears the nested adapter so a recycled row shows no old
        // tags.
        if (mTagDatas != null && mTagDatas.size() > 0) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            ViewHolder.rvContent.setLayoutManager(layoutManager);
            SearchTagAdapter mTagAdapter = new SearchTagAdapter(mContext);
            ViewHolder.rvContent.setAdapter(mTagAdapter);
            mTagAdapter.updateItems(mTagDatas);
            mTagAdapter.setOnItemClickListener(new SearchTagAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    LogUtil.d(" onClick -->> position = " + position);
                    // The tap is acted on only when ClickUtils.isClickAllowed() returns true.
                    if (!ClickUtils.isClickAllowed()) return;
                    // Applies single selection to the list the tag adapter also holds, so both
                    // agree.
                    checkItem(position, mTagDatas);
                    // Rebinding all rows also rebuilds each nested adapter from the updated lists.
                    notifyDataSetChanged();
                }
            });
        } else {
            ViewHolder.rvContent.setAdapter(null);
        }


    }

    /**
     * Views are found by id once per holder and reused on rebinds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView rvContent;
        private TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rvContent = itemView.findViewById(R.id.rv_content);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Sets selected to 1 only at position and 0 elsewhere, e.g. position 2 in four tags gives
     * 0,0,1,0; a null list is left alone and an out-of-range position clears every tag.
     */
    private void checkItem(int position, List<SearchTagBean> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (position == i) {
                    list.get(i).setSelected(1);
                } else {
                    list.get(i).setSelected(0);
                }
            }
        }
    }
}
