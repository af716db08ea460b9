package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.ChatMessage
import com.mobile.vmb.chat.ai.data.model.ChatRole
import com.mobile.vmb.chat.ai.data.session.SessionManager
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatViewModel.makeChatCompletionRequest(
    chatNode: ChatNode,
    chatTree: ChatTree,
    collector: FlowCollector<List<ChatMessage>>
) {
    // An id of 0 marks an unsaved node, so it is stored first and must already have a parent.
    if (chatNode.id == 0L) {
        require(chatNode.parentInitialized()) { "chatNode must have parent set" }
        repository.saveChatNode(chatNode, true)
    }
    // Clears earlier results so a retried node starts empty.
    chatNode.response = ""
    chatNode.error = ""
    chatNode.moderation = null

    val messagesList = repository.createChatMessageList(chatNode, chatTree).toMutableList()

    // Walk from newest to oldest, dropping non-system messages once the length budget is used up
    var charCount = 0
    // The budget is checked before adding, so the message that crosses it is kept. With a budget
    // of 100 and lengths 60, 50, 30, newest first, the 30 is dropped. System messages are never
    // removed or counted.
    for (i in (messagesList.size - 1) downTo 0) {
        if (messagesList[i].role != ChatRole.system) {
            if (charCount < SessionManager.getInstance().maxLength) {
                charCount += messagesList[i].content.length
            } else {
                messagesList.removeAt(i)
            }
        }
    }
    collector.emit(messagesList)
}
