package unnamed;

/** Per-process ads SDK state; shutdown drops it so the next use starts afresh. */
public final class AdsSdkHelper {
    private static AdsSdkHelper instance;

    public static synchronized AdsSdkHelper getInstance() {
        if (instance == null) instance = new AdsSdkHelper();
        return instance;
    }

    public void shutdown() {
        // Locks the same monitor as the static synchronized getInstance, so the reset and a
        // concurrent getInstance do not interleave.
        synchronized (AdsSdkHelper.class) {
            instance = null;
        }
    }
}
