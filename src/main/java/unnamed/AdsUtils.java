package unnamed;

public final class AdsUtils {
    private AdsUtils() {
    }

    public static boolean isEmpty(String text) {
        // Whitespace-only text counts as empty, e.g. "  ".
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /** The ad networks the module serves: AdMob and Ad Manager ("richadx"). */
    public static boolean isValidNetwork(String network) {
        // Case and surrounding spaces are ignored, e.g. " AdMob " and "RICHADX" both pass; null
        // fails.
        return network != null && (network.trim().equalsIgnoreCase("admob") || network.trim().equalsIgnoreCase("richadx"));
    }
}
