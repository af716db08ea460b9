package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// makeChatCompletionRequest: Collects chat completion stream and dispatches to handlers
internal suspend fun ChatViewModel.makeChatCompletionRequestBody(
    chatNode: ChatNode,
    chatTree: ChatTree
) {
    // The upstream work runs on the IO dispatcher via flowOn, while collection and the handler
    // callbacks stay on the caller's context. Both chunk and error results go through
    // handleChatResponse, so errors reach the node the same way as chunks.
    flow<List<ChatMessage>> { chatCompletionFlowBody(chatNode, this@makeChatCompletionRequestBody, chatTree) }
        .flowOn(Dispatchers.IO)
        .collect { messages ->
            dispatchMessages(
                messages,
                onChunk = { handleChatResponse(chatNode, it) },
                onComplete = { handleRequestCompleted(chatNode) },
                onError = { handleChatResponse(chatNode, it) }
            )
        }
}
