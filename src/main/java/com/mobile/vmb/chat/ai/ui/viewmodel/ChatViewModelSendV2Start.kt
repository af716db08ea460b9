package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shows the loading state on the main thread when the request starts
internal suspend fun ChatViewModel.startSendV2(coroutineScope: CoroutineScope) {
    // The launch is not awaited, so this function can return before loadingState is set.
    coroutineScope.launch(Dispatchers.Main) {
        loadingState.value = true
    }
}
