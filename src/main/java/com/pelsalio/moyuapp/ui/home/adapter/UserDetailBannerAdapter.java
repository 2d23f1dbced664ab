/*
 * The view type is each bean's type. Type 1 gets a VideoView and any other value gets a
 * centre-cropped ImageView, both filling the page. onBindViewHolder follows the same split. It
 * gives a video its link and starts it, muted and looping, once prepared; an image just loads the
 * link.
 */
package com.pelsalio.moyuapp.ui.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.pelsalio.moyuapp.bean.home.RotationBean;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/**
 * Pages of the profile banner: type 1 plays the profile video muted in a loop, type 0 shows a
 * poster.
 */
public class UserDetailBannerAdapter extends BaseRecyclerMoreAdapter<RotationBean> {

    public UserDetailBannerAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the bean's type means RecyclerView only reuses a video holder for another
        // video page and an image holder for another image page.
        return mDatas.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = new VideoView(mContext);
        } else {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view = imageView;
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RotationBean bean = mDatas.get(position);
        // Branches on the view's class instead of the type; this matches because
        // onCreateViewHolder builds the VideoView only for type 1.
        if (holder.itemView instanceof VideoView) {
            VideoView videoView = (VideoView) holder.itemView;
            videoView.setVideoURI(Uri.parse(bean.getLink()));
            // Playback waits for preparation; each bind sets a new listener, so a recycled
            // VideoView starts the newly set link.
            videoView.setOnPreparedListener(player -> {
                player.setLooping(true);
                player.setVolume(0f, 0f);
                videoView.start();
            });
        } else {
            ImageLoadeUtils.loadImage(mContext, bean.getLink(), (ImageView) holder.itemView);
        }
    }
}
