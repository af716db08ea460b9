package unnamed;

/** Per-process ad tracking state; release drops it so the next use starts afresh. */
public final class AdsTracker {
    private static AdsTracker instance;

    public static synchronized AdsTracker getInstance() {
        if (instance == null) instance = new AdsTracker();
        return instance;
    }

    public void release() {
        // Same monitor as getInstance; the next getInstance builds a new tracker.
        synchronized (AdsTracker.class) {
            instance = null;
        }
    }
}
