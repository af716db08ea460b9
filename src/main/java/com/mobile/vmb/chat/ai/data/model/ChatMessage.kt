/*
 * Defines a serializable chat message. chatMessage configures a fresh ChatMessageBuilder with the
 * given block, then builds it.
 */
package com.mobile.vmb.chat.ai.data.model

import kotlinx.serialization.Serializable

@Serializable
public data class ChatMessage(
    public val role: ChatRole,
    public val content: String,
    public val name: String? = null
)

public fun chatMessage(block: ChatMessageBuilder.() -> Unit): ChatMessage = ChatMessageBuilder().apply(block).build()
