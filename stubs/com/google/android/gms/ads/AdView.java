// Stand-in for the Google Mobile Ads SDK (not served here): test ads made from the unit id, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Drops the shown ad and its listener; a destroyed view reports nothing more. */
    public void destroy() {
        removeAllViews();
        adListener = null;
    }

    public void loadAd(AdRequest request) {
        TestAds.load(adUnitId, adListener, () -> {
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Test ad: " + adUnitId);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.rgb(255, 224, 130));
            // A missing ad size falls back to 50 dp here; the SDK throws instead.
            int height = (int) ((adSize == null ? 50 : adSize.getHeight()) * getResources().getDisplayMetrics().density);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        });
    }
}
