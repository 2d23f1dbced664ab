/*
 * Sends messages and runnables on the main thread. The queue sees the callback and runnables only
 * through weak wrappers, and this object holds the strong references. The constructor wraps the
 * callback in WeakCallback. postDelayed stores the runnable in runnables and queues a
 * WeakRunnable. Once the WeakHandler itself is dropped, the callback and runnables can be
 * collected, and pending entries then do nothing.
 */
package com.pelsalio.moyuapp.update;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * A main-thread handler whose queued messages and tasks reach the screen's callback and runnables
 * only through weak references: this object holds them, the queue does not, so a pending message
 * does not keep a closed screen alive.
 */
public class WeakHandler {

    /**
     * This strong reference keeps the callback alive while the WeakHandler lives, because
     * WeakCallback alone would let it be collected.
     */
    private final Handler.Callback callback;
    /**
     * A HashSet: posting the same runnable twice stores it once, and the first run removes it.
     */
    private final Set<Runnable> runnables = new HashSet<>();
    private final Handler handler;

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        handler = new Handler(Looper.getMainLooper(), new WeakCallback(callback));
    }

    /**
     * The message reaches the callback only if it is still reachable when the delay ends.
     */
    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        runnables.add(runnable);
        return handler.postDelayed(new WeakRunnable(runnable, runnables), delayMillis);
    }

    private static class WeakCallback implements Handler.Callback {
        private final WeakReference<Handler.Callback> target;

        WeakCallback(Handler.Callback target) {
            this.target = new WeakReference<>(target);
        }

        @Override
        public boolean handleMessage(Message message) {
            Handler.Callback callback = target.get();
            // If the callback has been collected, the message reports as not handled.
            return callback != null && callback.handleMessage(message);
        }
    }

    private static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> target;
        private final WeakReference<Set<Runnable>> owner;

        WeakRunnable(Runnable target, Set<Runnable> owner) {
            this.target = new WeakReference<>(target);
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void run() {
            Runnable runnable = target.get();
            Set<Runnable> set = owner.get();
            // Removal comes before the run, so a runnable that posts itself again from run is
            // added back and stays held.
            if (set != null) set.remove(runnable);
            // If the runnable has been collected, the queued wrapper does nothing.
            if (runnable != null) runnable.run();
        }
    }
}
