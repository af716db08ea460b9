/*
 * Runs a paged onboarding flow with a native ad slot. initView fills the adapter from the view
 * model, and initComponents attaches it to the pager and tab indicator. It then requests a native
 * ad and, when the session's isFirst flag is set, initialises the chat database. currentPage is
 * shared by the Next button and the page callback, which keeps taps and swipes in step. The final
 * Next tap saves the flag, clears the ads listener and opens MainActivity.
 */
package com.mobile.vmb.chat.ai.ui.features.welcome

import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.databinding.ActivityWelcomeBinding
import com.mobile.vmb.chat.ai.ui.features.main.MainActivity
import com.mobile.vmb.chat.ai.ui.viewmodel.WelcomeViewModel
import com.mobile.vmb.chat.ai.utils.LoadChatControl
import com.melnovio.mod.ad.natip.AdsNativeView
import com.melnovio.mod.data.storage.StorageManage

import unnamed.AdsManager
import unnamed.AdsListener
import unnamed.ThreadUtil
import unnamed.WelcomeAdapter

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, WelcomeViewModel>() {
    val welcomeAdapter by lazy { WelcomeAdapter() }
    /**
     * Index of the visible page. The Next button increments it, and onPageSelected overwrites it
     * after swipes.
     */
    var currentPage = 0

    override fun initView() {
        welcomeAdapter.setData(
            viewModel.getWelcomes()
        )
    }

    override fun initComponents() {
        binding.viewpager.setAdapter(welcomeAdapter)

        // Attach a TabLayoutMediator to connect the TabLayout with the ViewPager2
        TabLayoutMediator(binding.intoTabLayout, binding.viewpager) { tab: TabLayout.Tab, position: Int -> }
            .attach()


        // The ad callback may arrive at any time, so the UI work runs inside
        // ThreadUtil.runOnUiThread.
        AdsManager.getInstance().loadNativeAd(object : AdsListener {
            override fun onAdLoaded(view: AdsNativeView?) {
                super.onAdLoaded(view)
                ThreadUtil.runOnUiThread(this@WelcomeActivity, Runnable {
                    if (StorageManage.getInstance().isRemoveAds()) return@Runnable

                    if (view != null) {
                        // A view can have only one parent, and adding one that is still attached
                        // throws IllegalStateException, so it is detached first.
                        if (view.parent != null) (view.parent as ViewGroup).removeView(view)

                        // The ad is inserted only into an empty container, so a later ad never
                        // replaces one already shown.
                        if (binding.ads.childCount == 0) {
                            binding.ads.removeAllViews()
                            binding.ads.addView(view)
                        }
                    }
                })
            }
        })
        if (SessionManager.getInstance().isFirst()) {
            val ins = LoadChatControl.getInstance()
            if (ins != null) {
                ins.initDataBase()
            }
        }
    }


    override fun bindListeners() {
        binding.btnNext.setOnClickListener(View.OnClickListener { view: View? ->
            if (currentPage == 2) {
                // Index 2 is treated as the last page: taps go 0 → 1 → 2, and the next tap leaves.
                // The flag is saved before leaving.
                SessionManager.getInstance().saveFirst(true)
                AdsManager.getInstance().setListener(null)
                openActivity(
                    MainActivity::class.java,
                    true
                )
            } else {
                currentPage++
                binding.viewpager.setCurrentItem(currentPage, true)
            }
        })
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeping currentPage in step with swipes means the next tap continues from the
                // page actually on screen.
                currentPage = position
            }
        })
    }
}
