// Replacement for GSYVideoPlayer (not served): a video view played with the platform MediaPlayer.
// A subclass may return its own layout from getLayoutId(); its views with the ids surface_container
// (where the picture goes), start (play/pause button), thumb (cover shown while not playing) and
// loading are then used. Without a layout the player builds a surface and a start button itself.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final String TAG = "GSYVideoPlayer";
    protected ViewGroup mTextureViewContainer;
    protected View mStartButton;
    protected View mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    private TextureView textureView;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private VideoAllCallBack videoAllCallBack;
    private String url;
    private String playTag = "";
    private int playPosition = -1;
    private boolean looping;
    private boolean prepared;
    private int videoWidth;
    private int videoHeight;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
            mTextureViewContainer = findViewById(id("surface_container"));
            mStartButton = findViewById(id("start"));
            mThumbImageViewLayout = findViewById(id("thumb"));
            mLoadingProgressBar = findViewById(id("loading"));
        }
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mStartButton == null) {
            ImageView start = new ImageView(context);
            start.setImageResource(android.R.drawable.ic_media_play);
            addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mStartButton = start;
        }
        mStartButton.setOnClickListener(v -> {
            if (mediaPlayer == null) {
                startPlayLogic();
            } else if (mediaPlayer.isPlaying()) {
                onVideoPause();
            } else {
                onVideoResume();
            }
        });
        setLoading(false);
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    /**
     * Returns 0 here, so the player builds its own surface and start button; the library's
     * StandardGSYVideoPlayer returns its own standard layout.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * cacheWithPlay and title are ignored here, and the result is always true; in GSYVideoPlayer
     * the first turns on caching while playing and the second is shown as the video's title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        this.url = url;
        return true;
    }

    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        release();
        GSYVideoManager.instance().setCurrentPlayer(this);
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        mTextureViewContainer.addView(textureView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            setLoading(false);
            mp.start();
            showPlaying(true);
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            fitTexture();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (!looping) {
                showPlaying(false);
                onAutoCompletion();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "cannot play " + url + " (" + what + ", " + extra + ")");
            release();
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            setLoading(true);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + url, e);
            release();
        }
    }

    /** Called when the video has played to its end (not while looping). */
    protected void onAutoCompletion() {
        if (videoAllCallBack != null) {
            videoAllCallBack.onAutoComplete(url);
        }
    }

    public void onVideoPause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            showPlaying(false);
        }
    }

    public void onVideoResume() {
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            showPlaying(true);
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        if (textureView != null) {
            mTextureViewContainer.removeView(textureView);
            textureView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        setLoading(false);
        showPlaying(false);
        GSYVideoManager.instance().clearCurrentPlayer(this);
    }

    public View getStartButton() {
        return mStartButton;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    private void showPlaying(boolean playing) {
        if (mStartButton instanceof ImageView && getLayoutId() == 0) {
            ((ImageView) mStartButton).setImageResource(playing ? android.R.drawable.ic_media_pause
                    : android.R.drawable.ic_media_play);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(playing ? GONE : VISIBLE);
        }
    }

    private void setLoading(boolean loading) {
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(loading ? VISIBLE : INVISIBLE);
        }
    }

    /** Sizes the picture inside the container as GSYVideoType's show type asks. */
    private void fitTexture() {
        int width = mTextureViewContainer.getWidth(), height = mTextureViewContainer.getHeight();
        if (textureView == null || videoWidth == 0 || videoHeight == 0 || width == 0 || height == 0) {
            return;
        }
        float scaleX = width / (float) videoWidth, scaleY = height / (float) videoHeight;
        float scale = GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_FULL ? Math.max(scaleX, scaleY)
                : Math.min(scaleX, scaleY);
        textureView.setLayoutParams(new FrameLayout.LayoutParams((int) (videoWidth * scale),
                (int) (videoHeight * scale), Gravity.CENTER));
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
        fitTexture();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }
}
