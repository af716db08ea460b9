package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ChatAI
import com.mobile.vmb.chat.ai.data.model.ChatResponseWrapper
import retrofit2.Response
import unnamed.ResponseBodySource

// sendV2Response: Processes AI response and routes to chunk/error callbacks
internal fun ChatViewModel.handleV2Response(
    response: Response<ResponseBodySource>,
    onResponse: (ChatResponseWrapper) -> Unit,
    onError: (ChatResponseWrapper) -> Unit
) {
    // A null body produces no callback at all, so neither onResponse nor onError fires. Error
    // messages from processChatAI are wrapped in an Exception.
    response.body()?.let { responseBody ->
        processChatAI(
            responseBody,
            onSuccess = { rs: ChatAI ->
                onResponse(ChatResponseWrapper.Chunk(rs))
            },
            onError = { mess: String ->
                onError(ChatResponseWrapper.Error(Exception(mess)))
            }
        )
    }
}
