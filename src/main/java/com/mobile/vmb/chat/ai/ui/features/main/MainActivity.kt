/*
 * Shows a swipeable carousel of bots from the view model and opens a chat with the bot on screen.
 * Pages are shifted one ahead of the bot list, so the first bot sits on page 1. onPageSelected
 * maps each page back to selectedIndex, and the chat button, prev and next buttons all work from
 * that mapping. Session state changes refresh the free-message count. A local broadcast keyed by
 * PaymentController's class name refreshes the premium and gift buttons. Starting a chat sets
 * openedChat, so the next onResume can offer a rating dialog, at most once per activity instance.
 */
package com.mobile.vmb.chat.ai.ui.features.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewTreeObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.Bot
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.databinding.ActivityMainBinding
import com.mobile.vmb.chat.ai.ui.components.dialog.MessAppDialog
import com.mobile.vmb.chat.ai.ui.components.dialog.MessWatchAdsDialog
import com.mobile.vmb.chat.ai.ui.components.dialog.PremiumDialog
import com.mobile.vmb.chat.ai.ui.components.dialog.RatingDialog
import com.mobile.vmb.chat.ai.ui.features.chat.ChatActivity
import com.mobile.vmb.chat.ai.ui.features.setting.SettingActivity
import com.mobile.vmb.chat.ai.ui.viewmodel.MainViewModel
import com.mobile.vmb.chat.ai.utils.showMessage
import com.melnovio.mod.data.model.PaymentModel
import com.melnovio.mod.data.storage.StorageManage
import com.melnovio.mod.payment.PaymentController
import com.uniapi.gptgo.R
import java.io.File
import unnamed.AnalyticsLogger
import unnamed.AppExitManager
import unnamed.BannerAdListener
import unnamed.BotAdapter
import unnamed.NetworkUtils
import unnamed.RewardedAdManager
import unnamed.ScalePageTransformer
import unnamed.openInMarket
import unnamed.sendFeedbackEmail

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Size of the latest bots list; because pages are shifted by one, it is also the page index of
     * the last bot.
     */
    private var itemCount = 0
    /**
     * Set when a chat is launched and consumed by the next onResume.
     */
    private var openedChat = false
    /**
     * Keeps the rating dialog to one showing per activity instance; onDestroy clears it.
     */
    private var ratingShown = false
    /**
     * Index into the bots list, not a page index.
     */
    private var selectedIndex = 0
    /**
     * Kept so a later bots list can unregister it before registering its own.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate, so the flag is already true while the base class's onCreate
        // runs.
        isCreated = true
        super.onCreate(savedInstanceState)
    }

    override fun loadData() {
        // Each emission rebuilds the adapter. The text shows the first bot's content to match page
        // 1, which initAdapter selects. A null content leaves the earlier text in place.
        observe(viewModel.getBots()) { items ->
            itemCount = items.size
            initAdapter(items)
            items.firstOrNull()?.let { first ->
                first.content?.let { content ->
                    binding.mess.text = content
                }
            }
        }
        viewModel.fetchRemoteConfig()

        // On each session change, a positive config maxLengthMess replaces maxLength, truncated by
        // toInt.
        observe(SessionManager.getInstance().stateChange) {
            if (SessionManager.getInstance().config.maxLengthMess > 0)
                SessionManager.getInstance().maxLength =
                    SessionManager.getInstance().config.maxLengthMess.toInt()
            updateMessageCount()
        }
        // Shows a count at once, without waiting for the first state change.
        updateMessageCount()
        // A purchase made on the paywall arrives as its extras and ends as the main screen's own do.
        if (intent.hasExtra(PaymentModel::class.java.name)) showVipDialog()

    }


    override fun bindListeners() {
        binding.btnPrev.setOnClickListener { v -> onPrevClick(v) }
        binding.btnNext.setOnClickListener { v -> onNextClick(v) }
    }

    override fun initViews() {
        binding.scroll.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Keeps listening until the ScrollView has been laid out with a real height.
                if (binding.scroll.height <= 0) {
                    return
                }
                // Removed first so the scroll happens only once.
                binding.scroll.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Get the total height of the contents
                val childHeight =
                    binding.scroll.getChildAt(binding.scroll.childCount - 1).bottom
                // Example: last child bottom 1200, paddingBottom 20, height 800 gives scrollHeight
                // 420. scrollBy(0, 420 - scrollY) then lands on 420 whatever the current offset.
                val totalHeight = childHeight + binding.scroll.paddingBottom
                // Get the visible height of the ScrollView
                val visibleHeight = binding.scroll.height
                // Calculate the height needed to scroll to the bottom
                val scrollHeight = totalHeight - visibleHeight
                // Scroll down by the calculated amount
                binding.scroll.scrollBy(0, scrollHeight - binding.scroll.scrollY)
            }
        })


        binding.setting.setOnClickListener { v -> onSettingsClick(v) }

        // Sets the premium and gift buttons from the stored remove-ads flag before any payment
        // broadcast arrives.
        updateAdsVisibility()
    }

    override fun onDestroy() {
        openedChat = false
        ratingShown = false
        // The receiver registered in onStart stays through onStop, so it is released here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // True only after a chat launched from the chat-now button.
        if (openedChat) {
            openedChat = false
            // isRate is saved only when the user picks rating, so after that the dialog never
            // shows again.
            if (!ratingShown && !SessionManager.getInstance().isRate) {
                ratingShown = true

                RatingDialog(this).show {
                    // Result 1 stores the rating and opens the store. Any other result sends
                    // feedback without saving, so a later instance may ask again.
                    if (it == 1) {
                        SessionManager.getInstance().saveRate(true)
                        openInMarket()
                    } else {
                        sendFeedbackEmail()
                    }
                }
            }
        }
    }

    override fun onStart() {
        //register receiver; an earlier start's registration is dropped first, so a return from the
        // background keeps one (it stays while stopped, for a purchase made on another screen)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentReceiver)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(paymentReceiver, IntentFilter(PaymentController::class.java.name))
        super.onStart()
    }

    private fun initAdapter(list: List<Bot>) {
        binding.viewPager.adapter = BotAdapter(this, list)
        val transformer = CompositePageTransformer()
        transformer.addTransformer(ScalePageTransformer(0.55f))
        binding.viewPager.setPageTransformer(transformer)
        // Starts on page 1, the first bot, without animation.
        binding.viewPager.setCurrentItem(1, false)
        // A new bots list replaces the earlier list's page callback instead of adding another.
        pageCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageCallback = object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page index is one ahead of the bot list: page 3 shows viewModel.getBots()[2], and
                // page 0, reached only by swiping back from the first bot, shows the last bot.
                val index = (position - 1 + itemCount) % itemCount
                // Reads the view model's current list rather than the list passed in; getOrNull is
                // not used here, so the index must fit that list.
                viewModel.getBots().value?.get(index)?.let { item ->
                    binding.mess.text = item.content ?: ""
                }
                // selectedIndex starts at the first bot, the page shown first, and
                // onChatNowClick reads it directly.
                selectedIndex = index
            }
        }
        // Safe to unwrap, since it was assigned just above.
        binding.viewPager.registerOnPageChangeCallback(pageCallback!!)

        binding.btnChatNow.setOnClickListener { v: View -> onChatNowClick(v) }
        binding.premium.setOnClickListener { v: View -> onPremiumClick(v) }
        binding.gift.setOnClickListener { v: View -> onGiftBoxClick(v) }
    }

    /**
     * Code 1 plays a rewarded ad; any other code opens the premium dialog.
     */
    private fun handleAds(code: Int) {
        if (code == 1) {
            // If no ad is available, a notice dialog is shown instead and nothing is counted.
            if (RewardedAdManager.getInstance().isAdUnavailable()) {
                showNoticeDialog()
                return
            }
            AnalyticsLogger.getInstance().logEvent("show_video_ads_bonus_message")

            RewardedAdManager.getInstance().showRewardedAd(object : BannerAdListener {
                override fun onRewarded() {
                    super.onRewarded()
                    showMessage(this@MainActivity, getString(R.string.mess_happy))
                    AnalyticsLogger.getInstance().logEvent("show_video_ads_bonus_message_success")
                    // Credits the reward by passing the same code, 1, to the view model.
                    viewModel.onCountChanged(code)
                }

                override fun onAdClosed(success: Boolean) {}

                override fun onAdFailed() {}
            })
        } else {
            val premium = PremiumDialog(this)
            premium.show { index ->
                StorageManage.getInstance().paymentList?.let {
                    PaymentController.getInstance()
                        .purchase(this@MainActivity, it[index - 1]) { showVipDialog() }
                }
            }
        }
    }

    private fun onChatNowClick(view: View) {
        // selectedIndex is the bot of the page shown, as onPageSelected mapped it.
        val treeId = viewModel.getBots().value?.getOrNull(selectedIndex)?.treeId
        AnalyticsLogger.getInstance().logEvent("click_button_chat_now", treeId.toString())
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Set before opening, so the return to this screen can trigger the rating prompt.
            openedChat = true
            openChat((binding.viewPager.adapter as BotAdapter).getItem(selectedIndex))
        } else {
            // When offline, config is refetched and a dialog offers the Wi-Fi settings instead of
            // opening a chat.
            viewModel.fetchRemoteConfig()
            val mess = MessAppDialog(this)
            mess.showDialog { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
        }
    }

    private fun onPremiumClick(view: View) {
        val dialog = PremiumDialog(this)
        dialog.show { index ->
            StorageManage.getInstance().paymentList?.let {
                // Same purchase path as the premium branch of handleAds; a completed purchase
                // shows the VIP dialog.
                PaymentController.getInstance().purchase(this@MainActivity, it[index - 1]) { showVipDialog() }
            }
        }
    }

    private fun onGiftBoxClick(view: View) {
        AnalyticsLogger.getInstance().logEvent("click_gift_box")
        MessWatchAdsDialog(this).showDialog {
            handleAds(it)
        }
    }


    private fun onPrevClick(view: View) {
        // Posted to the pager's message queue, so the slide runs after the current UI work.
        binding.viewPager.post { slidePrev() }
    }

    private fun slidePrev() {
        val currentItem = binding.viewPager.currentItem
        // Bots occupy pages 1 to itemCount. With 5 bots, page 1 jumps to page 5.
        if (currentItem > 1) {
            binding.viewPager.setCurrentItem(currentItem - 1, true)
        } else {
            // From the first bot's page it jumps without animation to the last bot's page,
            // itemCount, the page slideNext wraps from.
            binding.viewPager.setCurrentItem(itemCount, false)
        }
        // Reapplies the scale transformer, which a non-animated jump may not trigger.
        binding.viewPager.requestTransform()
    }

    private fun onNextClick(view: View) {
        binding.viewPager.post { slideNext() }
    }

    private fun slideNext() {
        val currentItem = binding.viewPager.currentItem
        // With 5 bots, page 5 wraps to page 1 without animation.
        if (currentItem < itemCount) {
            binding.viewPager.setCurrentItem(currentItem + 1, true)
        } else {
            binding.viewPager.setCurrentItem(1, false)
        }
        binding.viewPager.requestTransform()
    }

    private fun onSettingsClick(view: View) {
        openActivity(SettingActivity::class.java)
    }

    private fun openChat(bot: Bot) {
        // A returned tree with id 0 is treated as no saved tree for this bot.
        viewModel.loadChatTree(bot.treeId) {
            if (it.id != 0L) {
                SessionManager.getInstance().activeChatTree = it
                SessionManager.getInstance().activeBot = bot
                // The session's active tree and bot are set before ChatActivity opens, in both
                // branches.
                openActivity(ChatActivity::class.java)
            } else {
                // A new tree takes the bot's treeId, a title built from its content, and the bot's
                // system message. The saved tree then becomes the active one.
                val chatTree = ChatTree(bot.treeId, "New Chat #${bot.content}")
                chatTree.gptSettings.systemMessage = bot.systemMessage
                viewModel.saveChatTree(chatTree) {
                    SessionManager.getInstance().activeChatTree = it
                    SessionManager.getInstance().activeBot = bot
                    openActivity(ChatActivity::class.java)
                }
            }
        }
    }

    /**
     * Called at view setup and on every payment broadcast.
     */
    fun updateAdsVisibility() {
        if (StorageManage.getInstance().isRemoveAds) {
            binding.gift.visibility = View.GONE
            binding.premium.visibility = View.GONE
        } else {
            binding.premium.visibility = View.VISIBLE
            binding.gift.visibility = View.VISIBLE
        }
    }

    /**
     * Any broadcast matching the filter only re-reads the remove-ads flag.
     */
    private val paymentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateAdsVisibility()
        }
    }

    private fun updateMessageCount() {
        // VIP users see unlimited.
        if (SessionManager.getInstance().isVip) {
            binding.freeMessagesLeft.text = getString(R.string.unlimited)
        } else {
            val file = File(
                cacheDir,
                SessionManager.getInstance().fileName
            )
            // If the cached file exists, the view model supplies the count; a negative count
            // leaves the text unchanged. Without the file, the config's numberMessCreate is shown
            // as the full allowance.
            if (file.exists()) {
                viewModel.getCount {
                    if (it >= 0) binding.freeMessagesLeft.text =
                        getString(R.string.free_messages_left, it.toString())
                }
            } else
                binding.freeMessagesLeft.text = getString(
                    R.string.free_messages_left,
                    SessionManager.getInstance().config.numberMessCreate.toString()
                )
        }
    }


    override fun onBackPressed() {
        // Back handling is left to AppExitManager; super is not called, so the default finish does
        // not run here.
        AppExitManager.getInstance().onBackPressed(this)
    }

}
