// Replacement for MagicIndicator (not served): a rounded line under the selected title that slides with the pager.
// MODE_EXACTLY draws a line of lineWidth centred under the title; the other modes span the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;
    private final boolean showLine;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int mode;
    /**
     * lineHeight starts at 0 here, so nothing is drawn until setLineHeight is called; the
     * library's indicator starts at 3dp high and 10dp wide.
     */
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;

    /** showLine false keeps the indicator invisible; the titles alone then mark the selection. */
    public LinePagerIndicator(Context context, boolean showLine) {
        super(context);
        this.showLine = showLine;
        // The colour is fixed to white; there is no setColors as in the library.
        paint.setColor(Color.WHITE);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    @Override
    public void onPageScrolled(List<View> titleViews, int position, float positionOffset) {
        if (titleViews.isEmpty()) {
            return;
        }
        View from = titleViews.get(Math.min(position, titleViews.size() - 1));
        View to = titleViews.get(Math.min(position + 1, titleViews.size() - 1));
        float left = lineLeft(from) + (lineLeft(to) - lineLeft(from)) * positionOffset;
        float right = lineRight(from) + (lineRight(to) - lineRight(from)) * positionOffset;
        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        invalidate();
    }

    private float lineLeft(View title) {
        // Both MODE_MATCH_EDGE and MODE_WRAP_CONTENT span the whole title here. In the library,
        // MODE_WRAP_CONTENT spans only the title's content bounds.
        return mode == MODE_EXACTLY ? title.getLeft() + (title.getWidth() - lineWidth) / 2f : title.getLeft();
    }

    private float lineRight(View title) {
        return mode == MODE_EXACTLY ? lineLeft(title) + lineWidth : title.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (showLine && lineRect.width() > 0 && lineRect.height() > 0) {
            canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
        }
    }
}
