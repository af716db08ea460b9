/*
 * Reads app settings from a Firebase Remote Config instance and bundles them into one ConfigApp.
 * The ConfigApp is saved to the SessionManager singleton and then published through
 * configAppLiveData. The getters return the config's active values, so a key with no value comes
 * back as 0, an empty string or false.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.session.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PremiumViewModel :
    BaseViewModel() {
    val configAppLiveData: MutableLiveData<ConfigApp> by lazy { MutableLiveData<ConfigApp>() }

    fun requestConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        println("SplashViewModel$firebaseRemoteConfig")
        // The Main dispatcher lets the LiveData be set directly through value at the end.
        launch(Dispatchers.Main) {
            val max_character: Long = firebaseRemoteConfig.getLong("max_character_history_chat_post")
            val numberCreate: Long = firebaseRemoteConfig.getLong("number_message_create")
            val numberWatch: Long = firebaseRemoteConfig.getLong("number_message_wath_video_ads")
            val key: String = firebaseRemoteConfig.getString("security_key")
            val show_giftbox: Long = firebaseRemoteConfig.getLong("show_giftbox")
            val number_inter: Long = firebaseRemoteConfig.getLong("number_send_message_show_inter")
            val info_iap_vip_start: String = firebaseRemoteConfig.getString("info_iap_vip_start")
            val show_banner_bottom_chat: Boolean =
                firebaseRemoteConfig.getBoolean( "show_banner_bottom_chat")


            // The fifth argument is always false. show_giftbox maps to true only for exactly 1, so
            // 0 and 2 both give false.
            val configApp = ConfigApp(
                max_character,
                numberCreate,
                numberWatch,
                key,
                false,
                show_giftbox == 1L,
                number_inter,
                info_iap_vip_start,
               show_banner_bottom_chat
            )

            // A missing or zero limit leaves the session's earlier maxLength in place. For
            // example, 500 sets it to 500, and toInt keeps only the low 32 bits of larger values.
            if (max_character > 0){
                SessionManager.getInstance().maxLength = max_character.toInt()
            }


            // Called before observers are notified, so both happen in this order on every request.
            SessionManager.getInstance().saveConfig(configApp)

            configAppLiveData.value = configApp
        }
    }

}
