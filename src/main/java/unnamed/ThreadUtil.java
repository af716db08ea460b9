/*
 * Queues a runnable on the context's main looper, never running it inline, even from the main
 * thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ThreadUtil {
    private ThreadUtil() {
    }

    public static void runOnUiThread(Context context, Runnable runnable) {
        new Handler(context.getMainLooper()).post(runnable);
    }
}
