package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import kotlinx.coroutines.delay

internal suspend fun ChatViewModel.emitSingleUpdate(key: Long, updatedChatNode: ChatNode) {
    val lastEmitTime = lastEmitTimes.getOrDefault(key, 0L)
    val currentTime = System.currentTimeMillis()

    // Space emissions for the same chat tree at least 300 ms apart
    if (currentTime - lastEmitTime < 300L) {
        // Example: last emit at 1000 ms and now at 1100 ms means a 200 ms wait.
        delay(300L - (currentTime - lastEmitTime))
    }

    chatNodeUpdates.emit(updatedChatNode to null)
    // Stamped after emit, because emit may suspend until it is collected.
    lastEmitTimes[key] = System.currentTimeMillis()
}
