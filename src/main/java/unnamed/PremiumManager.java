/*
 * Coordinates full-screen, open-app, exit and native ads through one lazily created instance,
 * picking one of two backends by the network name in the stored remote ad config. Most entry
 * points first check the remove-ads flag and the config, and finish the caller's listener or
 * callback at once when no ad can be shown. Waiting callers sit in shared fields and are released
 * by onAdDismissed when an ad closes or by finishAd when one is skipped; both paths may then
 * preload the next ad. Interstitial and exit requests run through Scheduler, and a stored
 * timestamp spaces interstitials by the configured offset in seconds.
 */
package unnamed;

import com.melnovio.mod.WorkingApp;
import com.melnovio.mod.ad.natip.AdsNativeView;
import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.storage.StorageManage;
import com.melnovio.mod.data.storage.data.StorageLocal;

public class PremiumManager implements BannerAdListener {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object;
     * release sets it back to null so the next getInstance creates a fresh manager.
     */
    public static volatile PremiumManager instance;
    /**
     * Caller of the load, home or open-app flow; onAdDismissed finishes it and clears it.
     */
    public AdsStateListener listener;
    /**
     * Caller of the exit-ad flow; dismissal calls finish(true) on it, and no ad shown calls
     * finish(false).
     */
    public ExitAdCallback finishListener;
    /**
     * Gets the native ad as soon as it is ready, whether it registers before or after loading
     * completes.
     */
    public NativeAdLoadListener nativeLoadListener;
    public AdsNativeView nativeAd;
    /**
     * Interstitial caller; finishing it on dismissal also stamps time_config, which canShowOpenAd
     * measures from.
     */
    public InterstitialCallback pendingCallback;

    public static PremiumManager getInstance() {
        if (instance == null) {
            synchronized (PremiumManager.class) {
                if (instance == null) {
                    instance = new PremiumManager();
                }
            }
        }
        return instance;
    }


    public void loadAd(AdsStateListener listener) {
        // When ads are off, the listener is still finished, so callers never wait for an ad that
        // won't load; its slot is cleared, so a later dismissal doesn't finish it again.
        if (shouldShowAdsUpdate() || StorageManage.getInstance().isRemoveAds()) {
            if (listener != null) {
                listener.onFinished();
            }
            this.listener = null;
            return;
        }

        // A missing config or an unsupported network finishes the caller here instead of starting
        // a load.
        DataAdsRemote data = StorageManage.getInstance().getAds();
        if (data == null || data.config == null || !AdsUtils.isValidNetwork(data.getAdsNetwork())) {
            if (listener != null) {
                listener.onFinished();
            }
            this.listener = null;
            return;
        }
        // "richadx" selects AdManagerConfig and every other valid network selects AdMobConfig; the
        // manager passes itself as the backend's listener.
        if (data.getAdsNetwork().trim().equalsIgnoreCase("richadx")) {
            AdManagerConfig.getInstance().load(this);
        } else {
            AdMobConfig.getInstance().load(this);
        }
    }

    public void loadNativeAd() {
        if (StorageManage.getInstance().isRemoveAds()) {
            return;
        }
        // Each call replaces any earlier native view with a new one.
        nativeAd = new AdsNativeView(WorkingApp.getInstance().getApplicationContext(), true);
        nativeAd.scheduleFetch();
        nativeAd.setNativeLoadBeforeListener(new NativeAdLoadListener() {
            @Override
            public void onNativeAdLoaded(AdsNativeView ad) {
                NativeAdLoadListener.super.onNativeAdLoaded(ad);
                // Forwards the ad only once hasTag reports it ready and someone is listening.
                if (nativeLoadListener != null && isNativeAdReady()) {
                    nativeLoadListener.onNativeAdLoaded(nativeAd);
                }
            }
        });
    }

