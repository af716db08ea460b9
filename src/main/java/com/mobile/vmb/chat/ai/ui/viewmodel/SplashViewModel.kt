/*
 * Copies four Firebase Remote Config values into a ConfigApp, hands it to
 * SessionManager.saveConfig, and also sets SessionManager's maxLength from the history limit.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.session.SessionManager

class SplashViewModel : BaseViewModel() {
    fun applyRemoteConfig(remoteConfig: FirebaseRemoteConfig) {

        println("SplashViewModel$remoteConfig")
        val maxCharacterHistoryChatPost =
            remoteConfig.getLong("max_character_history_chat_post")

        val numberMessageCreate = remoteConfig.getLong("number_message_create")

        val numberMessageWatchVideoAds =
            remoteConfig.getLong("number_message_wath_video_ads")

        val securityKey = remoteConfig.getString("security_key")

        val configApp = ConfigApp(
            maxCharacterHistoryChatPost,
            numberMessageCreate,
            numberMessageWatchVideoAds,
            securityKey
        )

        // getLong returns 0 for a key with no value, so a zero or negative limit leaves the
        // existing maxLength unchanged while the config is still saved.
        if (maxCharacterHistoryChatPost > 0) {
            SessionManager.getInstance().maxLength = maxCharacterHistoryChatPost.toInt()
        }
        SessionManager.getInstance().saveConfig(configApp)
    }
}
