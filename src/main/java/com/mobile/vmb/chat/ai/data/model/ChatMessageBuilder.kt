/*
 * Builds a ChatMessage; build throws without a role and maps null content to empty text.
 */
package com.mobile.vmb.chat.ai.data.model

class ChatMessageBuilder {
    var role: ChatRole? = null
    var content: String? = null
    var name: String? = null

    fun build(): ChatMessage = ChatMessage(requireNotNull(role) { "role is required" }, content ?: "", name)
}
