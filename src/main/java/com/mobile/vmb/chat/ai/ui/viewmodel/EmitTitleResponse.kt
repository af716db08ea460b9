/*
 * Sends the request through the current node synchronously with execute(), then passes the raw
 * response onward.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import retrofit2.Response
import okhttp3.ResponseBody

suspend fun ChatViewModel.emitTitleResponse(request: String, emitter: suspend (Response<ResponseBody>) -> Unit) {
    val emit = currentNode.sendMessChunk(request).execute()
    emitter(emit)
}
