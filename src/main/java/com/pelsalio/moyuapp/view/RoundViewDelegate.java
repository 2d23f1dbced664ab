/*
 * Keeps one GradientDrawable together with its fill colour, stroke colour and stroke width. Each
 * setter first captures the view's existing plain-colour background once, stores the new value,
 * and then rebuilds the drawable. The owning view calls apply on every size change so the corner
 * radius stays at half its height.
 */
package com.pelsalio.moyuapp.view;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rounded background of the Round* views: a fill colour and a stroke, with corners of half the
 * view's height. Until a setter runs, the view keeps the background its layout gave it; a plain
 * colour background of the layout becomes the fill.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;
    /**
     * False until the first setter runs; until then apply leaves the view's background untouched.
     */
    private boolean configured;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int backgroundColor) {
        configure();
        this.backgroundColor = backgroundColor;
        apply();
    }

    public void setStrokeColor(int strokeColor) {
        configure();
        this.strokeColor = strokeColor;
        apply();
    }

    public void setStrokeWidth(int strokeWidth) {
        configure();
        this.strokeWidth = strokeWidth;
        apply();
    }

    private void configure() {
        if (configured) return;
        configured = true;
        // Only a ColorDrawable carries a single colour to copy; any other background leaves the
        // fill at 0, which is transparent.
        if (view.getBackground() instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) view.getBackground()).getColor();
        }
    }

    void apply() {
        if (!configured) return;
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        // Example: a height of 40 gives a radius of 20, so the ends are fully round; at height 0,
        // before layout, the corners are square until onSizeChanged calls apply again.
        background.setCornerRadius(view.getHeight() / 2f);
        // The same drawable instance is set again on each call.
        view.setBackground(background);
    }
}
