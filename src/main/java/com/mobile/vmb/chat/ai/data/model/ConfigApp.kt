package com.mobile.vmb.chat.ai.data.model

import androidx.annotation.Keep
import com.google.gson.Gson

/**
 * The remote config values the app keeps in the session (SessionManager.saveConfig).
 */
@Keep
data class ConfigApp(
    val maxLengthMess: Long = 0,
    val numberMessCreate: Long = 0,
    val numberWatchAds: Long = 0,
    val secretKey: String? = null,
    val isShowIap: Boolean = false,
    val showGiftbox: Boolean = false,
    val numberSendMessageShowInter: Long = 0,
    val infoIapVipStart: String? = null,
    val showBannerBottomChat: Boolean = false
) {
    /**
     * The trial offer parsed from info_iap_vip_start (JSON with id, time, type,
     * number_day_free_trial).
     */
    fun infoIapVip(): InfoIapVip = Gson().fromJson(infoIapVipStart, InfoIapVip::class.java)
}
