/*
 * Launches a coroutine in the given scope that shows the app's "please try again" error string as
 * a message.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.utils.showMessage
import com.uniapi.gptgo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ChatViewModel.handleDeleteNodesError(scope: CoroutineScope) {
    scope.launch { getAppContext().showMessage(getAppContext().getString(R.string.error_please_try_again)) }
}
