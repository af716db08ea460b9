package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ChatViewModel.emitSingleChatNodeUpdate(scope: CoroutineScope, updatedChatNode: ChatNode) {
    // Cancel the previous pending update for this chat tree
    val key = updatedChatNode.chatTreeId
    // Only the newest chunk for each tree survives the delay; cancelled chunks are never emitted.
    receivedChunk[key]?.cancel()
    receivedChunk[key] = scope.launch { emitSingleUpdate(key, updatedChatNode) }
}
