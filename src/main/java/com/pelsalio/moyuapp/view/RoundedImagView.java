/*
 * RoundedImageView with 6dp corners set in its constructor; it is otherwise unchanged.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/** Image with rounded corners. */
public class RoundedImagView extends RoundedImageView {

    public RoundedImagView(Context context) {
        this(context, null);
    }

    public RoundedImagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The corner radius is density times 6, that is 6dp in pixels.
        setCornerRadius(getResources().getDisplayMetrics().density * 6);
    }
}
