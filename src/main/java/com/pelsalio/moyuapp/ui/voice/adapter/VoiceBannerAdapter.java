/*
 * Binds a list of RotationBean entries into banner cards, each showing a rounded image and, for
 * type 1 entries, an inline SmallGSYVideoPlayer that starts playing as soon as the card is bound.
 * Taps on a video entry open VideoPlayActivity with its link. Taps on an image entry open an image
 * viewer over all non-video links, starting at the tapped one. The entries come from mDatas, which
 * BaseRecyclerMoreAdapter holds.
 */
package com.pelsalio.moyuapp.ui.voice.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.RotationBean;
import com.pelsalio.moyuapp.ui.main.VideoPlayActivity;
import com.pelsalio.moyuapp.utils.ClickUtils;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.pelsalio.moyuapp.utils.Utils;
import com.pelsalio.moyuapp.view.SmallGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class VoiceBannerAdapter extends BaseRecyclerMoreAdapter<RotationBean> {

    public VoiceBannerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // The count is the list size, so every bound position is already below it and the modulo
        // in onBindViewHolder maps it to itself.
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        BannerViewHolder bannerHolder = (BannerViewHolder) holder;
        // Returns before touching the views when there is nothing to show, which also keeps the
        // modulo below from dividing by zero.
        if (mDatas ==null ||  mDatas.size() == 0) return;
        // Wraps the adapter position into the list; with three entries, position 4 would read
        // entry 1.
        int index = position % mDatas.size();
        RotationBean rotation = mDatas.get(index);

        // The link is loaded as a picture with corner radius 6 for both types, so for a video the
        // picture sits under the player.
        ImageLoadeUtils.loadCornerImage(mContext, rotation.getLink(), 6, bannerHolder.imageView);

        if (rotation.getType() == 1) {// 视频
            bannerHolder.player.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(rotation.getLink())) {
                // Prepares the player with the link and then presses its start button so playback
                // begins on bind; an empty link leaves the player visible but not set up.
                bannerHolder.player.setUp(rotation.getLink(), false, "");
                bannerHolder.player.getStartButton().performClick();
            }
            bannerHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(rotation.getLink())) return;
                    VideoPlayActivity.toVideoActivity(mContext, rotation.getLink());
                }
            });
        } else { // 图片
            bannerHolder.player.setVisibility(View.GONE);
            bannerHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isClickAllowed()) return;
                    // Collects the links of all non-video entries, in list order, as the viewer's
                    // pages.
                    List<String> images = new ArrayList<>();
                    for (RotationBean bean : mDatas) {
                        if (bean.getType() != 1) {
                            images.add(bean.getLink());
                        }
                    }
                    // idx counts the non-video entries before index, turning a banner position
                    // into a position in images; with types [1, 0, 1, 0] and index 3 only entry 1
                    // counts, so idx is 1, the second picture.
                    int idx = 0;
                    for (int i = 0; i < index; i++) {
                        if (mDatas.get(i).getType() != 1) {
                            idx++;//处理视频轮播占位置的情况
                        }
                    }
                    Utils.lookImage(mContext, idx, images);
                }
            });
        }
        // Set for both types; for image entries the player is GONE, so it never receives taps.
        bannerHolder.player.setOnClickListener(v1 -> {
            if (TextUtils.isEmpty(rotation.getLink())) return;
            VideoPlayActivity.toVideoActivity(mContext, rotation.getLink());
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_voice_banner, parent, false));
    }

    /**
     * Holds the player and image views, looked up once from item_voice_banner.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        SmallGSYVideoPlayer player;
        ImageView imageView;
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.player);
            imageView = itemView.findViewById(R.id.iv_img);
        }
    }
}
