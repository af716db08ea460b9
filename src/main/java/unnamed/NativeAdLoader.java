/*
 * Requests one native ad for a given unit. When the ad arrives, it hands the ad to the template
 * view and makes that template the container's only child. The ad config kept in StorageManage
 * picks the request: AdMobConfig's when the network is "admob", AdManagerConfig's otherwise.
 * Results reach the BannerAdListener as true once the template is in place and false when loading
 * fails, and clicks are passed straight on.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.melnovio.mod.ad.natip.TemplateNativeView;
import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.storage.StorageManage;

/** Loads one native ad into the template and puts the template in the container. */
public class NativeAdLoader {
    public void load(Context context, RelativeLayout container, TemplateNativeView template, String unitId, BannerAdListener listener) {
        DataAdsRemote data = StorageManage.getInstance().getAds();
        // A missing stored config counts as not AdMob. The match ignores case, so "AdMob" also
        // picks AdMobConfig.
        boolean admob = data != null && data.getAdsNetwork().equalsIgnoreCase("admob");
        AdLoader adLoader = new AdLoader.Builder(context, unitId)
                .forNativeAd(nativeAd -> {
                    template.setNativeAd(nativeAd);
                    container.removeAllViews();
                    container.addView(template);
                    listener.onAdResult(true);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        listener.onAdResult(false);
                    }

                    @Override
                    public void onAdClicked() {
                        listener.onAdClicked();
                    }
                })
                .build();
        adLoader.loadAd(admob ? AdMobConfig.getInstance().getAdRequest() : AdManagerConfig.getInstance().getAdRequest());
    }
}