    public void setNativeLoadListener(NativeAdLoadListener listener) {
        nativeLoadListener = listener;
        // A listener set after the native ad has loaded is notified at once, so it is never left
        // waiting.
        if (isNativeAdReady() && nativeLoadListener != null) nativeLoadListener.onNativeAdLoaded(nativeAd);
    }

    public boolean isNativeAdReady() {
        return nativeAd != null && nativeAd.hasTag();
    }

    public boolean hasAnyAd() {
        return AdMobConfig.getInstance().isAvailable() || AdManagerConfig.getInstance().isAvailable();
    }

    /**
     * The listener is stored before the config checks, and loadAd clears the slot again if it ends
     * early.
     */
    public void showHomeAd(AdsStateListener listener) {
        if (StorageManage.getInstance().isRemoveAds()) {
            if (listener != null) listener.onFinished();
            return;
        }

        this.listener = listener;
        DataAdsRemote data = StorageManage.getInstance().getAds();
        if (data == null || data.config == null) {
            if (listener != null) listener.onFinished();
            return;
        }
        System.out.println("XXXXXXX" + data.isShowPopupOpen() + data.isOpenAppBeta());
        // The app-open manager is used only when both the popup-open and beta flags are on; every
        // other case goes through loadAd.
        if (data.isShowPopupOpen()) {
            if (data.isOpenAppBeta()) {
                AppOpenManager.getInstance().showWithListener(listener);
            } else {
                loadAd(listener);
            }
        } else {
            loadAd(listener);
        }
    }

    public void showOpenAppWithListener(AdsStateListener listener) {
        if (StorageManage.getInstance().isRemoveAds()) {
            if (listener != null) listener.onFinished();
            return;
        }

        DataAdsRemote data = StorageManage.getInstance().getAds();
        this.listener = listener;
        if (data == null || data.config == null) {
            // Besides the listener, finishAd also releases any pending interstitial caller and
            // schedules an exit-ad preload.
            if (listener != null) listener.onFinished();
            finishAd();
            return;
        }
        // When the config marks ads as loading, the show is posted to the UI thread behind an
        // analytics event; otherwise it runs on the current thread.
        if (data.isLoadingAds()) {
            ThreadUtil.runOnUiThread(AdsContext.getContext(), () -> requestOpenAd(data));
        } else {
            showOpenAd(data);
        }
    }

    private void requestOpenAd(DataAdsRemote data) {
        AnalyticsLogger.getInstance().logEvent("show_ads_open_app");
        showOpenAd(data);
    }

    public void release() {
        // Clearing the singleton first means any getInstance call after this point builds a new
        // manager, while the backends below are torn down.
        instance = null;
        AdMobConfig.getInstance().release();
        AdManagerConfig.getInstance().release();
        AdsTracker.getInstance().release();
        AppOpenManager.getInstance().release();
        AdsSdkHelper.getInstance().shutdown();
        AdsContext.reset();
    }

    /**
     * Does nothing when the popup-open flag is off.
     */
    public final void showOpenAd(DataAdsRemote data) {
        System.out.println("AdsWorkingListener------show quang cao");

        if (data == null || data.config == null) {
            if (listener != null) listener.onFinished();
            finishAd();
            return;
        }
        if (data.isShowPopupOpen()) {
            if (data.isOpenAppBeta()) {
                // The beta path hands the app-open manager a completion that runs the same steps
                // as a real dismissal.
                AppOpenManager.getInstance().showAd(this::showAdIfAvailable);
            } else {
                String source = data.getAdsNetwork();
                // With no ad to show, the caller is finished at once and its slot cleared.
                if (source.trim().equalsIgnoreCase("richadx") && AdManagerConfig.getInstance().isLoaded()) {
                    AdManagerConfig.getInstance().show();
                } else if (source.trim().equalsIgnoreCase("admob") && AdMobConfig.getInstance().isLoaded()) {
                    AdMobConfig.getInstance().show();
                } else {
                    if (listener != null) listener.onFinished();
                    listener = null;
                    finishAd();
                }
            }
        }
    }

