package unnamed;

import com.melnovio.mod.ad.natip.AdsNativeView;

public interface NativeAdLoadListener {
    /**
     * Also reached through onNativeReady's default, unless that default is overridden.
     */
    default void onNativeAdLoaded(AdsNativeView ad) {
    }

    /** The native view finished loading its ad; by default this reports onNativeAdLoaded. */
    default void onNativeReady(AdsNativeView ad) {
        onNativeAdLoaded(ad);
    }

    default void onNativeShown(AdsNativeView ad) {
    }
}
