/*
 * Draws filled circles that grow from the centre and fade out. While running, each onDraw adds a
 * new wave timestamp at most every SPEED ms. It then draws every live wave with a radius and
 * opacity set by its age, and drops waves older than DURATION. Finally it schedules the next frame
 * about 16 ms later for as long as it is running or waves remain. start and stopImmediately only
 * change the running flag (the latter also clears the waves) and invalidate; the draw loop does
 * all the work.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Circles that spread out from the centre and fade, while started (the "calling" ripple). */
public class ExtendWaveView extends View {
    /**
     * Lifetime of one wave in ms; a wave's progress is its age divided by this, running from 0 to
     * 1.
     */
    private static final long DURATION = 2000;
    /**
     * Minimum gap in ms between new waves, so about four waves are alive at once (2000 / 600).
     */
    private static final long SPEED = 600;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Creation times of the live waves, oldest first.
     */
    private final List<Long> waves = new ArrayList<>();
    private boolean running;
    /**
     * Starts at 0, so the first frame after start always creates a wave at once.
     */
    private long lastCreate;

    public ExtendWaveView(Context context) {
        this(context, null);
    }

    public ExtendWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void start() {
        if (running) return;
        running = true;
        invalidate();
    }

    public void stopImmediately() {
        running = false;
        waves.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        // Example: with waves created at 0 and 600, a frame at 1250 adds one (1250 - 600 >= 600),
        // and lastCreate becomes 1250.
        if (running && now - lastCreate >= SPEED) {
            waves.add(now);
            lastCreate = now;
        }
        // A wave at progress 1 would touch the shorter side of the view.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // The loop overwrites the paint's alpha for each wave, so the caller's value is kept here
        // and restored after the loop.
        int alpha = paint.getAlpha();
        // Walks backwards so remove(i) does not shift waves that are still to be visited.
        for (int i = waves.size() - 1; i >= 0; i--) {
            float progress = (now - waves.get(i)) / (float) DURATION;
            if (progress >= 1) {
                waves.remove(i);
                continue;
            }
            // Example: a wave 500 ms old has progress 0.25, so alpha 191 and radius a quarter of
            // maxRadius.
            paint.setAlpha((int) (255 * (1 - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, paint);
        }
        paint.setAlpha(alpha);
        // Once stopped, frames continue only until the last wave has expired.
        if (running || !waves.isEmpty()) postInvalidateDelayed(16);
    }
}
