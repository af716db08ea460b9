/*
 * Holds at most one loaded interstitial and the listener from the latest load call. load reports
 * availability at once when an ad is already held; otherwise it sends a request and reports the
 * outcome to whichever listener is set when the callback arrives. show uses up the held ad, and
 * release drops both the ad and the listener.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melnovio.mod.R;

/**
 * AdMob: unit ids from the module's key_* strings; keeps one loaded interstitial and reports its
 * state and dismissal to the listener of the last load.
 */
public class AdMobConfig {
    private static AdMobConfig instance;
    private InterstitialAd interstitialAd;
    private BannerAdListener listener;

    public static synchronized AdMobConfig getInstance() {
        if (instance == null) instance = new AdMobConfig();
        return instance;
    }

    /**
     * Unit ids are string resources read through AdsContext, so the overridable getters only
     * choose which resource.
     */
    protected String unitId(int stringRes) {
        return AdsContext.getContext().getString(stringRes);
    }

    public String getBannerId() {
        return unitId(R.string.key_banner);
    }

    public String getNativeKey() {
        return unitId(R.string.key_native);
    }

    protected String getPopupId() {
        return unitId(R.string.key_popup);
    }

    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void load(BannerAdListener listener) {
        this.listener = listener;
        // A held ad is reported as available without a new request; the listener is still replaced
        // first.
        if (interstitialAd != null) {
            listener.onAdStatusChanged(true);
            return;
        }
        Context context = AdsContext.getContext();
        InterstitialAd.load(context, getPopupId(), getAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // Reads the field, not the parameter, so a listener set by a later load gets this
                // result, and one cleared by release skips it.
                if (AdMobConfig.this.listener != null) AdMobConfig.this.listener.onAdStatusChanged(true);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (AdMobConfig.this.listener != null) AdMobConfig.this.listener.onAdStatusChanged(false);
            }
        });
    }

    public boolean isLoaded() {
        return interstitialAd != null;
    }

    public boolean isAvailable() {
        return isLoaded();
    }

    /** Shows the loaded interstitial once; its dismissal reaches the listener's onAdDismissed. */
    public void show() {
        InterstitialAd ad = interstitialAd;
        // Clearing the field before showing makes each loaded ad usable once; a second show
        // without a new load does nothing.
        interstitialAd = null;
        if (ad == null) return;
        // Captured now, so a later load that replaces the listener does not redirect this ad's
        // dismissal.
        BannerAdListener shownFor = listener;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (shownFor != null) shownFor.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                // A failed show ends the same way as a dismissal, so the caller waiting to
                // continue is released either way.
                if (shownFor != null) shownFor.onAdDismissed();
            }
        });
        ad.show(ActivityProvider.INSTANCE.currentActivity());
    }

    public void release() {
        interstitialAd = null;
        listener = null;
    }
}
