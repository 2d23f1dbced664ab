/*
 * A vertical, centred layout of an image over a text that draws one EmptyState and runs its tap
 * action.
 */
package com.garnevik.wchat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import state.EmptyState;

/** The empty view a list shows in place of its rows: an image and a text, taken from an EmptyState. */
public class AdapterEmptyView extends LinearLayout {

    private final ImageView image;
    private final TextView text;

    public AdapterEmptyView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 40 dp turned into pixels for this screen, e.g. 80 px at density 2.0, used as top and
        // bottom padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        image = new ImageView(context);
        addView(image);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text);
    }

    /** Takes imageRes or iconRes, text or message (then tips) and textColor; a tap runs clickListener. */
    public void setEmptyBean(EmptyState state) {
        // imageRes wins over iconRes; 0 means no image, and with both 0 the image view is hidden.
        int imageRes = state.imageRes != 0 ? state.imageRes : state.iconRes;
        // Guarded because 0 is not a valid resource id; when it is 0 the old image stays but is
        // hidden.
        if (imageRes != 0) image.setImageResource(imageRes);
        image.setVisibility(imageRes != 0 ? VISIBLE : GONE);
        // Falls back from text to message to tips; tips is used even when it is empty or null.
        String words = !TextUtils.isEmpty(state.text) ? state.text : !TextUtils.isEmpty(state.message) ? state.message : state.tips;
        text.setText(words);
        // textColor is a colour resource id resolved through ContextCompat; 0 keeps whatever
        // colour the view had before.
        if (state.textColor != 0) text.setTextColor(ContextCompat.getColor(getContext(), state.textColor));
        // Replaced on every call; the view stays tappable even when the state has no listener, and
        // a tap then does nothing.
        setOnClickListener(v -> {
            if (state.clickListener != null) state.clickListener.onClick();
        });
    }
}
