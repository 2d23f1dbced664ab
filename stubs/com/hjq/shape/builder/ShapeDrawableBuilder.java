// Replacement for hjq ShapeView (not served): builds the rounded, filled, outlined or gradient
// background of a shape view. Layout attributes read (declare them in res/values/attrs.xml):
// shape_solidColor, shape_strokeColor, shape_startColor, shape_endColor (color),
// shape_strokeWidth, shape_radius (dimension). A start and an end color give a left-to-right gradient.
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public class ShapeDrawableBuilder {
    private static final String[] ATTRS = {"shape_solidColor", "shape_strokeColor", "shape_startColor",
            "shape_endColor", "shape_strokeWidth", "shape_radius"};
    private final View view;
    private int solidColor;
    private int strokeColor;
    private int startColor;
    private int endColor;
    private int strokeWidth;
    private float radius;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        Context context = view.getContext();
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray array = context.obtainStyledAttributes(attrs, sorted);
        boolean any = false;
        // Only these six attributes are read. The hjq ShapeView library also reads others, such as
        // the shape type, the gradient angle and shadow settings, which have no effect here.
        for (int i = 0; i < ATTRS.length; i++) {
            int index = Arrays.binarySearch(sorted, ids[i]);
            if (ids[i] == 0 || !array.hasValue(index)) {
                continue;
            }
            any = true;
            switch (i) {
                case 0: solidColor = array.getColor(index, 0); break;
                case 1: strokeColor = array.getColor(index, 0); break;
                case 2: startColor = array.getColor(index, 0); break;
                case 3: endColor = array.getColor(index, 0); break;
                case 4: strokeWidth = array.getDimensionPixelSize(index, 0); break;
                default: radius = array.getDimension(index, 0);
            }
        }
        array.recycle();
        if (any) {
            intoBackground();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        startColor = endColor = 0;
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        if (startColor != 0 || endColor != 0) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{startColor, endColor});
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }
}
