/*
 * Shows floatView as an overlay window through WindowManager, anchored at the top-right. isShowing
 * guards against adding or removing the window twice. show installs a drag listener that moves the
 * window by editing layoutParams.x and y. A touch that never moves past the touch slop counts as a
 * tap. A subclass must set floatView, floatWidth and floatHeight before show, which reads them
 * once.
 */
package com.pelsalio.moyuapp.view.floatWindow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Small window floating over other apps. A subclass sets floatView, floatWidth and floatHeight,
 * then calls show(); the user can drag it, and a tap goes to the OnFloatClickListener.
 */
public abstract class BaseFloatView {
    private final Context context;
    private final WindowManager windowManager;
    /**
     * One params object is shared by show and the drag listener; dragging mutates its x and y in
     * place.
     */
    private final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    private OnFloatClickListener onFloatClickListener;
    protected View floatView;
    protected int floatWidth = WindowManager.LayoutParams.WRAP_CONTENT;
    protected int floatHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    protected boolean isShowing;

    public BaseFloatView(Context context) {
        // The window is tied to the application context, not to whatever context was passed in.
        this.context = context.getApplicationContext();
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public void setOnFloatClickListener(OnFloatClickListener onFloatClickListener) {
        this.onFloatClickListener = onFloatClickListener;
    }

    public void show() {
        // With no floatView set, show does nothing.
        if (isShowing || floatView == null) return;
        // From Android O, overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the app underneath; no limits lets the window
        // be dragged partly off screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // With END gravity, x is measured leftward from the right edge.
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        layoutParams.width = floatWidth;
        layoutParams.height = floatHeight;
        // The window starts one sixth of the screen height from the top.
        layoutParams.y = getResources().getDisplayMetrics().heightPixels / 6;
        // Each show installs a new listener, so drag state starts fresh.
        floatView.setOnTouchListener(new DragTouchListener());
        windowManager.addView(floatView, layoutParams);
        isShowing = true;
    }

    public void dismiss() {
        if (!isShowing) return;
        isShowing = false;
        // isShowing is cleared before removal, so a repeated dismiss returns early.
        if (floatView != null) windowManager.removeViewImmediate(floatView);
    }

    private class DragTouchListener implements View.OnTouchListener {
        /**
         * Distance a finger may move before the touch stops being a tap.
         */
        private final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragged;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    // Moves are applied relative to the window position saved at the down event.
                    startX = layoutParams.x;
                    startY = layoutParams.y;
                    dragged = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // Once the slop is passed, dragged stays true until the next down event.
                    if (Math.hypot(dx, dy) > touchSlop) dragged = true;
                    if (dragged && isShowing) {
                        // x is subtracted because it grows leftward: a finger moving 30 px right
                        // lowers x by 30, which moves the window right.
                        layoutParams.x = startX - (int) dx;
                        // y counts from the top, so the finger's vertical movement is added
                        // directly.
                        layoutParams.y = startY + (int) dy;
                        windowManager.updateViewLayout(floatView, layoutParams);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // Fires the click only if the touch never passed the slop.
                    if (!dragged && onFloatClickListener != null) onFloatClickListener.onClick();
                    return true;
                default:
                    // ACTION_CANCEL and other actions are not consumed and never fire a click.
                    return false;
            }
        }
    }

    public interface OnFloatClickListener {
        void onClick();
    }
}
