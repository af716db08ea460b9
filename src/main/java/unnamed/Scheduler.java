package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs ad work on the main thread: schedule at once, execute (a fetch, retried after a failed
 * load) after a short delay.
 */
public final class Scheduler {
    public static final long FETCH_DELAY_MS = 1000L;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface Task {
        void run() throws Exception;
    }

    private Scheduler() {
    }

    public static void schedule(Task task) {
        // Always posted, so even a call made on the main thread runs after the current work.
        handler.post(() -> runTask(task));
    }

    /**
     * Waits FETCH_DELAY_MS, one second, before running.
     */
    public static void execute(Task task) {
        handler.postDelayed(() -> runTask(task), FETCH_DELAY_MS);
    }

    private static void runTask(Task task) {
        try {
            // Exceptions are logged and swallowed, so a failing task doesn't throw on the main
            // thread.
            task.run();
        } catch (Exception e) {
            Logger.log("scheduled ad task failed: " + e);
        }
    }
}
