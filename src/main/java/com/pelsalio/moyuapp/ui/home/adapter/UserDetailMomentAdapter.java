/*
 * Binds each thumbnail URL into a row and decides for each row whether the "+N" badge shows.
 * setAllSize supplies the total moment count and redraws every row, because the badge depends on
 * that total.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * Thumbnails of a user's latest moments. When the user has more moments than shown, the last
 * thumbnail carries "+N" for the rest.
 */
public class UserDetailMomentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Total number of the user's moments. It stays 0 until setAllSize is called, and with 0 the
     * remainder is negative, so no badge shows.
     */
    private int allSize;

    public UserDetailMomentAdapter() {
        super(R.layout.item_profile_moment);
        addChildClickViewIds(R.id.rivhead);
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String url) {
        ImageLoadeUtils.loadImage(getContext(), url, holder.getView(R.id.rivhead));
        int rest = allSize - getData().size();
        // Header rows are subtracted so the position matches a data index. For example, 9 moments
        // with 4 thumbnails gives rest 5, and only index 3 shows "+5".
        boolean last = holder.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1;
        holder.setText(R.id.tv_more, "+" + rest);
        holder.getView(R.id.tv_more).setVisibility(last && rest > 0 ? View.VISIBLE : View.GONE);
    }
}
