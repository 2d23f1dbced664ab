/*
 * Feeds an endlessly scrolling strip of avatar images. getItemCount reports Integer.MAX_VALUE, and
 * onBindViewHolder wraps each position onto the url list with a modulo. Each url is loaded with
 * Glide into the holder's ImageView, center-cropped and with rounded corners.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.utils.ScreenUtils;

/**
 * 福利头像适配器
 */
public class WelfareHeadAdapter extends BaseRecyclerMoreAdapter<String> {

    private Activity mContext;

    public WelfareHeadAdapter( Activity context) {
        super( context);
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Wraps the large position onto the real list. With three urls, position 7 maps to 7 % 3 =
        // 1, the second url.
        String url = mDatas.get(position % mDatas.size());
        int thisItemROund = ScreenUtils.dip2px(mContext, 6);
        // Skips the load once the activity is finishing or destroyed, since Glide.with will not
        // start a load for a destroyed activity.
        if (null == mContext || mContext.isFinishing() || mContext.isDestroyed()) {
            return;
        }

        Glide.with(mContext).load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(thisItemROund)))
                .into(((HeartViewHolder) holder).mIvHead);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeartViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_welfare_heart_head, parent, false));
    }

    @Override
    public int getItemCount() {
        // Lets the strip scroll far past the real data. The modulo in onBindViewHolder repeats the
        // urls in order.
        return Integer.MAX_VALUE;
    }

    public static class HeartViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head )
        ImageView mIvHead;

        public HeartViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
