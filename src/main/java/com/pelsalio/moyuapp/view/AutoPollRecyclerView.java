/*
 * Scrolls itself by re-posting one Runnable on its own message queue. start posts the Runnable,
 * each run scrolls and posts itself again, and stop or detaching from the window clears the flag
 * and removes the pending post. The running flag and the queued Runnable together decide whether
 * the loop continues.
 */
package com.pelsalio.moyuapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView that scrolls its items by itself, a few pixels every autoPollTime milliseconds. */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * Delay in milliseconds between steps. A new value applies from the next post.
     */
    private long autoPollTime = 16;
    private boolean running;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // A run already taken off the queue checks the flag first, so the loop ends after stop
            // even when removeCallbacks came too late.
            if (!running) return;
            // For example, at the default 16 ms this is about 62 steps a second, roughly 125
            // pixels a second, on whichever axis the layout manager scrolls.
            scrollBy(2, 2);
            postDelayed(this, autoPollTime);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAutoPollTime(int autoPollTime) {
        this.autoPollTime = autoPollTime;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        // Stopping first removes any pending post, so calling start twice never runs two loops at
        // once.
        if (running) stop();
        running = true;
        postDelayed(poll, autoPollTime);
    }

    public void stop() {
        running = false;
        removeCallbacks(poll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
