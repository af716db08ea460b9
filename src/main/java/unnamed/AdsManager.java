/*
 * loadNativeAd stores the listener, and loadAd then registers a forwarding callback with
 * PremiumManager. PremiumManager is asked to load only when no native ad is ready yet.
 */
package unnamed;

/** Hands the process-wide native ad (PremiumManager's) to one screen's listener. */
public class AdsManager {
    private static AdsManager instance;
    private AdsListener listener;

    public static synchronized AdsManager getInstance() {
        if (instance == null) instance = new AdsManager();
        return instance;
    }

    public void setListener(AdsListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        PremiumManager.getInstance().setNativeLoadListener(new NativeAdLoadListener() {
            @Override
            public void onNativeAdLoaded(com.melnovio.mod.ad.natip.AdsNativeView ad) {
                // Reads the field at delivery time, so the listener set last receives the ad.
                if (listener != null) listener.onAdLoaded(ad);
            }
        });
        if (!PremiumManager.getInstance().isNativeAdReady()) PremiumManager.getInstance().loadNativeAd();
    }

    public void loadNativeAd(AdsListener listener) {
        setListener(listener);
        loadAd();
    }
}
