// Stand-in for the DTF face verification SDK (not served): its worker threads, one shared pool
// and one single ordered worker.
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService MULTI = Executors.newCachedThreadPool();
    private static final ExecutorService SINGLE = Executors.newSingleThreadExecutor();

    private ThreadUtils() {
    }

    public static void runOnMultiThread(Runnable task) {
        MULTI.execute(task);
    }

    public static void runOnSingleThread(Runnable task) {
        SINGLE.execute(task);
    }
}
