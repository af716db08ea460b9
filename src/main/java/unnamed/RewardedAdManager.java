/*
 * Keeps at most one loaded rewarded ad for the key_video unit, behind a singleton made on first
 * use. showRewardedAd shows the kept ad at once, or loads one and shows it when it arrives. Either
 * way the ad is dropped from the manager just before it shows, so each ad is shown once and the
 * next request loads anew. The listener hears onRewardEarned on the reward, onAdDismissed when the
 * ad closes, and onAdResult(false) when loading or showing fails.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.melnovio.mod.R;
import com.melnovio.mod.data.storage.StorageManage;

/**
 * The rewarded ad behind the gift button (the module's key_video unit): a show grants the reward
 * through onRewardEarned, then reports onAdDismissed.
 */
public class RewardedAdManager {
    private static RewardedAdManager instance;
    private RewardedAd rewardedAd;

    public static synchronized RewardedAdManager getInstance() {
        if (instance == null) instance = new RewardedAdManager();
        return instance;
    }

    private String unitId() {
        return AdsContext.getContext().getString(R.string.key_video);
    }

    public boolean isAdReady() {
        return rewardedAd != null;
    }

    /** No ad can be had: no ad config yet, or no unit id. */
    public boolean isAdUnavailable() {
        return StorageManage.getInstance().getAds() == null || AdsUtils.isEmpty(unitId());
    }

    public void showRewardedAd(BannerAdListener listener) {
        if (rewardedAd != null) {
            show(listener);
            return;
        }
        // Loads with a plain AdRequest, not the one AdMobConfig or AdManagerConfig builds.
        RewardedAd.load(AdsContext.getContext(), unitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                show(listener);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                listener.onAdResult(false);
            }
        });
    }

    private void show(BannerAdListener listener) {
        RewardedAd ad = rewardedAd;
        // Cleared before showing, so isAdReady turns false and a second call cannot show the same
        // ad again.
        rewardedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                listener.onAdResult(false);
            }
        });
        ad.show(ActivityProvider.INSTANCE.currentActivity(), reward -> listener.onRewardEarned());
    }
}
