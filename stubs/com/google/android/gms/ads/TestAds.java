// Stand-in for the Google Mobile Ads SDK (not served here): test ads made from the unit id, no network.
// A load answers on the main thread: with a test ad for a unit id, with an error for an empty one.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class TestAds {
    public static final int ERROR_NO_FILL = 3;

    private TestAds() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static <T> void load(String adUnitId, AdLoadCallback<T> callback, T ad) {
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(ERROR_NO_FILL, "no ad unit id"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /** A view's load: fails on an empty unit id, else runs loaded and reports onAdLoaded. */
    public static void load(String adUnitId, AdListener listener, Runnable loaded) {
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) listener.onAdFailedToLoad(new LoadAdError(ERROR_NO_FILL, "no ad unit id"));
                return;
            }
            loaded.run();
            if (listener != null) listener.onAdLoaded();
        });
    }

    /** A full-screen show: reports shown, then dismissed. */
    public static void show(FullScreenContentCallback callback, Runnable whileShown) {
        post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (whileShown != null) whileShown.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
