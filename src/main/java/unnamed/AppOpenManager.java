/*
 * Each showAd call loads a fresh app-open ad and shows it as soon as it arrives. A dismissal, a
 * failed show and a failed load all run onDone, so the caller's flow continues whether or not an
 * ad appeared.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melnovio.mod.R;

/** Loads and shows the app-open ad (the module's key_open unit); onDone runs once it is over. */
public class AppOpenManager {
    private static AppOpenManager instance;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void showAd(Runnable onDone) {
        String unitId = AdsContext.getContext().getString(R.string.key_open);
        // No ad is kept between calls; each request fetches a new one.
        AppOpenAd.load(AdsContext.getContext(), unitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        onDone.run();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        onDone.run();
                    }
                });
                // Shown over the activity ActivityProvider reports when the load completes, which
                // may not be the activity that asked.
                ad.show(ActivityProvider.INSTANCE.currentActivity());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                onDone.run();
            }
        });
    }

    public void showWithListener(AdsStateListener listener) {
        showAd(() -> {
            // A null listener is allowed; the ad is still loaded and shown.
            if (listener != null) listener.onFinished();
        });
    }

    public void release() {
        synchronized (AppOpenManager.class) {
            // Only drops the singleton; a load already in flight still finishes and runs its
            // onDone.
            instance = null;
        }
    }
}
