package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.session.SessionManager
import java.io.File

class AvailabilityCheck(
    private val viewModel: ChatViewModel,
    private val onComplete: (Boolean) -> Unit
) {
    /**
     * VIP users always pass. Others pass while the session file is absent in the cache dir, and
     * after that only while prompts remain.
     */
    fun checkAvailability(freeLimitPrompt: Int) {
        if (SessionManager.getInstance().isVip) {
            onComplete(true)
            return
        }
        val fileName = SessionManager.getInstance().fileName
        val file = File(viewModel.getReceivedComplete().cacheDir, fileName)
        if (!file.exists()) {
            onComplete(true)
        } else {
            onComplete(freeLimitPrompt > 0)
        }
    }
}
