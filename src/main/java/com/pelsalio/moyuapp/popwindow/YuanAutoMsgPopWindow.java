/*
 * Drop-down list of greetings shown under an anchor view, filled anew on every show call. A tap
 * passes the chosen string to the optional listener and then closes the popup, so each pick
 * triggers at most one callback.
 */
package com.pelsalio.moyuapp.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Drop-down list of greeting texts under the greeting field of the batch greeting; picking one
 * reports it and closes the list.
 */
public class YuanAutoMsgPopWindow extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    private final Context context;
    private final ListView listView;
    /**
     * Optional. Without it a tap still closes the list.
     */
    private OnItemClickListener onItemClickListener;

    public YuanAutoMsgPopWindow(Context context) {
        super(context);
        this.context = context;
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        setContentView(listView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) {
                // The cast holds because show always installs an ArrayAdapter of Strings.
                onItemClickListener.onItemClick((String) parent.getItemAtPosition(position));
            }
            // Closes the list whether or not a listener is set.
            dismiss();
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void show(List<String> greetings, View anchor) {
        // A new adapter is built on every show, so the greetings from an earlier call never
        // linger.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, greetings));
        // Matches the anchor's width. An anchor that has not been laid out yet reports 0, and the
        // popup then falls back to wrap-content. For example, a 600 px anchor gives a 600 px list,
        // and a width of 0 gives wrap-content.
        setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDown(anchor);
    }
}
