/*
 * Robolectric tests of the ad module seen from the app. They cover a banner showing its ad and
 * hiding once ads are removed, a native view filling its template, a rewarded show paying out, and
 * the app-open cooldown. They also check that ad callbacks finish exactly once when no ad appears,
 * and that purchases count only when billing reports payment. Every test starts from fetched
 * remote config, ads switched on and a fresh activity; withAdsConfig edits the served ads config
 * for one block.
 */
package com.melnovio.mod

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melnovio.mod.ad.banner.AdsBannerView
import com.melnovio.mod.ad.natip.AdsNativeView
import com.melnovio.mod.ad.natip.TemplateNativeView
import com.melnovio.mod.data.model.PaymentModel
import com.melnovio.mod.data.storage.StorageManage
import com.melnovio.mod.data.storage.data.StorageLocal
import com.melnovio.mod.lifecycle.AppLifecycleListener
import com.melnovio.mod.payment.PaymentController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.AdMobConfig
import unnamed.BannerAdListener
import unnamed.PremiumManager
import unnamed.RewardedAdManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsModuleTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // Reset each time because the banner and purchase tests leave removeAds on.
        StorageManage.getInstance().setRemoveAds(false)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Puts billing back to unpaid so a paid purchase doesn't carry into the next test.
        BillingClient.setTestPurchasesPaid(false)
    }

    /**
     * By default runs every main-looper task due within the next two seconds, delayed posts
     * included.
     */
    private fun idle(seconds: Long = 2) = ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS)

    @Test
    fun bannerLoadsAndHidesWhenAdsAreRemoved() {
        val banner = AdsBannerView(activity)
        activity.setContentView(banner)
        idle()
        assertEquals(View.VISIBLE, banner.templateView.visibility)
        val adView = banner.templateView.getChildAt(0) as AdView
        assertEquals("Test ad: key_banner", (adView.getChildAt(0) as TextView).text.toString())

        StorageManage.getInstance().setRemoveAds(true)
        // The broadcast's action is PaymentController's class name, and the banner must hide on
        // receiving it.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(PaymentController::class.java.name))
        idle()
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun nativeViewShowsTemplateWithTheAdTexts() {
        val nativeView = AdsNativeView(activity)
        activity.setContentView(nativeView)
        idle()
        val template = nativeView.containerLayout.getChildAt(0) as TemplateNativeView
        assertEquals("Test ad key_native", template.primaryText.text.toString())
        assertEquals("Test ad body for key_native", template.secondaryText.text.toString())
        assertTrue(nativeView.hasTag())
        // A rated ad shows its rating in place of the body.
        template.setNativeAd(object : NativeAd("key_native") {
            override fun getStarRating() = 4.0
        })
        assertEquals(View.VISIBLE, template.ratingBar.visibility)
        assertEquals(4f, template.ratingBar.rating)
    }

    @Test
    fun rewardedShowGrantsTheReward() {
        var rewarded = false
        // Fails early if the stored ad config or the key_video string is missing.
        assertFalse(RewardedAdManager.getInstance().isAdUnavailable)
        RewardedAdManager.getInstance().showRewardedAd(object : BannerAdListener {
            override fun onRewarded() {
                rewarded = true
            }
        })
        idle()
        // Only the listener sets the flag, after the looper has run the load and the show.
        assertTrue(rewarded)
    }

    @Test
    fun appOpenAdWaitsForTheCooldown() {
        val listener = AppLifecycleListener()
        val owner = ProcessLifecycleOwner.get()
        // Thirty-one seconds ago is past the cooldown this test expects, so going to the
        // background and back stores a newer time.
        val before = System.currentTimeMillis() - 31_000L
        StorageLocal.put("time_config", before)
        listener.onStop(owner)
        listener.onStart(owner)
        val shownAt = StorageLocal.get("time_config", 0L)
        assertTrue(shownAt > before)

        // A second return right away falls inside the cooldown, so the stored time stays put.
        listener.onStop(owner)
        listener.onStart(owner)
        assertEquals(shownAt, StorageLocal.get("time_config", 0L))
    }

    /** Serves the app an ads config with the given changes, for the block's length. */
    private fun withAdsConfig(vararg changes: Pair<String, String>, block: () -> Unit) {
        // Reaches into FirebaseRemoteConfig's private values Properties by reflection to rewrite
        // the ads_config JSON the app reads.
        val values = FirebaseRemoteConfig::class.java.getDeclaredField("values")
            .apply { isAccessible = true }.get(FirebaseRemoteConfig.getInstance()) as java.util.Properties
        val served = values.getProperty("ads_config")
        // Each pair is a plain text replace, applied in order to the served JSON; a pair whose
        // text is absent changes nothing.
        values.setProperty("ads_config", changes.fold(served) { json, (from, to) -> json.replace(from, to) })
        // Restores in finally, so a nested call puts back its outer call's edits and the outer
        // call restores the original.
        try { block() } finally { values.setProperty("ads_config", served) }
    }

    @Test
    fun adCallersAreFinishedOnceWhenNoAdIsShown() {
        val manager = PremiumManager.getInstance()
        val lifecycle = AppLifecycleListener()
        val owner = ProcessLifecycleOwner.get()
        fun returnToTheApp() {
            // Sets the last ad time 31 seconds back, then stops and starts the app so an app-open
            // ad may show.
            StorageLocal.put("time_config", System.currentTimeMillis() - 31_000L)
            lifecycle.onStop(owner)
            lifecycle.onStart(owner)
            idle()
        }
        // An interstitial asked for within the cooldown finishes at once, and a later app-open ad's
        // dismissal doesn't finish it again.
        var interstitialDone = 0
        // A last ad time of now puts the request inside the cooldown.
        StorageLocal.put("time_config", System.currentTimeMillis())
        manager.requestInterstitial { interstitialDone++ }
        idle()
        returnToTheApp()
        assertEquals(1, interstitialDone)
        // A home ad with ads switched off finishes at once, and a later dismissal doesn't again.
        var homeDone = 0
        withAdsConfig("\"show_ads_update\":false" to "\"show_ads_update\":true", "\"open_app_beta\":true" to "\"open_app_beta\":false") {
            manager.showHomeAd { homeDone++ }
            manager.onAdDismissed()
        }
        assertEquals(1, homeDone)
        // Without the open-app beta, an open-app ad that hasn't loaded finishes its caller, and a
        // network the manager doesn't name finishes it too, with or without a caller.
        withAdsConfig("\"open_app_beta\":true" to "\"open_app_beta\":false") {
            // Releasing AdMobConfig leaves no open-app ad loaded. The count is checked with no
            // idle, so the callback must run within the call.
            AdMobConfig.getInstance().release()
            var openDone = 0
            manager.showOpenAppWithListener { openDone++ }
            assertEquals(1, openDone)
            // Nested inside the beta change, so both edits hold here and the inner call restores
            // only the network name.
            withAdsConfig("\"admob\"" to "\"another\"") {
                returnToTheApp()
                manager.showOpenAppWithListener { openDone++ }
            }
            assertEquals(2, openDone)
        }
    }

    @Test
    fun purchaseIsUnpaidUnlessBillingSaysPaid() {
        // Takes the first stored payment model; the list must be present.
        val model = StorageManage.getInstance().paymentList!![0]
        var broadcasts = 0
        // Counts every broadcast with PaymentController's action across both purchases.
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcasts++
            }
        }, IntentFilter(PaymentController::class.java.name))
        var paid = false
        PaymentController.getInstance().purchase(activity, model) { paid = true }
        idle()
        // While unpaid, the callback stays silent and ads stay on.
        assertFalse(paid)
        assertFalse(StorageManage.getInstance().isRemoveAds)

        BillingClient.setTestPurchasesPaid(true)
        PaymentController.getInstance().purchase(activity, model) { paid = true }
        idle()
        assertTrue(paid)
        assertTrue(StorageManage.getInstance().isRemoveAds)
        // One broadcast over both purchases, so only the paid one sent it.
        assertEquals(1, broadcasts)
    }
}
