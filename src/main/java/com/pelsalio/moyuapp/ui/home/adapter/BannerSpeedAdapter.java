/*
 * Shows a list of image URLs from mDatas as rounded images in the speed banner layout. Rows have
 * no click handling, and the view holder only caches the image view.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

public class BannerSpeedAdapter extends BaseRecyclerMoreAdapter<String> {


    public BannerSpeedAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        BannerHolder bannerHolder = (BannerHolder) holder;
        String s = mDatas.get(position);

        // The corner value here is 80, ten times the 8 that BannerAdapter passes for its posters.
        ImageLoadeUtils.loadCornerImage(mContext, s, 80, bannerHolder.mImageView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerHolder(LayoutInflater.from(mContext).inflate(R.layout.item_speed_banner_view, parent, false));
    }

    /**
     * This holder is separate from BannerAdapter's, although both look up the same iv_img id in
     * their own layouts.
     */
    static class BannerHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_img);
        }
    }
}
