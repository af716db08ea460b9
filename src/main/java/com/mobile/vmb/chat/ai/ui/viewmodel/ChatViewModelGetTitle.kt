/*
 * Requests a chat title from a message list as a single-emission flow. It calls refreshLoading on
 * the main thread when the flow starts and again when it completes. Failures become
 * ChatResponseWrapper.Error callbacks, and a non-null response body goes to processResponse.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ChatAI
import com.mobile.vmb.chat.ai.data.model.ChatMessage
import com.mobile.vmb.chat.ai.data.model.ChatResponseWrapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.convertMessages

internal suspend fun ChatViewModel.getTitleFlow(
    lisMess: List<ChatMessage>,
    onError: (ChatResponseWrapper) -> Unit,
    onComplete: () -> Unit,
    onResponse: (ChatAI) -> Unit
) {
    // coroutineScope returns only after the flow and both main-thread refreshLoading launches have
    // finished.
    coroutineScope {
        // The messages are converted and built into a title prompt before the request is sent.
        val listSnapshot = buildTitlePrompt(convertMessages(lisMess))
        // The flow emits one titleRequest result; if its body is null, neither onResponse nor
        // onComplete is called.
        flow { emit(titleRequest(listSnapshot)) }.onStart { launch(Dispatchers.Main) { refreshLoading() } }
            .onCompletion { launch(Dispatchers.Main) { refreshLoading() } }.catch {
                it.printStackTrace()
                when (it) {
                    is CancellationException -> {
                        onError.invoke(
                            ChatResponseWrapper.Error(Exception("The quest was quashed!"))
                        )
                    }
                    is Exception -> {
                        onError.invoke(
                            ChatResponseWrapper.Error(Exception("Error server"))
                        )
                    }
                }
            }
            .collect { response ->
                response.body()?.let { processResponse(it, { rs -> onResponse(rs) }, onComplete) }
            }
    }
}
