/*
 * Reports soft-keyboard changes by watching every global layout pass while the view is attached.
 * On each pass it compares the visible window frame with the height of the root view. The listener
 * is called only when the shown/hidden state flips, not on every layout.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/** Layout that reports when the soft keyboard opens or closes and how high it is. */
public class KeyboardLayout extends FrameLayout {
    private KeyboardLayoutListener keyboardListener;
    private boolean keyboardShowing;
    /**
     * The keyboard height is the gap between the root view's height and the bottom of the visible
     * frame. Example: a root of 2000 with a visible bottom of 1200 gives 800 > 400, so the
     * keyboard counts as showing with height 800.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        int screenHeight = getRootView().getHeight();
        int height = screenHeight - visible.bottom;
        boolean showing = height > screenHeight / 5;
        // keyboardShowing only updates while a listener is set, so a flip that happens before
        // setKeyboardListener is still reported on the next layout pass.
        if (showing != keyboardShowing && keyboardListener != null) {
            keyboardShowing = showing;
            // A closed keyboard is always reported with height 0.
            keyboardListener.onKeyboardStateChanged(showing, showing ? height : 0);
        }
    };

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardListener(KeyboardLayoutListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and removed on detach, so the listener only runs while the view is
        // in a window.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isShow, int height);
    }
}
