/*
 * Reuses AdMobConfig's interstitial load and show flow with the test unit ids and Ad Manager
 * requests. load calls both getPopupId and getAdRequest, so every load through this subclass uses
 * both overrides.
 */
package unnamed;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.melnovio.mod.R;

/**
 * Ad Manager ("richadx"): the AdMob flow with the module's id_test_ads_* units and Ad Manager
 * requests.
 */
public class AdManagerConfig extends AdMobConfig {
    /**
     * A singleton separate from AdMobConfig's; each instance holds its own loaded interstitial and
     * listener.
     */
    private static AdManagerConfig instance;

    public static synchronized AdManagerConfig getInstance() {
        if (instance == null) instance = new AdManagerConfig();
        return instance;
    }

    @Override
    public String getBannerId() {
        return unitId(R.string.id_test_ads_banner);
    }

    @Override
    public String getNativeKey() {
        return unitId(R.string.id_test_ads_native);
    }

    @Override
    protected String getPopupId() {
        return unitId(R.string.id_test_ads_popup);
    }

    @Override
    public AdRequest getAdRequest() {
        return new AdManagerAdRequest.Builder().build();
    }
}
