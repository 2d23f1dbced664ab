// Replacement for PickerView (not served): the look of a picker dialog, shared by both builders.
// Item count, line spacing, divider type, unselected text color and x offsets are accepted; the
// platform wheel shows three rows with its own spacing and colors.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.Gravity;

import com.contrarywind.view.WheelView;

@SuppressWarnings("unchecked")
public abstract class PickerBuilder<B extends PickerBuilder<B>> {
    public final Context context;
    public int contentTextSize;
    public int textColorCenter;
    public int titleBgColor = 0xFFFFFFFF;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int subCalSize = 17;
    public int gravity = Gravity.CENTER;

    PickerBuilder(Context context) {
        this.context = context;
    }

    public B setItemVisibleCount(int count) {
        return (B) this;
    }

    public B setLineSpacingMultiplier(float multiplier) {
        return (B) this;
    }

    public B setDividerType(WheelView.DividerType dividerType) {
        return (B) this;
    }

    public B setTextColorOut(int color) {
        return (B) this;
    }

    public B setTextXOffset(int... offsets) {
        return (B) this;
    }

    public B setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return (B) this;
    }

    public B setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return (B) this;
    }

    public B setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return (B) this;
    }

    public B setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return (B) this;
    }

    public B setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return (B) this;
    }

    public B setSubCalSize(int subCalSize) {
        this.subCalSize = subCalSize;
        return (B) this;
    }

    public B setGravity(int gravity) {
        this.gravity = gravity;
        return (B) this;
    }
}
