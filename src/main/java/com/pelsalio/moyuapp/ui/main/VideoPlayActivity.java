/*
 * Full-screen player screen started through toVideoActivity with a URL extra. init() sets the
 * SampleCoverVideo to loop and starts it. The activity's lifecycle then pauses and resumes the
 * player and releases it when the screen is destroyed.
 */
package com.pelsalio.moyuapp.ui.main;

import android.content.Context;
import android.content.Intent;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.playvideo.video.SampleCoverVideo;

import butterknife.BindView;
import butterknife.OnClick;

/** Plays one video (a banner's) full screen, looping, until the user closes it. */
public class VideoPlayActivity extends BaseActivity {

    /**
     * Extra key shared by toVideoActivity and init(). Both must use the same key.
     */
    private static final String KEY_URL = "url";

    @BindView(R.id.video_player)
    SampleCoverVideo player;

    public static void toVideoActivity(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void init() {
        super.init();
        player.setLooping(true);
        // A missing extra passes null as the URL.
        player.setUp(getIntent().getStringExtra(KEY_URL), true, "");
        player.startPlayLogic();
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the screen is paused, and onResume continues it.
        player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // Before super, which unbinds the views.
        player.release();
        super.onDestroy();
    }
}
