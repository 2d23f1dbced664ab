// Replacement for SuperTextView (not served): a text view with a rounded, filled, outlined or
// vertically shaded background. Layout attributes read (declare them in res/values/attrs.xml):
// stv_solid, stv_stroke_color, stv_shaderStartColor, stv_shaderEndColor (color), stv_corner,
// stv_stroke_width (dimension), stv_shaderEnable (boolean).
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

public class SuperTextView extends AppCompatTextView {
    private static final String[] ATTRS = {"stv_solid", "stv_stroke_color", "stv_shaderStartColor",
            "stv_shaderEndColor", "stv_corner", "stv_stroke_width", "stv_shaderEnable"};
    private int solid;
    private int strokeColor;
    private int shaderStartColor;
    private int shaderEndColor;
    private float corner;
    private int strokeWidth;
    private boolean shaderEnable;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray array = context.obtainStyledAttributes(attrs, sorted);
        boolean any = false;
        for (int i = 0; i < ATTRS.length; i++) {
            int index = Arrays.binarySearch(sorted, ids[i]);
            if (ids[i] == 0 || !array.hasValue(index)) {
                continue;
            }
            any = true;
            switch (i) {
                case 0: solid = array.getColor(index, 0); break;
                case 1: strokeColor = array.getColor(index, 0); break;
                case 2: shaderStartColor = array.getColor(index, 0); break;
                case 3: shaderEndColor = array.getColor(index, 0); break;
                case 4: corner = array.getDimension(index, 0); break;
                case 5: strokeWidth = array.getDimensionPixelSize(index, 0); break;
                default: shaderEnable = array.getBoolean(index, false);
            }
        }
        array.recycle();
        if (any) {
            updateBackground();
        }
    }

    public SuperTextView setSolid(int solid) {
        this.solid = solid;
        updateBackground();
        return this;
    }

    public SuperTextView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
        return this;
    }

    public SuperTextView setShaderStartColor(int shaderStartColor) {
        this.shaderStartColor = shaderStartColor;
        shaderEnable = true;
        updateBackground();
        return this;
    }

    public SuperTextView setShaderEndColor(int shaderEndColor) {
        this.shaderEndColor = shaderEndColor;
        shaderEnable = true;
        updateBackground();
        return this;
    }

    /**
     * The gradient always runs top to bottom and stv_shaderMode is not read, whereas the library's
     * SuperTextView can shade in other directions.
     */
    private void updateBackground() {
        GradientDrawable drawable = new GradientDrawable();
        if (shaderEnable) {
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            drawable.setColors(new int[]{shaderStartColor, shaderEndColor});
        } else {
            drawable.setColor(solid);
        }
        drawable.setCornerRadius(corner);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        setBackground(drawable);
    }
}
