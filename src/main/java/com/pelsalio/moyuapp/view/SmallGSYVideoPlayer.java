/*
 * Extends StandardGSYVideoPlayer with three things: a corner TextView for the clip length, a
 * measure override that sizes the height from the clip's aspect ratio, and a switch that swallows
 * all touches. Length and size arrive as strings and pass through toInt, where anything that is
 * not plain digits becomes 0, meaning unknown. A value of 0 hides the length label or turns off
 * ratio sizing.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Small inline video player (feed items, banners, call backgrounds): shows the clip's length in a
 * corner, keeps the clip's aspect ratio once setParams gave it, and can ignore touches.
 */
public class SmallGSYVideoPlayer extends StandardGSYVideoPlayer {
    private final TextView durationView;
    /**
     * When true, both touch hooks return true without calling super, so the player and its
     * controls never see the gesture.
     */
    private boolean notCanTouch;
    /**
     * Together with videoHeight this stays 0 until setParams, which leaves ratio sizing off.
     */
    private int videoWidth;
    private int videoHeight;

    public SmallGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public SmallGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        durationView = new TextView(context);
        durationView.setTextColor(Color.WHITE);
        durationView.setTextSize(12);
        int padding = (int) (getResources().getDisplayMetrics().density * 6);
        durationView.setPadding(padding, padding, padding, padding);
        durationView.setVisibility(GONE);
        // Added after the player's own children, so it sits in the bottom end corner.
        addView(durationView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
    }

    /** Length of the clip in seconds, shown as m:ss; empty hides it. */
    public void setDuration(String duration) {
        int seconds = toInt(duration);
        // A zero, negative or unparseable length hides the label.
        if (seconds <= 0) {
            durationView.setVisibility(GONE);
            return;
        }
        // Example: 125 seconds gives 125 / 60 = 2 and 125 % 60 = 5, shown as "2:05".
        durationView.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
        durationView.setVisibility(VISIBLE);
    }

    /** Width and height of the clip in pixels; the player then keeps that ratio. */
    public void setParams(String width, String height) {
        videoWidth = toInt(width);
        videoHeight = toInt(height);
        // The new ratio takes effect only in onMeasure, so a layout pass is requested.
        requestLayout();
    }

    private static int toInt(String number) {
        // isDigitsOnly rejects signs and decimals, so "-5" or "1.5" become 0.
        return TextUtils.isEmpty(number) || !TextUtils.isDigitsOnly(number) ? 0 : Integer.parseInt(number);
    }

    /** When true, taps on the player do nothing (playback is driven from code only). */
    public void setNotCanTouch(boolean notCanTouch) {
        this.notCanTouch = notCanTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting here keeps child controls from receiving the touch.
        return notCanTouch || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return notCanTouch || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The ratio applies only when both sizes are known, the width has a bound, and the parent
        // has not already fixed the height.
        if (videoWidth > 0 && videoHeight > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: 1080 wide with a 720 x 1280 clip gives 1080 * 1280 / 720 = 1920, which is
            // capped at 1080 * 4 / 3 = 1440, so tall clips never exceed 3:4.
            int height = Math.min(width * videoHeight / videoWidth, width * 4 / 3);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
