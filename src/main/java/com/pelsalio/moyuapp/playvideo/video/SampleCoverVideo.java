/*
 * Wraps the GSY standard player with its own layout and a cover-image helper. At the end of a
 * video it posts PLAY_DY_VIDEO_AUTO_COMPLETE on the default EventBus with the position the holder
 * set. The pager depends on that position to pick the next page.
 */
package com.pelsalio.moyuapp.playvideo.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.utils.ImageLoadeUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen player of a short video with its cover shown until the picture runs; at the end of
 * the video it tells the pager (PLAY_DY_VIDEO_AUTO_COMPLETE with its position) to move on.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain R.id.thumb, because loadCoverImage looks that view up and casts
        // it to ImageView.
        return R.layout.video_layout_cover;
    }

    public void loadCoverImage(String url) {
        ImageLoadeUtils.loadImage(url, (ImageView) findViewById(R.id.thumb));
    }

    @Override
    protected void onAutoCompletion() {
        // The base completion handling runs first, so the player has settled into its finished
        // state before the pager is told to move on.
        super.onAutoCompletion();
        // getPlayPosition returns whatever setPlayPosition stored in the holder. If that was never
        // called, the pager receives the player's default position.
        EventBus.getDefault().post(new MessageEventBus("PLAY_DY_VIDEO_AUTO_COMPLETE", getPlayPosition()));
    }
}
