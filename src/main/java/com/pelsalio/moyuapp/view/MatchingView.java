/*
 * Stacks two views: an ExtendWaveView filling the frame and a 48dp CirImageView centred over it.
 * The whole view starts hidden. visibilityWave shows or hides it, starts or stops the ripple, and
 * records the state that getMatchingState returns.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;

/** Ripple around an avatar, shown while a call match is being looked for. */
public class MatchingView extends FrameLayout {
    private final ExtendWaveView waveView;
    private final CirImageView avatarView;
    private boolean matching;

    public MatchingView(Context context) {
        this(context, null);
    }

    public MatchingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        waveView = new ExtendWaveView(context);
        // The ripple colour is fixed here, not taken from attributes.
        waveView.setColor(Color.parseColor("#FF5C8D"));
        addView(waveView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Converts 48dp to pixels for the avatar's width and height.
        int size = (int) (getResources().getDisplayMetrics().density * 48);
        avatarView = new CirImageView(context);
        addView(avatarView, new LayoutParams(size, size, Gravity.CENTER));
        // Hidden until visibilityWave(true) is called.
        setVisibility(GONE);
    }

    public boolean getMatchingState() {
        return matching;
    }

    /** Shows the ripple with the avatar at avatarUrl, or hides and stops it. */
    public void visibilityWave(boolean show, String avatarUrl) {
        matching = show;
        if (show) {
            // An empty or null URL keeps whatever image the avatar already shows; Glide loads the
            // image asynchronously.
            if (!TextUtils.isEmpty(avatarUrl)) Glide.with(getContext()).load(avatarUrl).into(avatarView);
            setVisibility(VISIBLE);
            waveView.start();
        } else {
            // Stopping clears the waves, so a later show starts with a fresh ripple rather than
            // old circles.
            waveView.stopImmediately();
            setVisibility(GONE);
        }
    }
}
