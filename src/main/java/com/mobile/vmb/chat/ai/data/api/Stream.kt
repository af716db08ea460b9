package com.mobile.vmb.chat.ai.data.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import com.google.gson.Gson

const val STREAM_PREFIX = "data:"
const val STREAM_END_TOKEN = "data: [DONE]"

// Reads the streamed body line by line and emits each "data:" payload parsed as T until the end token.
suspend inline fun <reified T> FlowCollector<T>.streamEventsFrom(
    response: ResponseBody
) {
    val source = response.source()
    while (!source.exhausted()) {
        // A null line is skipped rather than ending the loop; exhausted() decides when reading
        // stops.
        val line = source.readUtf8Line() ?: continue
        // The end token is checked before the prefix because it also starts with "data:".
        if (line.startsWith(STREAM_END_TOKEN)) break
        if (line.startsWith(STREAM_PREFIX)) {
            // Any space after "data:" is kept in the payload handed to the parser.
            val data = line.substringAfter(STREAM_PREFIX)
            val event = Gson().fromJson(data, T::class.java)
            emit(event)
        }
    }
}
