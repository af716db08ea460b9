package com.melnovio.mod.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.melnovio.mod.data.storage.data.StorageLocal;

import unnamed.PremiumManager;

/**
 * Observes the process lifecycle: a return to the foreground shows the app-open ad, at most once
 * per cooldown (time_config plus the config's ad time offset).
 */
public class AppLifecycleListener implements DefaultLifecycleObserver {
    /**
     * False on a cold start, so the first onStart of the process shows no ad; only a return after
     * onStop does.
     */
    private boolean wentBackground;

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (wentBackground && PremiumManager.getInstance().canShowOpenAd()) {
            // Stamped before the ad is shown, so the cooldown counts from this attempt.
            StorageLocal.put("time_config", System.currentTimeMillis());
            PremiumManager.getInstance().showOpenAppWithListener(null);
        }
        wentBackground = false;
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        wentBackground = true;
    }
}
