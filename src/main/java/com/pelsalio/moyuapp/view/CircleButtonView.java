/*
 * Draws a filled circle and, while a finger is down, a ring arc that grows clockwise from the top
 * with the time since the press. The press time is the only state: 0 means not pressed, and any
 * other value is the press start in wall-clock milliseconds. onDraw keeps the animation going by
 * posting another redraw every 50 ms until the ring is full. A release calls performClick, so an
 * ordinary click listener sees the tap; a cancel does not.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round press-and-hold button: while held, a ring fills up over MAX_TIME milliseconds; releasing
 * empties it again.
 */
public class CircleButtonView extends View {
    /**
     * 60,000 ms, so the ring fills after one minute of holding.
     */
    private static final long MAX_TIME = 60_000;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private long pressTime;

    public CircleButtonView(Context context) {
        this(context, null);
    }

    public CircleButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fill.setColor(0xFFFF5C8D);
        ring.setColor(0xFFFFD24A);
        ring.setStyle(Paint.Style.STROKE);
        // Four density-independent pixels wide. The same width also insets the filled circle so it
        // stays inside the ring.
        ring.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressTime = System.currentTimeMillis();
                invalidate();
                // Claiming the down is required to receive the move and up events that follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressTime = 0;
                invalidate();
                // Only a real release clicks. A cancel, such as a parent taking the gesture over,
                // only resets the ring.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ring.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f - inset, fill);
        // When not pressed only the circle is drawn and no redraw is posted, which ends the
        // animation loop.
        if (pressTime == 0) return;
        // For example, holding for 15 s gives progress 0.25, a 90-degree arc from the top (-90) to
        // the right.
        float progress = Math.min(1f, (System.currentTimeMillis() - pressTime) / (float) MAX_TIME);
        // Inset by half the stroke so the ring's stroke lies fully inside the view.
        bounds.set(getWidth() / 2f - size / 2f + inset / 2, getHeight() / 2f - size / 2f + inset / 2,
                getWidth() / 2f + size / 2f - inset / 2, getHeight() / 2f + size / 2f - inset / 2);
        canvas.drawArc(bounds, -90, 360 * progress, false, ring);
        // Asks for another frame in 50 ms. After 60 s the ring stays full and no more redraws are
        // posted.
        if (progress < 1) postInvalidateDelayed(50);
    }
}
