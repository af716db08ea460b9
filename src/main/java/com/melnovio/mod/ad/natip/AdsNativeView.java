/*
 * Hosts one native ad template inside an inflated container and hides itself whenever no ad is
 * showing. When attached, it registers a local broadcast receiver and, unless autoLoad is set,
 * calls scheduleFetch, which passes fetchAds to Scheduler.execute. fetchAds checks the stored
 * config, the loading flag and the remove-ads setting, then loadNativeAd picks a native key and
 * hands a new TemplateNativeView to NativeAdLoader, with this view as the listener. onAdResult
 * ends the cycle: on failure it hides the view and schedules another fetch, and on success it
 * records tag, shows the view and notifies the listener.
 */
package com.melnovio.mod.ad.natip;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melnovio.mod.R;
import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.storage.StorageManage;
import com.melnovio.mod.payment.PaymentController;

import unnamed.AdMobConfig;
import unnamed.AdManagerConfig;
import unnamed.AdsUtils;
import unnamed.BannerAdListener;
import unnamed.NativeAdLoadListener;
import unnamed.NativeAdLoader;
import unnamed.NetworkUtils;
import unnamed.Scheduler;

public class AdsNativeView extends RelativeLayout implements BannerAdListener {

    public View inflatedView;
    /**
     * Empty means no load has succeeded since the last fetch. onAdResult sets it to this class's
     * canonical name on success, and hasTag tests it.
     */
    public String tag = "";
    public Context context;
    public RelativeLayout containerLayout;
    public DataAdsRemote remoteAds;
    public String type;
    public NativeAdLoadListener listener;
    /**
     * Set by fetchAds and cleared by onAdResult, so a fetch that arrives while a load is in flight
     * returns without starting another.
     */
    public boolean loading;
    /**
     * Only the two-argument constructor sets this; the other constructors leave it false, so those
     * views start a fetch on attach.
     */
    public boolean autoLoad;

    // Hides the view once a purchase has removed ads
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the action named after PaymentController's class reaches this receiver, and it
            // hides the view only if storage already reports ads removed.
            if (StorageManage.getInstance().isRemoveAds()) {
                setVisibility(GONE);
            }
        }
    };

    public AdsNativeView(Context context, boolean autoLoad) {
        super(context);
        this.autoLoad = autoLoad;
        initView(context, null);
    }

    private void fetchAds() throws Exception {
        this.remoteAds = StorageManage.getInstance().getAds();
        tag = "";

        // loading is cleared in onAdResult, so a fetch scheduled after a failure still proceeds.
        if (remoteAds == null || loading) return;
        if (StorageManage.getInstance().isRemoveAds()) return;

        loading = true;
        loadNativeAd();
    }

    public AdsNativeView(Context context) {
        super(context);
        initView(context, null);
    }

    public AdsNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AdsNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Override
    public void onAdResult(boolean isSuccess) {
        loading = false;
        if (!isSuccess) {
            setVisibility(GONE);
            // While the network or key stays unavailable, the view keeps cycling through fetchAds
            // and loadNativeAd until a load succeeds or fetchAds returns early.
            scheduleFetch();
        } else {
            tag = AdsNativeView.class.getCanonicalName();
            setVisibility(VISIBLE);
            if (listener != null) {
                listener.onNativeReady(this);
            }
            if (listener != null) {
                listener.onNativeShown(this);
            }
        }
    }

    @Override
    public void onAdClosed() {

    }

    public final void initView(Context context, AttributeSet attrs) {
        // If initView runs again, the earlier inflated view is detached from its parent before a
        // new one is inflated.
        if (inflatedView != null) {
            ViewGroup parent = (ViewGroup) inflatedView.getParent();
            if (parent != null) {
                parent.removeView(inflatedView);
            }
        }
        @SuppressLint("Recycle") TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AdsNativeView, 0, 0);
        try {
            type = ta.getString(R.styleable.AdsNativeView_type_ads);
        } finally {
            ta.recycle();
        }
        // "normal" maps to TemplateNativeView's medium layout; any other value selects the small
        // one.
        type = AdsUtils.isEmpty(type) ? "normal" : type;
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_ads_native, this, true);
        containerLayout = inflatedView.findViewById(R.id.containerAds);
        this.context = context;
    }

    public final void loadNativeAd() {
        DataAdsRemote adsRemote = StorageManage.getInstance().getAds();

        if (!NetworkUtils.isConnected(context) || AdsUtils.isEmpty(adsRemote.getAdsNetwork())) {
            onAdResult(false);
            return;
        }

        // The network name is compared case-insensitively with "admob"; any other non-empty name
        // takes the key from AdManagerConfig.
        String keyNative = adsRemote.getAdsNetwork().equalsIgnoreCase("admob") ? AdMobConfig.getInstance().getNativeKey() : AdManagerConfig.getInstance().getNativeKey();
        System.out.println("KEY_NATIVE" + keyNative);
        if (AdsUtils.isEmpty(keyNative)) {
            onAdResult(false);
        } else {
            TemplateNativeView templateView = new TemplateNativeView(context, type);

            // The load starts only while the observer is alive. The layout listener removes itself
            // on the first layout pass after tag becomes non-empty.
            if (templateView.getViewTreeObserver().isAlive()) {
                templateView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (AdsUtils.isNotEmpty(tag)) {
                            templateView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });

                NativeAdLoader nativeAdLoader = new NativeAdLoader();
                nativeAdLoader.load(getContext(), containerLayout, templateView, keyNative, this);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so the receiver is active only while
        // the view is attached.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, new IntentFilter(PaymentController.class.getName()));
        if (!autoLoad)
            scheduleFetch();
    }

    @Override
    public void onDetachedFromWindow() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }

    public void setNativeLoadBeforeListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public boolean hasTag(){
        return AdsUtils.isNotEmpty(tag);
    }

    public void scheduleFetch() {
        Scheduler.execute(this::fetchAds);
    }
}
