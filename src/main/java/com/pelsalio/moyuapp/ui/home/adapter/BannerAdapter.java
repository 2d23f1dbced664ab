/*
 * Shows banner posters as rounded images and turns a tap into navigation. A tap on an item with
 * jump type 2 and a nonzero user id opens that user's detail screen. Any other tap opens a web
 * page from the item's jump info. Items come from mDatas in the base adapter, indexed by adapter
 * position.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.BannerBean;
import com.pelsalio.moyuapp.ui.home.UserDetailNewActivity;
import com.pelsalio.moyuapp.ui.web.CommonWebViewActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

public class BannerAdapter extends BaseRecyclerMoreAdapter<BannerBean.ListBean> {

    public BannerAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        BannerHolder bannerHolder = (BannerHolder) holder;
        BannerBean.ListBean bean = mDatas.get(position);

        // The value 8 is handed to the loader as the corner setting for banner posters.
        ImageLoadeUtils.loadCornerImage(mContext, bean.getPoster(), 8, bannerHolder.mImageView);

        bannerHolder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped whenever isClickAllowed() returns false.
                if (!ClickUtils.isClickAllowed()) {
                    return;
                }

                // The item is looked up again from mDatas at tap time, using the position captured
                // when the row was bound.
                BannerBean.ListBean mBean = mDatas.get(position);
                // Both conditions must hold: jump type 2 with user id 0 falls through to the
                // web-page branch.
                if (mBean.getJump_type() == 2 && mBean.getUser_id() != 0) {
                    UserDetailNewActivity.toActivity(mContext, mBean.getUser_id());
                } else {
                    BannerBean.ListBean.JumpInfoBean jump_info = mBean.getJump_info();
                    // With no jump info the tap does nothing, so such a banner is effectively not
                    // clickable.
                    if (jump_info != null) {
                        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                        // The link and title travel as extras under the keys "url" and "title".
                        intent.putExtra("url", jump_info.getLink());
                        intent.putExtra("title", jump_info.getTitle());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent supplies layout params while RecyclerView itself
        // adds the row.
        return new BannerHolder(LayoutInflater.from(mContext).inflate(R.layout.item_banner_view, parent, false));
    }

    static class BannerHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_img);
        }
    }
}
