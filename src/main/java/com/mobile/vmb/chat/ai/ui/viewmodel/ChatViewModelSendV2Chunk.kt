package com.mobile.vmb.chat.ai.ui.viewmodel

import retrofit2.Response
import unnamed.ResponseBodySource

// sendV2Chunk: Executes the V2 chunk request synchronously and emits
internal suspend fun ChatViewModel.emitSendMessChunk(
    request: String,
    collector: kotlinx.coroutines.flow.FlowCollector<retrofit2.Response<ResponseBodySource>>
) {
    // execute() blocks the calling thread until the response arrives, so this must run off the
    // main thread.
    val response: Response<ResponseBodySource> =
        currentNode.sendMessChunk(request).execute()
    // Emits exactly one response per request.
    collector.emit(response)
}
