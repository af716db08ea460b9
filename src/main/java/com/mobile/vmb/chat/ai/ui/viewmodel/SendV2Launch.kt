package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ChatMessage
import com.mobile.vmb.chat.ai.data.model.ChatResponseWrapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Runs one chat request against the given scope and reports through onError, onResponse or
 * onComplete.
 */
class SendV2Launch(
    private val lisMess: List<ChatMessage>,
    private val viewModel: ChatViewModel,
    private val onError: (ChatResponseWrapper) -> Unit,
    private val onResponse: (ChatResponseWrapper) -> Unit,
    private val onComplete: () -> Unit,
) : Function1<CoroutineScope, Unit> {
    override fun invoke(scope: CoroutineScope) {
        val prompt = viewModel.buildPrompt(convertMessages(lisMess))
        // A null or empty prompt reports an error and starts no request.
        if (prompt.isNullOrEmpty()) {
            onError.invoke(ChatResponseWrapper.Error(Exception("Server error!")))
            return
        }

        requestFlow(viewModel, prompt)
            .onStart {
                onStartAction(scope, viewModel)
            }
            .onEach {
                onEachAction(viewModel, onResponse, onError)
            }
            .onCompletion {  exception: Throwable? ->
                scope.launch(Dispatchers.Main) {
                    viewModel.loadingState.value = false
                }
                // A null exception means the flow finished normally, so only that branch calls
                // onComplete.
                when(exception) {
                    null -> {
                        onComplete.invoke()
                    }
                    is CancellationException -> {
                        onError.invoke(ChatResponseWrapper.Error(Exception("The quest was quashed!")))
                    }
                    is Exception -> {
                        onError.invoke(ChatResponseWrapper.Error(Exception("Error server")))
                    }
                }
            }
            .catch { exception: Throwable ->
                exception.printStackTrace()
                when(exception) {
                    is CancellationException -> {
                        onError.invoke(ChatResponseWrapper.Error(Exception("The quest was quashed!")))
                    }
                    is Exception -> {
                        onError.invoke(ChatResponseWrapper.Error(Exception("Error server")))
                    }
                }
                // Clears loading again here in case this block runs on its own.
                scope.launch(Dispatchers.Main) {
                    viewModel.loadingState.value = false
                }
            }
            .launchIn(scope)
    }
}