    /**
     * Lets the app-open path finish callers and start preloads through onAdDismissed.
     */
    private void showAdIfAvailable() {
        System.out.println("showAdIfAvailable------show quang cao");
        onAdDismissed();
    }

    @Override
    public void onAdStatusChanged(boolean available) {
        if (listener != null) {
            listener.onStatusChanged(available);
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdDismissed() {
        // The order matters: the load listener is finished first, and a native load starts only if
        // there was one. The interstitial caller is finished next with a timestamp. Last, the exit
        // caller gets true, or an exit ad is preloaded when none is waiting.
        BannerAdListener.super.onAdDismissed();
        Logger.log("onAdDismissedfinish home ads click");

        if (listener != null) {
            listener.onFinished();
            listener = null;
            loadNativeAd();
        }

        if (pendingCallback != null) {
            pendingCallback.onFinished();
            pendingCallback = null;
            // Stamped only when an interstitial was actually shown, so skipped ads don't restart
            // the waiting period.
            StorageLocal.put("time_config", System.currentTimeMillis());
        }

        if (finishListener != null) {
            finishListener.finish(true);
            finishListener = null;
        } else {
            preloadExitAd();
        }
    }

    /**
     * With an offset of 30, the last stamp must be at least 30000 ms old; a stamp of 1,000,000
     * allows the next interstitial from 1,030,000 ms on. With no stamp the default is 0, so the
     * first check passes.
     */
    public boolean canShowOpenAd() {
        DataAdsRemote data = StorageManage.getInstance().getAds();
        if (data == null || data.config == null) {
            return false;
        }
        long lastTimeConfig = StorageLocal.get("time_config", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis - lastTimeConfig >= data.getTimeOffsetAds() * 1000L;
    }

    /**
     * Returns false without a config; true blocks loadAd and preloadExitAd.
     */
    public boolean shouldShowAdsUpdate() {
        DataAdsRemote data = StorageManage.getInstance().getAds();
        if (data != null) {
            return data.isShowAdsUpdate();
        }
        return false;
    }

    public void requestInterstitial(InterstitialCallback callback) {
        // The task calls a method that throws Exception, so Scheduler's task type must allow
        // checked exceptions.
        Scheduler.schedule(() -> {
            showInterstitial(callback);
        });
    }

    private void showInterstitial(InterstitialCallback callback) throws Exception {
        if (StorageManage.getInstance().isRemoveAds()) {
            if (callback != null)
                callback.onFinished();
            return;
        }
        DataAdsRemote data = StorageManage.getInstance().getAds();
        // Stored before the checks so finishAd releases the caller on any failed check below.
        pendingCallback = callback;
        // The interstitial is skipped when the backend has nothing loaded or the offset since the
        // last shown interstitial has not passed.
        if (data == null || data.config == null || !isAdReady(data) || !canShowOpenAd()) {
            finishAd();
            return;
        }
        // Same threading choice as the open-app flow: posted to the UI thread behind an analytics
        // event when ads are marked as loading.
        if (data.isLoadingAds()) {
            ThreadUtil.runOnUiThread(AdsContext.getContext(), () -> showInterAdsOpen(data));
        } else {
            showInterstitialAd(data);
        }
    }

    private void showInterAdsOpen(DataAdsRemote data) {
        AnalyticsLogger.getInstance().logEvent("show_inter_ads_on_app");
        showInterstitialAd(data);
    }

    public final void showInterstitialAd(DataAdsRemote data) {
        Logger.log("AdsWorkingListener------show quang cao");
        String source = data.getAdsNetwork();
        // A network that is neither "richadx" nor "admob" shows nothing and leaves the caller
        // pending.
        if (source.trim().equalsIgnoreCase("richadx")) {
            if (AdManagerConfig.getInstance().isLoaded()) {
                AdManagerConfig.getInstance().show();
            } else {
                finishAd();
            }
        } else if (source.trim().equalsIgnoreCase("admob")) {
            if (AdMobConfig.getInstance().isLoaded()) {
                AdMobConfig.getInstance().show();
            } else {
                finishAd();
            }
        }
    }

    /**
     * Releases the interstitial caller without stamping time_config, unlike a dismissal, and then
     * preloads the next ad.
     */
    public final void finishAd() {
        if (pendingCallback != null) {
            pendingCallback.onFinished();
            pendingCallback = null;
        }
        preloadExitAd();
    }

    public void requestExitAd(ExitAdCallback callback) {
        Scheduler.schedule(() -> showExitAd(callback));
    }

    public void preloadExitAd() {
        // Loading runs later on Scheduler; this guard only avoids scheduling when ads are off.
        if (shouldShowAdsUpdate() || StorageManage.getInstance().isRemoveAds()) {
            return;
        }
        Scheduler.schedule(this::loadExitAd);
    }

    /**
     * Uses the same backend selection as loadAd but has no caller to finish.
     */
    private void loadExitAd() throws Exception {
        DataAdsRemote data = StorageManage.getInstance().getAds();

        if (data == null || data.config == null || !AdsUtils.isValidNetwork(data.getAdsNetwork())) {
            return;
        }

        if (data.getAdsNetwork().trim().equalsIgnoreCase("richadx")) {
            AdManagerConfig.getInstance().load(this);
        } else {
            AdMobConfig.getInstance().load(this);
        }
    }


    private void showExitAd(ExitAdCallback callback) throws Exception {
        if (StorageManage.getInstance().isRemoveAds()) {
            if (callback != null) {
                // false tells the caller that no exit ad was shown.
                callback.finish(false);
            }
            return;
        }

        DataAdsRemote data = StorageManage.getInstance().getAds();
        // Exit ads need the close flag on and an ad already loaded; nothing is loaded on demand
        // here.
        if (data == null || data.config == null || !data.isShowAdsClose() || !isAdReady(data)
        ) {
            if (callback != null) callback.finish(false);
            return;
        }

        Logger.log("AdsWorkingListener------show quang cao");
        // Kept so onAdDismissed can report true once the shown ad closes.
        finishListener = callback;
        String sourceName = data.getAdsNetwork();
        if (sourceName.trim().equalsIgnoreCase("richadx")) {
            if (AdManagerConfig.getInstance().isLoaded()) {
                AnalyticsLogger.getInstance().logEvent("show_ads_exit_app");
                AdManagerConfig.getInstance().show();
            } else {
                if (finishListener != null) {
                    finishListener.finish(false);
                }
            }
        } else if (sourceName.trim().equalsIgnoreCase("admob")) {
            if (AdMobConfig.getInstance().isLoaded()) {
                AnalyticsLogger.getInstance().logEvent("show_ads_exit_app");
                AdMobConfig.getInstance().show();
            } else {
                if (callback != null) callback.finish(false);
            }
        }
    }

    /**
     * Same gate as showExitAd, so callers can check before asking for an exit ad.
     */
    public boolean canShowExitAd(DataAdsRemote data) {
        return data != null && data.config != null && data.isShowAdsClose() && isAdReady(data);
    }

    /**
     * Requires data and its network name to be non-null. Matching ignores case and surrounding
     * spaces, so " AdMob " selects AdMobConfig, and any other name reports not ready.
     */
    public boolean isAdReady(DataAdsRemote data) {
        String adsNetwork = data.getAdsNetwork();

        if (adsNetwork.trim().equalsIgnoreCase("richadx")) {
            return AdManagerConfig.getInstance().isLoaded();
        } else if (adsNetwork.trim().equalsIgnoreCase("admob")) {
            return AdMobConfig.getInstance().isLoaded();
        }
        return false;
    }

}
