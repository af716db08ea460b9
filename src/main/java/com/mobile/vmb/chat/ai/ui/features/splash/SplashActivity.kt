package com.mobile.vmb.chat.ai.ui.features.splash

import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.databinding.ActivitySplashBinding
import com.mobile.vmb.chat.ai.ui.features.lang.LanguageActivity
import com.mobile.vmb.chat.ai.ui.features.main.MainActivity
import com.mobile.vmb.chat.ai.ui.features.premium.PremiumActivity
import com.mobile.vmb.chat.ai.ui.viewmodel.SplashViewModel
import unnamed.RemoteConfigHelper

/**
 * The launcher: fetches the remote config, then opens the language picker on a first run, else
 * the main screen for VIP users or after the paywall was passed, else the paywall.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun loadData() {
        // Navigation waits for the fetch callback. A null config is skipped, and the app carries
        // on with its stored session.
        RemoteConfigHelper.getInstance().fetchConfig { remoteConfig ->
            remoteConfig?.let { viewModel.applyRemoteConfig(it) }
            val session = SessionManager.getInstance()
            when {
                // Order matters: a first run goes to the language picker even for VIP users.
                session.isFirst() -> openActivity(LanguageActivity::class.java, true)
                // The main screen opens for VIP users or once the paywall has been passed;
                // everyone else gets the paywall.
                session.isVip || session.isPremiumFirst -> openActivity(MainActivity::class.java, true)
                else -> openActivity(PremiumActivity::class.java, true)
            }
        }
    }
}
