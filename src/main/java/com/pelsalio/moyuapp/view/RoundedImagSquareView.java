/*
 * RoundedImageView with 6dp corners, measured square with its height taken from its width.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/** Square image with rounded corners */
public class RoundedImagSquareView extends RoundedImageView {

    public RoundedImagSquareView(Context context) {
        this(context, null);
    }

    public RoundedImagSquareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImagSquareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 6dp to pixels.
        setCornerRadius(getResources().getDisplayMetrics().density * 6);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec, so both sides resolve the same way; for
        // example, an exact width of 300 gives a 300 x 300 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
