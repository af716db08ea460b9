/*
 * Message roles of a chat request, named in lowercase.
 */
package com.mobile.vmb.chat.ai.data.model

@Suppress("EnumEntryName")
enum class ChatRole {
    system, user, assistant
}
