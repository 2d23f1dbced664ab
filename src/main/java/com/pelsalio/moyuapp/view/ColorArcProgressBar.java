/*
 * Draws a fixed track arc and a value arc over the same square. Both start at 135 degrees and run
 * clockwise, and the value arc covers the same share of the 270-degree sweep that currentValues is
 * of maxValues. Setting a value clamps it and redraws.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** 270-degree arc gauge showing a value out of 100. */
public class ColorArcProgressBar extends View {
    /**
     * Android angles start at three o'clock and grow clockwise, so 135 is lower left and a
     * 270-degree sweep ends at 45, lower right, leaving a gap at the bottom.
     */
    private static final float START = 135;
    private static final float SWEEP = 270;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float maxValues = 100;
    private float currentValues;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Ten density-independent pixels, with round caps on both arcs.
        float width = getResources().getDisplayMetrics().density * 10;
        for (Paint paint : new Paint[]{track, arc}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(width);
        }
        track.setColor(0x33FFFFFF);
        arc.setColor(0xFFFF5C8D);
    }

    public void setCurrentValues(float currentValues) {
        // Clamped to the range 0 to maxValues. For example, 150 becomes 100 and draws the full 270
        // degrees, while 50 draws 135.
        this.currentValues = Math.max(0, Math.min(currentValues, maxValues));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arc.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // A square of the shorter side, inset by half the stroke so the stroke stays inside. In a
        // view that is not square, the square sits at the top-left corner.
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(bounds, START, SWEEP, false, track);
        canvas.drawArc(bounds, START, SWEEP * currentValues / maxValues, false, arc);
    }
}
