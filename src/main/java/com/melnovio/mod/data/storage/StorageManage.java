/*
 * Answers the module's questions about ads and plans from two sources: the remove-ads flag kept in
 * StorageLocal, which must be built first, and two JSON strings from Firebase Remote Config that
 * Gson parses on every call. Only the singleton is kept between calls, so each getAds or
 * getPaymentList call reads and parses the remote value again.
 */
package com.melnovio.mod.data.storage;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.model.PaymentModel;
import com.melnovio.mod.data.storage.data.StorageLocal;

import java.util.List;

/**
 * The module's state: whether ads are removed (kept in StorageLocal), and the ad config and plans
 * as the remote config last fetched them (null before a fetch).
 */
public class StorageManage {
    private static final String KEY_REMOVE_ADS = "remove_ads";
    private static StorageManage instance;

    /**
     * Creates the single instance on first call; synchronized so two threads making the first call
     * cannot create two.
     */
    public static synchronized StorageManage getInstance() {
        if (instance == null) instance = new StorageManage();
        return instance;
    }

    public boolean isRemoveAds() {
        return StorageLocal.get(KEY_REMOVE_ADS, false);
    }

    public void setRemoveAds(boolean removeAds) {
        StorageLocal.put(KEY_REMOVE_ADS, removeAds);
    }

    public DataAdsRemote getAds() {
        String json = FirebaseRemoteConfig.getInstance().getString("ads_config");
        // An empty remote value gives null instead of a parsed object, so callers must check for
        // null.
        if (json.isEmpty()) return null;
        DataAdsRemote data = new Gson().fromJson(json, DataAdsRemote.class);
        // config keeps the raw JSON. It is transient, so Gson neither fills it when parsing nor
        // writes it out.
        data.config = json;
        return data;
    }

    public List<PaymentModel> getPaymentList() {
        String json = FirebaseRemoteConfig.getInstance().getString("payment_list");
        if (json.isEmpty()) return null;
        return new Gson().fromJson(json, new TypeToken<List<PaymentModel>>() {}.getType());
    }
}
