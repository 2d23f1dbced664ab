// Replacement for ExpandableTextView (not served): shows its content cut to three lines with an
// ellipsis; a tap shows all of it, another tap cuts it again.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    /**
     * Fixed at three lines, with no expand label; the library adds one and reads the limit from an
     * attribute.
     */
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }

    public void setContent(String content) {
        expanded = false;
        setMaxLines(COLLAPSED_LINES);
        setText(content);
    }
}
