/*
 * Appends each streamed chunk's first-choice delta text to a shared string holder; chunks without
 * content leave it unchanged.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ChatAI
import kotlin.jvm.internal.Ref

class ChatNodeTitleAppender(private val data: Ref.ObjectRef<String>)  : (ChatAI) -> Unit  {
    override fun invoke(chunk: ChatAI) {
        chunk.choices?.firstOrNull()?.delta?.content?.let { content ->
            data.element += content
        }
    }
}
