/*
 * Shows queued dialogs one at a time. addDialog only adds a dialog to the queue, and onShow shows
 * the head of the queue. When a shown dialog's window detaches, onShow runs again for the next
 * dialog. current is the dialog now on screen.
 */
package com.pelsalio.moyuapp.utils;

import android.app.Dialog;
import android.view.View;

import java.util.LinkedList;

/** Shows queued dialogs one after the other: the next one appears when the one on screen goes. */
public class DialogQueueUtils {

    private static final DialogQueueUtils INSTANCE = new DialogQueueUtils();
    private final LinkedList<Dialog> queue = new LinkedList<>();
    private Dialog current;

    public static DialogQueueUtils getInstance() {
        return INSTANCE;
    }

    public void addDialog(Dialog dialog) {
        // A dialog is never queued twice, and never queued while it is the one showing.
        if (dialog != current && !queue.contains(dialog)) queue.add(dialog);
    }

    /** Shows the next dialog unless one of the queue is on screen. */
    public void onShow() {
        if (current != null && current.isShowing()) return;
        current = queue.poll();
        if (current == null) return;
        Dialog showing = current;
        showing.show();
        // If show did not put the dialog on screen, it is dropped and the next dialog is tried.
        if (!showing.isShowing() || showing.getWindow() == null) {
            current = null;
            onShow();
            return;
        }
        showing.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                // current is cleared only while it still refers to this dialog.
                if (current == showing) current = null;
                onShow();
            }
        });
    }
}
