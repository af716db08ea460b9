/*
 * Lets the user pick an app language from a list while a native ad is shown beneath it. Languages
 * flow from the view model into the adapter, and a tap records the choice back in the view model.
 * The confirm button saves that choice and moves on to the welcome screen. The shared ad manager
 * delivers ad views through a listener registered here, which the confirm handler clears before
 * leaving.
 */
package com.mobile.vmb.chat.ai.ui.features.lang

import android.view.ViewGroup
import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.mobile.vmb.chat.ai.data.model.Lang
import com.mobile.vmb.chat.ai.databinding.ActivityLanguageBinding
import com.mobile.vmb.chat.ai.ui.features.welcome.WelcomeActivity
import com.mobile.vmb.chat.ai.ui.viewmodel.LanguageViewModel
import com.mobile.vmb.chat.ai.utils.SPAppUtils
import com.melnovio.mod.ad.natip.AdsNativeView
import com.melnovio.mod.data.storage.StorageManage
import unnamed.AdsListener
import unnamed.AdsManager
import unnamed.LanguageAdapter
import unnamed.RecyclerUtils
import unnamed.ThreadUtil

class LanguageActivity : BaseActivity<ActivityLanguageBinding, LanguageViewModel>() {

    private val languageAdapter: LanguageAdapter by lazy { LanguageAdapter() }

    override fun initData() {
        viewModel.getLang { item: List<Lang> ->
            languageAdapter.addData(item)
        }

        // The ad manager is a shared singleton, so this listener stays attached until it is reset
        // in the confirm handler; view work from the callback is posted to the UI thread.
        AdsManager.getInstance().apply {
            setListener(object : AdsListener {
                override fun onAdLoaded(view: AdsNativeView?) {
                    super.onAdLoaded(view)
                    ThreadUtil.runOnUiThread(this@LanguageActivity) {
                        // If the stored remove-ads flag is set by the time an ad arrives, the ad
                        // view is dropped without being shown.
                        if (StorageManage.getInstance().isRemoveAds) {
                            return@runOnUiThread
                        }
                        view?.let {
                            // A native ad view can only have one parent
                            if (view.parent != null) {
                                (view.parent as ViewGroup).removeView(view)
                            }
                            // Only the first delivered ad is attached; later loads are ignored
                            // while the container already holds a child.
                            if (binding.ads.childCount == 0) {
                                binding.ads.removeAllViews()
                                binding.ads.addView(view)
                            }
                        }
                    }
                }
            })
        }
    }

    override fun initView() {
        AdsManager.getInstance().loadAd()
        RecyclerUtils.setupAdapter(this, binding.rcvLang, languageAdapter)
        // The tap moves the adapter's highlight and stores the picked lang in the view model,
        // which is the value the confirm button saves.
        languageAdapter.setOnItemClickListener { lang, pos ->
            languageAdapter.select(lang, pos)
            viewModel.lang = lang
        }
    }

    override fun initListeners() {
        binding.btnChecked.setOnClickListener {
            // Stored under the Lang class name as the key; if nothing was tapped, whatever
            // lang holds by default is saved.
            SPAppUtils.save(this, Lang::class.java.getName(), viewModel.lang)
            // The shared ad manager lets go of this screen's listener before the screen finishes.
            AdsManager.getInstance().setListener(null)
            openActivity(WelcomeActivity::class.java, finishCurrent = true)
        }
    }
}
