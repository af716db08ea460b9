package com.melnovio.mod.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The remote ad config (remote config key "ads_config"): which network serves, which ads show,
 * and the cooldown between full-screen ads. config holds the JSON it was read from.
 */
public class DataAdsRemote {
    /**
     * Missing keys leave the primitive fields at their defaults: false for every flag and 0 for
     * the time offset.
     */
    @SerializedName("ads_network")
    private String adsNetwork;
    @SerializedName("banner_native")
    private boolean bannerNative;
    @SerializedName("show_popup_open")
    private boolean showPopupOpen;
    @SerializedName("open_app_beta")
    private boolean openAppBeta;
    @SerializedName("loading_ads")
    private boolean loadingAds;
    @SerializedName("show_ads_update")
    private boolean showAdsUpdate;
    @SerializedName("show_ads_close")
    private boolean showAdsClose;
    @SerializedName("time_offset_ads")
    private long timeOffsetAds;

    /**
     * transient keeps Gson from reading or writing this field; StorageManage.getAds fills it with
     * the raw JSON after parsing.
     */
    public transient String config;

    public String getAdsNetwork() {
        // A missing or null "ads_network" reads as "", so callers can compare it without a null
        // check.
        return adsNetwork == null ? "" : adsNetwork;
    }

    public boolean typeBannerNative() {
        return bannerNative;
    }

    public boolean isShowPopupOpen() {
        return showPopupOpen;
    }

    public boolean isOpenAppBeta() {
        return openAppBeta;
    }

    public boolean isLoadingAds() {
        return loadingAds;
    }

    public boolean isShowAdsUpdate() {
        return showAdsUpdate;
    }

    public boolean isShowAdsClose() {
        return showAdsClose;
    }

    public long getTimeOffsetAds() {
        return timeOffsetAds;
    }
}
