/*
 * Loads one native ad for the network named in stored settings, inflates the native layout into
 * adsView, fills its asset views and reports the outcome to a BannerAdListener. AdLoader hands the
 * ad to showNativeAd, which also makes mainAds visible, while the AdListener only relays load,
 * failure and click events to adListener. The shown NativeAd is kept in a field so it can be
 * destroyed when a newer one replaces it or when the view detaches. setAdListener has to run
 * before loadAds for the caller to hear any result.
 */
package com.melnovio.mod.ad.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.melnovio.mod.R;
import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.storage.StorageManage;

import unnamed.AdsUtils;
import unnamed.NetworkUtils;
import unnamed.BannerAdListener;
import unnamed.AdMobConfig;
import unnamed.AdManagerConfig;

public class BannerNativeSmallView extends RelativeLayout {
    public Context context;
    public View rootView;
    public FrameLayout adContainer;

    public RelativeLayout mainAdsLayout;
    /**
     * May stay null; every callback checks it before use, so loading works without a listener but
     * reports nothing.
     */
    public BannerAdListener adListener;
    public NativeAd nativeAd;

    public BannerNativeSmallView(Context context) {
        super(context);
        initView(context);
    }

    public BannerNativeSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BannerNativeSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Must be set before loadAds, because an empty unit id is reported synchronously inside that
     * call.
     */
    public void setAdListener(BannerAdListener adListener) {
        this.adListener = adListener;
    }

    public final void initView(Context context) {
        if (rootView != null) {
            ViewGroup viewParent = (ViewGroup) rootView.getParent();
            if (viewParent != null)
                viewParent.removeView(rootView);
        }
        // attachToRoot is true, so rootView is this layout itself and the lookups below search its
        // new children.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_banner_native_ads, this, true);
        this.context = context;
        adContainer = rootView.findViewById(R.id.adsView);
        mainAdsLayout = rootView.findViewById(R.id.mainAds);
    }

    private void showNativeAd(NativeAd nativeAd) {
        // The ad shown before is destroyed once this one replaces it, the last one on detach.
        if (this.nativeAd != null) this.nativeAd.destroy();
        this.nativeAd = nativeAd;
        // Inflated without a parent so it can be added to adContainer; the layout's root must be a
        // NativeAdView or the cast throws.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_preview, null);
        // Removing earlier children keeps a single ad view in the container.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        mainAdsLayout.setVisibility(VISIBLE);
        // Asset views are filled after the ad view is attached to the container.
        populateAdView(nativeAd, adView);
    }

    /**
     * No network name and no connection both return without calling the listener, so a caller
     * waiting for onLoadResult hears nothing in those cases; only an empty unit id reports false.
     */
    public void loadAds() {
        DataAdsRemote dataAdsRemote = StorageManage.getInstance().getAds();
        if(AdsUtils.isEmpty(dataAdsRemote.getAdsNetwork())){
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        String adsNetwork = dataAdsRemote.getAdsNetwork();

        String id_native = "";
        // Same rule as the banner: "admob" in any case picks the AdMob config, and everything else
        // picks Ad Manager.
        if (adsNetwork.equalsIgnoreCase("admob")) {
            id_native = AdMobConfig.getInstance().getNativeKey();
        } else {
            id_native = AdManagerConfig.getInstance().getNativeKey();
        }
        System.out.println("KEY_NATIVE" + id_native);
        // An empty unit id reports failure to the listener, and nothing is requested.
        if (AdsUtils.isEmpty(id_native)) {
            if (adListener != null)
                adListener.onLoadResult(false);
            return;
        }
        // The ad object itself reaches showNativeAd; the AdListener below carries only status, so
        // a listener reporting true does not by itself add anything to the screen.
        AdLoader adLoader = new AdLoader.Builder(context, id_native)
                .forNativeAd(this::showNativeAd)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        if (adListener != null)
                            adListener.onLoadResult(true);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        if (adListener != null)
                            adListener.onLoadResult(false);
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (adListener != null)
                            adListener.onAdClicked();
                    }
                })
                .build();

        // The request type follows the same network choice as the unit id, so the id and the
        // request always come from the same config.
        if (adsNetwork.equalsIgnoreCase("admob")) {
            adLoader.loadAd(AdMobConfig.getInstance().getAdRequest());
        } else {
            AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
            adLoader.loadAd(adManagerAdRequest);
        }

    }

    /**
     * Each asset view is bound to its role first, then each asset is filled in its own try block,
     * so a missing or wrongly typed view skips only that asset. Missing text assets turn INVISIBLE
     * and keep their space, while a missing icon turns GONE. Price, store and star rating views
     * are not bound in this method.
     */
    public void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        View headlineView = adView.findViewById(R.id.ad_headline);
        adView.setHeadlineView(headlineView);
        View bodyView = adView.findViewById(R.id.ad_body);
        adView.setBodyView(bodyView);
        View callToActionView = adView.findViewById(R.id.ad_call_to_action);
        adView.setCallToActionView(callToActionView);

        View iconView = adView.findViewById(R.id.ad_app_icon);
        adView.setIconView(iconView);

        View advertiserView = adView.findViewById(R.id.ad_advertiser);
        adView.setAdvertiserView(advertiserView);


        try {

            TextView headline = (TextView) adView.getHeadlineView();
            if (headline != null) {
                headline.setText(nativeAd.getHeadline());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null body view returns from the whole method, so the later assets and setNativeAd
            // are skipped in that case.
            if (adView.getBodyView() == null) {
                return;
            } else {
                if (nativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (adView.getCallToActionView() != null) {
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (adView.getIconView() != null) {
                // Unlike the text assets, the icon collapses with GONE, so the layout closes the
                // gap it leaves.
                if (nativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (adView.getPriceView() != null) {
                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (adView.getStoreView() != null) {
                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (adView.getStarRatingView() != null) {
                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (adView.getAdvertiserView() != null) {
                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registering the ad after all asset views are assigned lets the SDK link impressions and
        // clicks on those views to this ad.
        adView.setNativeAd(nativeAd);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (nativeAd != null) nativeAd.destroy();
        // Clearing the field stops a later showNativeAd from destroying the same ad a second time.
        nativeAd = null;
        super.onDetachedFromWindow();
    }
}
