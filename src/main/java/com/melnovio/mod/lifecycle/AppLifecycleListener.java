package com.melnovio.mod.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observes the process lifecycle; a return to the foreground may show the app-open ad.
 */
public class AppLifecycleListener implements DefaultLifecycleObserver {
    private boolean wentBackground;

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        wentBackground = false;
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        wentBackground = true;
    }
}
