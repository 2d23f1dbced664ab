/*
 * Subclasses supply onClick; updateDrawState replaces the default link look with a plain coloured
 * stretch.
 */
package com.pelsalio.moyuapp.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/** A tappable stretch of text drawn in its own colour, without underline. */
public abstract class SpannableClickable extends ClickableSpan {

    /**
     * A colour value, not a resource id, since it goes straight to TextPaint.setColor.
     */
    private final int textColor;

    public SpannableClickable(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        paint.setColor(textColor);
        paint.setUnderlineText(false);
    }
}
