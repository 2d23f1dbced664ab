/*
 * Builds the small Android views that the custom chat rows place in their bubbles: padded text, a
 * fixed-size centre-cropped image loaded through ImageLoadeUtils, and a row that pairs an icon
 * with text. Callers give sizes in dp, and the code converts them to pixels with the screen
 * density.
 */
package com.pelsalio.moyuapp.bean.message;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsalio.moyuapp.utils.ImageLoadeUtils;

/** Small views the chat rows of the app's own message types are made of. */
final class ChatRows {
    private ChatRows() {
    }

    /**
     * The cast truncates rather than rounds. At density 2.75, 1 dp gives 2 px and 8 dp gives 22
     * px.
     */
    static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * self selects white text and anything else selects dark grey. Padding is 8 dp on every side.
     */
    static TextView text(Context context, CharSequence text, boolean self) {
        TextView view = new TextView(context);
        int padding = dp(context, 8);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(Color.parseColor(self ? "#FFFFFF" : "#212121"));
        view.setText(text);
        return view;
    }

    /**
     * url is passed untouched to ImageLoadeUtils.loadImage. The size is fixed at widthDp by
     * heightDp through LinearLayout layout params.
     */
    static ImageView image(Context context, Object url, int widthDp, int heightDp) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new LinearLayout.LayoutParams(dp(context, widthDp), dp(context, heightDp)));
        ImageLoadeUtils.loadImage(url, view);
        return view;
    }

    /** A gift icon beside its description, the whole row centred vertically. */
    static LinearLayout gift(Context context, Object icon, CharSequence text, boolean self) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.addView(image(context, icon, 48, 48));
        row.addView(text(context, text, self));
        return row;
    }
}
