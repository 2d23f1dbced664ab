/*
 * Draws LINES rounded vertical bars, each in an equal slot across the width. While playing, the
 * tick runnable bumps phase every 100 ms and redraws. Each bar's height follows |sin| of phase
 * plus its index, so the peaks ripple along the row. When stopped, every bar rests at 30% of the
 * height. Detaching from the window stops the loop.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Row of vertical bars that rise and fall while a voice clip plays, and lie still otherwise. */
public class LineWaveVoiceView extends View {
    private static final int LINES = 9;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;
    private int phase;
    /**
     * Reposts itself only while playing; stopPlay also removes any tick that is already queued.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            phase++;
            invalidate();
            if (playing) postDelayed(this, 100);
        }
    };

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void startPlay() {
        // The guard keeps a second tick from being posted, which would double the animation speed.
        if (playing) return;
        playing = true;
        post(tick);
    }

    public void stopPlay() {
        playing = false;
        removeCallbacks(tick);
        // Resetting phase makes every playback start from the same pattern.
        phase = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / (float) LINES;
        // Each stroke is half as wide as its slot, which leaves a gap of the same width between
        // bars.
        paint.setStrokeWidth(step / 2);
        float middle = getHeight() / 2f;
        for (int i = 0; i < LINES; i++) {
            // Example: at phase 0, bar 0 gets sin 0, so level 0.3; bar 2 gets |sin 1.4| ≈ 0.985,
            // so level ≈ 0.99.
            float level = playing ? 0.3f + 0.7f * Math.abs((float) Math.sin((phase + i) * 0.7)) : 0.3f;
            // At level 1 a bar spans the full height, because half is then the whole of middle.
            float half = middle * level;
            float x = step * i + step / 2;
            canvas.drawLine(x, middle - half, x, middle + half, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the tick from reposting on a view that has left the window.
        stopPlay();
        super.onDetachedFromWindow();
    }
}
