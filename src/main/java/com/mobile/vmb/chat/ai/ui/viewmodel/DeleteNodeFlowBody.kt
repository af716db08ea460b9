/*
 * Builds a cold flow: nothing is deleted until it is collected, and then the parent is emitted
 * once.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ChatViewModel.deleteNodeFlowBody(chatNode: ChatNode): Flow<ChatNode> = flow {
    // Without an initialized parent, the flow completes with no deletion and no emission.
    if (chatNode.parentInitialized()) {
        val parent = chatNode.parent
        chatRepository.deleteChatNode(chatNode)
        emit(parent)
    }
}
