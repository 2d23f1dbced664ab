// Replacement for BackgroundLibrary (not served): lets layouts give any view a rounded, filled or
// outlined background with the attributes bl_corners_radius, bl_stroke_width (dimension),
// bl_solid_color and bl_stroke_color (color); declare them in res/values/attrs.xml. inject() installs
// a layout-inflater factory (creating views through AppCompat when the activity uses it), so it works
// for layouts inflated after the call and only while the inflater has no factory of its own yet.
package com.noober.background;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

public final class BackgroundLibrary {
    private static final String[] ATTRS = {"bl_corners_radius", "bl_stroke_width", "bl_solid_color", "bl_stroke_color"};

    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater.getFactory() != null) {
            return;
        }
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, @NonNull String name, @NonNull Context viewContext, @NonNull AttributeSet attrs) {
                View view = null;
                if (context instanceof AppCompatActivity) {
                    view = ((AppCompatActivity) context).getDelegate().createView(parent, name, viewContext, attrs);
                }
                if (view == null) {
                    try {
                        view = inflater.createView(name, name.contains(".") ? null : "android.widget.", attrs);
                    } catch (Exception e) {
                        return null;
                    }
                }
                applyBackground(view, attrs);
                return view;
            }

            @Override
            public View onCreateView(@NonNull String name, @NonNull Context viewContext, @NonNull AttributeSet attrs) {
                return onCreateView(null, name, viewContext, attrs);
            }
        });
    }

    private static void applyBackground(View view, AttributeSet attrs) {
        Context context = view.getContext();
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray array = context.obtainStyledAttributes(attrs, sorted);
        GradientDrawable drawable = null;
        float[] sizes = new float[2];
        int[] colors = new int[2];
        // Only these four attributes are read, so a view gets at most one plain GradientDrawable
        // with a fill, corners and a stroke. BackgroundLibrary itself also reads gradient
        // attributes and pressed, selected and other state attributes, which this loop ignores.
        for (int i = 0; i < ATTRS.length; i++) {
            int index = Arrays.binarySearch(sorted, ids[i]);
            if (ids[i] != 0 && array.hasValue(index)) {
                drawable = new GradientDrawable();
                if (i < 2) {
                    sizes[i] = array.getDimension(index, 0);
                } else {
                    colors[i - 2] = array.getColor(index, 0);
                }
            }
        }
        array.recycle();
        if (drawable != null) {
            drawable.setCornerRadius(sizes[0]);
            drawable.setColor(colors[0]);
            if (sizes[1] > 0) {
                drawable.setStroke((int) sizes[1], colors[1]);
            }
            view.setBackground(drawable);
        }
    }
}
