package com.melnovio.mod

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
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
import unnamed.BannerAdListener
import unnamed.RewardedAdManager
import unnamed.WindowHostActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsModuleTest {

    private lateinit var activity: WindowHostActivity

    @Before
    fun setUp() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        StorageManage.getInstance().setRemoveAds(false)
        activity = Robolectric.buildActivity(WindowHostActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        BillingClient.setTestPurchasesPaid(false)
    }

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
    }

    @Test
    fun rewardedShowGrantsTheReward() {
        var rewarded = false
        assertFalse(RewardedAdManager.getInstance().isAdUnavailable)
        RewardedAdManager.getInstance().showRewardedAd(object : BannerAdListener {
            override fun onRewarded() {
                rewarded = true
            }
        })
        idle()
        assertTrue(rewarded)
    }

    @Test
    fun appOpenAdWaitsForTheCooldown() {
        val listener = AppLifecycleListener()
        val owner = ProcessLifecycleOwner.get()
        val before = System.currentTimeMillis() - 31_000L
        StorageLocal.put("time_config", before)
        listener.onStop(owner)
        listener.onStart(owner)
        val shownAt = StorageLocal.get("time_config", 0L)
        assertTrue(shownAt > before)

        listener.onStop(owner)
        listener.onStart(owner)
        assertEquals(shownAt, StorageLocal.get("time_config", 0L))
    }

    @Test
    fun purchaseIsUnpaidUnlessBillingSaysPaid() {
        val model = StorageManage.getInstance().paymentList!![0]
        var broadcasts = 0
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcasts++
            }
        }, IntentFilter(PaymentController::class.java.name))
        var paid = false
        PaymentController.getInstance().purchase(activity, model) { paid = true }
        idle()
        assertFalse(paid)
        assertFalse(StorageManage.getInstance().isRemoveAds)

        BillingClient.setTestPurchasesPaid(true)
        PaymentController.getInstance().purchase(activity, model) { paid = true }
        idle()
        assertTrue(paid)
        assertTrue(StorageManage.getInstance().isRemoveAds)
        assertEquals(1, broadcasts)
    }
}
