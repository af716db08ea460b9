package unnamed

import com.mobile.vmb.chat.ai.data.model.ChatMessage

/** The messages as the chat API takes them: role and content. */
fun convertMessages(messages: List<ChatMessage>): List<Map<String, String>> =
    messages.map { mapOf("role" to it.role.name, "content" to it.content) }
