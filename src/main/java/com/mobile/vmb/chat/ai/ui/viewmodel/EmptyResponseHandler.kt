/*
 * Ignores the response content and always completes with an empty string, whatever the wrapper
 * holds.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ChatResponseWrapper

class EmptyResponseHandler(private val onComplete: (String) -> Unit) :  (ChatResponseWrapper) -> Unit {
    override fun invoke(response: ChatResponseWrapper) {
        onComplete.invoke("")
    }
}
