/*
 * Parses HTML with Html.fromHtml and replaces every URLSpan with a ClickableSpan over the same
 * range that passes the link's address to the listener.
 */
package com.pelsalio.moyuapp.utils;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

/** Turns server HTML into text whose links call the listener instead of opening a browser. */
public class ClickHtmlUtils {

    /**
     * Clicks reach the spans only when the TextView showing the text has a link movement method
     * set.
     */
    public CharSequence getClickableHtml(String html, OnHtmlClickListener listener) {
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // getSpans returns an array, so spans can be removed and added while looping over it.
        for (URLSpan link : builder.getSpans(0, builder.length(), URLSpan.class)) {
            int start = builder.getSpanStart(link);
            int end = builder.getSpanEnd(link);
            int flags = builder.getSpanFlags(link);
            String url = link.getURL();
            builder.removeSpan(link);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Each span uses the address of its own link, which was read before the
                    // URLSpan was removed.
                    listener.OnClick(url);
                }
            }, start, end, flags == 0 ? Spannable.SPAN_EXCLUSIVE_EXCLUSIVE : flags);
        }
        return builder;
    }

    public interface OnHtmlClickListener {
        void OnClick(@NonNull String url);
    }
}
