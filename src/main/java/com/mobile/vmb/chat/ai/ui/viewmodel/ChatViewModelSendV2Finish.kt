package com.mobile.vmb.chat.ai.ui.viewmodel

// Clears the loading state once the request is done
internal fun ChatViewModel.finishSendV2() {
    // Writes loadingState directly on the caller's thread, unlike startSendV2, which switches to
    // Main.
    loadingState.value = false
}
