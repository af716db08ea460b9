/*
 * A single shared callback that takes a File and sets the session's stateChange flag to true on
 * each call. The file's contents and path are never read.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.session.SessionManager
import java.io.File

class UpdateCountAdsStateChanged  private constructor()  : Function1<File, Unit> {
    companion object {
        val instance : UpdateCountAdsStateChanged = UpdateCountAdsStateChanged()
    }
    override fun invoke(file: File) {
        markStateChanged(file)
    }
    fun markStateChanged(file: File) {
        SessionManager.getInstance().stateChange.value = true
    }
}
