package unnamed;

/**
 * Ad events; every method has a default, each caller overrides the ones it needs.
 */
public interface BannerAdListener {
    /**
     * Sent with the new availability of an ad; the default ignores it.
     */
    default void onAdStatusChanged(boolean available) {
    }

    default void onAdClicked() {
    }

    default void onAdDismissed() {
    }

    default void onLoadResult(boolean isLoaded) {
    }

    default void onAdResult(boolean isSuccess) {
    }

    default void onAdClosed() {
    }

    default void onAdClosed(boolean wasShown) {
    }

    default void onAdFailed() {
    }

    /** A rewarded ad granted its reward; by default this reports onRewarded. */
    default void onRewardEarned() {
        onRewarded();
    }

    /**
     * Also reached through onRewardEarned's default, so a listener overriding only this still
     * hears of a reward.
     */
    default void onRewarded() {
    }
}
