/*
 * Robolectric tests that drive the app's screens through Screens: open an activity, click views by
 * resource name, then read the intent the app started from the shadow application's queue. State
 * shared between steps lives in the SessionManager singleton and in BillingClient's static paid
 * flag. nextScreen removes what it returns, so a wait that must leave the intent queued uses
 * peekNextStartedActivity instead.
 */
package com.mobile.vmb.chat.ai.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.melnovio.mod.data.storage.StorageManage
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.ui.Screens.click
import com.mobile.vmb.chat.ai.ui.Screens.idle
import com.mobile.vmb.chat.ai.ui.Screens.open
import com.mobile.vmb.chat.ai.ui.Screens.view
import com.mobile.vmb.chat.ai.ui.features.chat.ChatActivity
import com.mobile.vmb.chat.ai.ui.features.lang.LanguageActivity
import com.mobile.vmb.chat.ai.ui.features.main.MainActivity
import com.mobile.vmb.chat.ai.ui.features.premium.PremiumActivity
import com.mobile.vmb.chat.ai.ui.features.setting.SettingActivity
import com.mobile.vmb.chat.ai.ui.features.splash.SplashActivity
import com.mobile.vmb.chat.ai.ui.features.welcome.WelcomeActivity
import com.uniapi.gptgo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Clears BillingClient's static paid flag after each test, because
     * paywallPurchaseLeavesTheUserVipOnTheMainScreen sets it and later purchases would otherwise
     * answer paid.
     */
    @After
    fun unpaid() = BillingClient.setTestPurchasesPaid(false)

    /**
     * Removes and returns the oldest intent started since the last call, or null when nothing was
     * started.
     */
    private fun nextScreen(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Throws a NullPointerException when the last action started no screen, which fails the test
     * at that step.
     */
    private fun follow(): Activity = open(nextScreen()!!)

    /**
     * Opens MainActivity directly, skipping splash, language and welcome. The wait gives up
     * without failing after its 400 rounds, so a screen that never filled fails at the assertions
     * that follow.
     */
    private fun mainWithBots(): MainActivity {
        val main = open(MainActivity::class.java)
        // As a user's first tap would, this waits for the bots' trees that the screen stores on start.
        idle { main.view<TextView>("mess").text.isNotEmpty() && main.viewModel.getChatTrees().value != null }
        return main
    }

    @Test
    fun firstStartGoesSplashLanguageWelcomeMain() {
        open(SplashActivity::class.java)
        val language = follow()
        assertTrue(language is LanguageActivity)
        // The first language row must be laid out on screen (a positive width), not only bound,
        // and must read English.
        language.view<TextView>("name").let { assertTrue(it.isShown && it.width > 0 && it.text == "English") }
        language.click("btn_checked")
        val welcome = follow()
        assertTrue(welcome is WelcomeActivity)
        // Only the screen started after three Next clicks is checked, and it must be MainActivity.
        repeat(3) { welcome.click("btn_next") }
        assertTrue(follow() is MainActivity)
        assertFalse(SessionManager.getInstance().isFirst())
    }

    @Test
    fun laterStartLandsWhereTheFlagsSay() {
        // With the first-start value set but no VIP, the splash sends the user to the paywall.
        // After saveVip(true), the same start goes to MainActivity.
        SessionManager.getInstance().saveFirst(true)
        open(SplashActivity::class.java)
        assertEquals(PremiumActivity::class.java.name, nextScreen()!!.component!!.className)
        SessionManager.getInstance().saveVip(true)
        open(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun mainCarouselShowsBotTextsAndCounter() {
        val main = mainWithBots()
        assertEquals(app.getString(R.string.bot_1), main.view<TextView>("mess").text.toString())
        assertEquals(app.getString(R.string.free_messages_left, "5"), main.view<TextView>("free_messages_left").text.toString())
        main.click("btn_next")
        assertEquals(app.getString(R.string.bot_2), main.view<TextView>("mess").text.toString())
        main.click("btn_prev")
        // From bot_2, two Back taps go past bot_1 and land on bot_7, so the carousel wraps from
        // its first bot to its last.
        main.click("btn_prev")
        assertEquals(app.getString(R.string.bot_7), main.view<TextView>("mess").text.toString())
    }

    @Test
    fun chatNowOpensTheBotsChat() {
        val main = mainWithBots()
        main.click("btn_chat_now")
        // Waits with peek so the ChatActivity intent stays queued for nextScreen to read.
        idle { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ChatActivity::class.java.name, nextScreen()!!.component!!.className)
        assertEquals(1L, SessionManager.getInstance().activeChatTree!!.id)
    }

    @Test
    fun chatNowOnThePageBeforeTheFirstBotOpensTheLastBotShown() {
        val main = mainWithBots()
        // Page 0 comes before the first bot and shows bot_7's text, so Chat on it must open tree
        // 7, not tree 1.
        main.view<androidx.viewpager2.widget.ViewPager2>("view_pager").setCurrentItem(0, false)
        idle()
        assertEquals(app.getString(R.string.bot_7), main.view<TextView>("mess").text.toString())
        main.click("btn_chat_now")
        idle { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(7L, SessionManager.getInstance().activeChatTree!!.id)
    }

    @Test
    fun chatNowOfflineShowsTheNoNetworkDialog() {
        val main = mainWithBots()
        // A null active network makes the app see no connection: no screen may start, only the
        // dialog.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        main.click("btn_chat_now")
        assertNull(nextScreen())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.please_check_your_network_to_be_continue),
            dialog.findViewById<TextView>(R.id.you_have_run_out)!!.text.toString())
    }

    @Test
    fun giftAdChoiceAddsTheBonus() {
        val main = mainWithBots()
        main.click("gift")
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_ads)!!.performClick()
        // The wait ends once the stored count is positive. The expected 8 is the 5 free messages
        // plus a bonus of 3.
        idle { SessionManager.getInstance().getCountMess() > 0 }
        assertEquals(5 + 3, SessionManager.getInstance().getCountMess())
    }

    /** A returning user (not VIP) reaches the paywall from the launcher, with no config prepared. */
    private fun paywall(): Activity {
        SessionManager.getInstance().saveFirst(true)
        open(SplashActivity::class.java)
        return follow().also { assertTrue(it is PremiumActivity) }
    }

    @Test
    fun paywallShowsTheTrialPriceItsLinksAndAnUnpaidPurchase() {
        val premium = paywall()
        assertEquals("Try 3 days free, then 4.99$ per week", premium.view<TextView>("title_bottom").text.toString())
        premium.click("btn_terms_of_use")
        assertEquals("https://legal.example/terms-of-use", nextScreen()!!.dataString)
        premium.click("btn_privacy")
        assertEquals("https://legal.example/privacy-policy", nextScreen()!!.dataString)
        // With the paid flag false, BillingClient answers USER_CANCELED: no screen starts, and
        // neither VIP nor ad removal is granted.
        premium.click("btn_vip")
        assertNull(nextScreen())
        assertFalse(SessionManager.getInstance().isVip)
        assertFalse(StorageManage.getInstance().isRemoveAds)
        premium.click("btn_basic")
        assertTrue(follow() is MainActivity)
    }

    @Test
    fun paywallPurchaseLeavesTheUserVipOnTheMainScreen() {
        val premium = paywall()
        // Set before the click so the purchase answers paid. The app then starts MainActivity,
        // whose counter reads unlimited.
        BillingClient.setTestPurchasesPaid(true)
        premium.click("btn_vip")
        val main = follow()
        assertTrue(SessionManager.getInstance().isVip)
        assertEquals(app.getString(R.string.unlimited), main.view<TextView>("free_messages_left").text.toString())
    }

    @Test
    fun settingsTogglesSound() {
        val settings = open(SettingActivity::class.java)
        // Sound reads on before any tap. One tap on its row turns it off and deselects the switch
        // view.
        assertTrue(SessionManager.getInstance().isSound)
        settings.click("ll_sound")
        assertFalse(SessionManager.getInstance().isSound)
        assertFalse(settings.view<android.view.View>("switch_sound").isSelected)
    }
}
