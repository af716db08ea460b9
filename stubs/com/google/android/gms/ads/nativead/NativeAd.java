// Stand-in for the Google Mobile Ads SDK (not served here): test ads made from the unit id, no network.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** A test native ad: its texts are made from the unit id it was loaded with. */
public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Test ad " + adUnitId;
    }

    public String getBody() {
        return "Test ad body for " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "Test advertiser";
    }

    public String getStore() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return new Image();
    }

    /**
     * Empty here; the SDK frees the ad's resources.
     */
    public void destroy() {
    }

    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(0xFF1E88E5);
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
