/*
 * Shows one ad slot inside a frame. After the view is attached and first laid out, it registers
 * for the purchase broadcast and loads either a small native ad, through BannerNativeSmallView, or
 * an anchored adaptive banner into templateView, which stays GONE until an ad arrives. Stored ad
 * settings choose the network and the kind of ad. The remove-ads flag stops loading, and the
 * broadcast hides the whole view. receiverRegistered ties registration and loading to the
 * attach/detach cycle, and detaching unregisters the receiver and destroys a shown AdView.
 */
package com.melnovio.mod.ad.banner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.melnovio.mod.R;
import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.storage.StorageManage;
import com.melnovio.mod.payment.PaymentController;

import unnamed.AdsUtils;
import unnamed.BannerAdListener;
import unnamed.AdMobConfig;
import unnamed.AdManagerConfig;

public class AdsBannerView extends FrameLayout {
    public View adRootView;
    public RelativeLayout templateView;
    public boolean receiverRegistered;

    public AdsBannerView(@NonNull Context context) {
        super(context);
        inflateLayout(context);
    }

    public AdsBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public AdsBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    // Hides the banner once the user has bought ad removal.
    public BroadcastReceiver removeAdsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The flag is read from storage rather than from the intent, so any broadcast on this
            // action only hides the view if the stored state already says ads are removed.
            boolean isRemove = StorageManage.getInstance().isRemoveAds();
            if (isRemove) {
                AdsBannerView.this.setVisibility(GONE);
            }
        }
    };

    public final void inflateLayout(Context context) {
        if (adRootView != null) {
            ViewGroup viewParent = (ViewGroup) adRootView.getParent();
            if (viewParent != null)
                viewParent.removeView(adRootView);
        }
        // With attachToRoot true, inflate returns this view itself, so adRootView refers to the
        // banner frame and findViewById searches the children just added.
        adRootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_item_ads_banner, this, true);
        templateView = adRootView.findViewById(R.id.templateViewAds);
        // GONE takes no space, so an empty slot does not reserve room before an ad loads.
        templateView.setVisibility(View.GONE);
    }

    /**
     * Every early return leaves templateView hidden: no stored settings, no network name, or ad
     * removal already bought.
     */
    public final void loadAds() {
        DataAdsRemote dataAdsRemote = StorageManage.getInstance().getAds();
        if (dataAdsRemote == null)
            return;
        if (AdsUtils.isEmpty(dataAdsRemote.getAdsNetwork())) {
            return;
        }


        if (StorageManage.getInstance().isRemoveAds()) {
            return;
        }

        String adsNetwork = dataAdsRemote.getAdsNetwork();



        // The native path ends here, so no AdView is created; the slot is shown only when the
        // listener reports true, and a failure leaves it hidden.
        if (dataAdsRemote.typeBannerNative()) {
            BannerNativeSmallView nativeView = new BannerNativeSmallView(getContext());
            nativeView.setAdListener(new BannerAdListener() {
                @Override
                public void onLoadResult(boolean isLoaded) {
                    if (isLoaded) {
                        templateView.removeAllViews();
                        templateView.addView(nativeView);
                        templateView.setVisibility(VISIBLE);

                    }
                }

                @Override
                public void onAdClicked() {

                }
            });
            nativeView.loadAds();
            return;
        }

        String banner = "";
        // Any network name other than "admob" (case ignored) is treated as Ad Manager, for the
        // unit id here and for the request built below.
        if (adsNetwork.equalsIgnoreCase("admob")) {
            banner = AdMobConfig.getInstance().getBannerId();
        } else {
            banner = AdManagerConfig.getInstance().getBannerId();
        }
        if (AdsUtils.isEmpty(banner)) {
            return;
        }
        // Each call builds a new AdView, and the old one is dropped from the slot only when the
        // new one loads.
        AdView adView = new AdView(getContext());
        // The size depends on templateView's width at this moment, falling back to the screen
        // width when that is 0.
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(banner);

        templateView.setClickable(false);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing the slot before adding keeps exactly one banner as child 0, which is
                // the one onDetachedFromWindow destroys.
                if (templateView == null)
                    return;
                templateView.setVisibility(View.VISIBLE);
                adView.setVisibility(VISIBLE);

                if (templateView != null)
                    templateView.removeAllViews();
                templateView.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {

            }
        });
        // The request type matches the unit id chosen above, so an AdMob id is paired with the
        // AdMob config's request and any other with a fresh Ad Manager request.
        if (adsNetwork.equalsIgnoreCase("admob")) {
            adView.loadAd(AdMobConfig.getInstance().getAdRequest());
        } else {
            AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
            adView.loadAd(adManagerAdRequest);
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration and loading wait for the first global layout after attach instead of
        // running in the attach callback itself.
        templateView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // One pass is enough: the listener removes itself, so attaches don't pile them up.
                templateView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The flag makes the receiver register and the ad load only once per attach.
                if (!receiverRegistered) {
                    receiverRegistered = true;
                    LocalBroadcastManager.getInstance(getContext())
                            .registerReceiver(removeAdsReceiver,
                                    new IntentFilter(PaymentController.class.getName()));


                    if (StorageManage.getInstance().isRemoveAds())
                       return;
                    loadAds();
                }
            }
        });
    }



    /**
     * The banner shown is destroyed and the flag reset, so a view re-attached after detaching
     * registers the receiver and loads again.
     */
    @Override
    public void onDetachedFromWindow() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(removeAdsReceiver);
        if (templateView.getChildAt(0) instanceof AdView) ((AdView) templateView.getChildAt(0)).destroy();
        receiverRegistered = false;
        super.onDetachedFromWindow();
    }

    /**
     * Example: with templateView not yet laid out on a 1080 px wide screen at density 2.75, the
     * width is 1080 / 2.75 = 392.7 dp, truncated to 392, and the SDK derives the anchored banner
     * height for that width in the current orientation.
     */
    private AdSize getAdSize() {

        DisplayMetrics outMetrics = new DisplayMetrics();

        // The cast requires the view's context to be an AppCompatActivity; another context type
        // throws ClassCastException here.
        AppCompatActivity host = (AppCompatActivity) getContext();



        host.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        int widthPixels = outMetrics.widthPixels;

        // Fall back to the screen width while the container is not laid out yet.
        float adWidthPixels =  templateView.getWidth();
        if (adWidthPixels == 0){
            adWidthPixels = widthPixels;
        }
        float density =  getResources().getDisplayMetrics().density;
        float adWidth = adWidthPixels / density;




        int widthDp = (int) adWidth;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), widthDp);
    }
}
