package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ChatViewModel.handleDeleteNodesError(scope: CoroutineScope) {
    // Launched in the caller's scope, so it is skipped once that scope is cancelled.
    scope.launch { showDeleteSuccess() }
}
