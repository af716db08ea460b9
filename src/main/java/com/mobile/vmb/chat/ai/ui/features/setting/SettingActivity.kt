/*
 * Settings screen that shows and toggles the stored sound flag, and opens the rating, sharing,
 * privacy and more-apps destinations. The sound switch only reflects its selected state: initViews
 * reads the stored flag once, and each tap on the row saves the flipped value before showing it.
 */
package com.mobile.vmb.chat.ai.ui.features.setting

import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.mobile.vmb.chat.ai.base.utils.openLink
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.databinding.ActivitySettingBinding
import com.mobile.vmb.chat.ai.ui.viewmodel.SettingViewModel
import unnamed.openInMarket
import unnamed.shareAppLink

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {

    override fun initViews() {
        binding.switchSound.isSelected = SessionManager.getInstance().isSound
    }

    override fun bindListeners() {
        binding.back.setOnClickListener { finish() }
        binding.llSound.setOnClickListener {
            // Reads the stored flag again instead of the switch's state, so the view follows the
            // saved value.
            val isSound = !SessionManager.getInstance().isSound
            SessionManager.getInstance().saveSound(isSound)
            binding.switchSound.isSelected = isSound
        }
        binding.llRate.setOnClickListener { openInMarket() }
        binding.llShare.setOnClickListener { shareAppLink(packageName) }
        binding.llPrivacy.setOnClickListener { openLink(this, "https://legal.example/privacy-policy") }
        binding.llMoreApp.setOnClickListener { openLink(this, "https://play.google.com/store/search?q=com.uniapi&c=apps") }
    }
}
