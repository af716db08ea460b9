package unnamed;

import android.content.Context;

import com.melnovio.mod.WorkingApp;

/** The context the ad module works with: the application's, until reset. */
public final class AdsContext {
    private static Context context;

    private AdsContext() {
    }

    public static synchronized Context getContext() {
        // Cached from the application context on first use; after reset() the next call fetches it
        // again.
        if (context == null) context = WorkingApp.getInstance().getApplicationContext();
        return context;
    }

    public static synchronized void reset() {
        context = null;
    }
}
