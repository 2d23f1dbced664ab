// Replacement for PickerView's WheelView (not served): a scrolling wheel of text items, built on the
// platform NumberPicker. The divider type is accepted; the platform draws its own divider.
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    public enum DividerType {
        FILL, WRAP
    }

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows items (their toString) and selects selected, clamped into range. */
    public void setItems(List<?> items, int selected) {
        String[] labels = new String[Math.max(1, items == null ? 0 : items.size())];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items == null || items.isEmpty() ? "" : String.valueOf(items.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(Math.max(0, Math.min(selected, labels.length - 1)));
    }

    /**
     * Below Android 10 colour and size are dropped, since NumberPicker has these setters only from
     * API 29; PickerView's WheelView draws its text itself on every version.
     */
    public void setStyle(int textColor, float textSizeSp, boolean cyclic) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (textColor != 0) {
                setTextColor(textColor);
            }
            if (textSizeSp > 0) {
                setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics()));
            }
        }
        setWrapSelectorWheel(cyclic);
    }
}
