/*
 * Makes this node its parent's active child by storing the node's index among its siblings, saving
 * the parent through the repository, then refreshing it in the view model.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import kotlinx.coroutines.CoroutineScope

class UpdateActiveSiblingJob(
    private val chatNode: ChatNode,
    private val viewModel: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When no parent is set, the job does nothing.
        if (chatNode.parentInitialized()) {
            val parentNode = chatNode.parent
            parentNode.activeChildIndex = parentNode.children.indexOf(chatNode)
            viewModel.chatRepository.updateChatNode(parentNode)
            viewModel.refreshNode(parentNode)
        }
    }
}
