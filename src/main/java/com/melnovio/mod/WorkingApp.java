/*
 * Application base that, on process start, publishes itself as a static singleton, starts the
 * Mobile Ads SDK, attaches a process-wide lifecycle observer and builds local storage; subclasses
 * supply getAppId, and getInstance returns null until onCreate has run.
 */
package com.melnovio.mod;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.melnovio.mod.data.storage.data.StorageLocal;
import com.melnovio.mod.lifecycle.AppLifecycleListener;

public abstract class WorkingApp extends MultiDexApplication {

   public static volatile WorkingApp instance;


   public static WorkingApp getInstance() {
      return instance;
   }

   public abstract String getAppId();

   public static void onMobileAdsInitialized(final InitializationStatus initializationStatus) {
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // Assigned before the remaining steps so that they already see a non-null instance.
      instance = this;
      MobileAds.initialize(this, initializationStatus -> onMobileAdsInitialized(initializationStatus));
      ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());
      StorageLocal.init(this).build();
   }
}
