/*
 * Shows the app's success string as a message through the application context.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.utils.showMessage
import com.uniapi.gptgo.R

internal fun ChatViewModel.showDeleteSuccess() {
    getAppContext().showMessage(getAppContext().getString(R.string.success))
}
