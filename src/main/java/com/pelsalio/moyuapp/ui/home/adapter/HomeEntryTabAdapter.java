/*
 * Renders the home screen's entry tiles. Each tile's type string picks a matching pair of
 * background and title images. Its subtitle is shown when present. A tap reports the tile's type
 * to an optional listener. The listener is read when the tap happens, so it can be set before or
 * after binding.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.HomeTopTabBean;

public class HomeEntryTabAdapter extends BaseRecyclerMoreAdapter<HomeTopTabBean> {

    /**
     * While this is null, tile taps are ignored.
     */
    private OnTabClickListener mOnItemClickListenter;

    public HomeEntryTabAdapter(Context context) {
        super(context);
    }

    public OnTabClickListener getOnItemClickListenter() {
        return mOnItemClickListenter;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder tHolder = (ViewHolder) holder;

        HomeTopTabBean bean = mDatas.get(position);
        // An empty or null subtitle skips setText, leaving whatever text the view already shows.
        if(!TextUtils.isEmpty(bean.sub_title)){
            tHolder.tvsubtitle.setText(bean.sub_title);
        }
        tHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListenter != null) {
                    // The bean captured at bind time supplies the type, so the listener gets the
                    // type of the row as it was bound.
                    mOnItemClickListenter.onClick(bean.getType());
                }
            }
        });

        String type = bean.getType();

        // Known types are "invite", "voice_match", "video_match" and "daily_task". Any other type
        // sets no images and keeps the views' current drawables.
        switch (type) {
            case "invite":
                tHolder.ivImg.setImageResource(R.mipmap.icon_home_top_bg4);
                tHolder.ivTitle.setImageResource(R.mipmap.icon_home_top_text4);
                break;
            case "voice_match":
                tHolder.ivImg.setImageResource(R.mipmap.icon_home_top_bg2);
                tHolder.ivTitle.setImageResource(R.mipmap.icon_home_top_text2);
                break;
            case "video_match":
                tHolder.ivImg.setImageResource(R.mipmap.icon_home_top_bg1);
                tHolder.ivTitle.setImageResource(R.mipmap.icon_home_top_text1);
                break;
            case "daily_task":
                tHolder.ivImg.setImageResource(R.mipmap.icon_home_top_bg3);
                tHolder.ivTitle.setImageResource(R.mipmap.icon_home_top_text3);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_top_tab_view, parent, false));
    }

    public void setOnItemClickListenter(OnTabClickListener mOnItemClickListenter) {
        this.mOnItemClickListenter = mOnItemClickListenter;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * ivTitle is an ImageView that holds the title artwork.
         */
        ImageView ivTitle;
        ImageView ivImg;
        TextView tvsubtitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The title image is looked up under the tv_title id.
            ivTitle = itemView.findViewById(R.id.tv_title);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvsubtitle = itemView.findViewById(R.id.tvsubtitle);
        }
    }

    /**
     * The callback receives the tapped tile's type string, for example "daily_task".
     */
    public interface OnTabClickListener {
        void onClick(String type);
    }
}
