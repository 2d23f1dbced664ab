// Stand-in for the DTF face verification SDK (not served): a once-a-second countdown on the main
// thread that can be paused, resumed and cleaned up.
package utils;

import android.os.Handler;
import android.os.Looper;

public class CountDown implements Runnable {
    public interface Listener {
        void onCountDownUpdate(int remainingTime);

        void onCountdownCompleted();
    }

    private static final long SECOND_MILLIS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Listener listener;
    private int remaining;
    private boolean running;

    private CountDown(int seconds, Listener listener) {
        this.remaining = seconds;
        this.listener = listener;
    }

    public static CountDown startCountDown(int seconds, Listener listener) {
        CountDown countDown = new CountDown(seconds, listener);
        countDown.resume();
        return countDown;
    }

    @Override
    public void run() {
        if (!running) return;
        remaining--;
        listener.onCountDownUpdate(remaining);
        if (remaining <= 0) {
            running = false;
            listener.onCountdownCompleted();
        } else {
            handler.postDelayed(this, SECOND_MILLIS);
        }
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(this);
    }

    public void resume() {
        if (running || remaining <= 0) return;
        running = true;
        handler.postDelayed(this, SECOND_MILLIS);
    }

    public void cleanup() {
        pause();
        remaining = 0;
    }
}
