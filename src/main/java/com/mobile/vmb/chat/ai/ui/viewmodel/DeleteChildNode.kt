/*
 * Deletes a chat node from storage, then passes its parent to removeNode.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode

internal suspend fun ChatViewModel.deleteChildNode(chatNode: ChatNode) {
    // Nodes without an initialized parent are left untouched.
    if (chatNode.parentInitialized()) {
        val parent = chatNode.parent
        chatRepository.deleteChatNode(chatNode)
        removeNode(parent)
    }
}
