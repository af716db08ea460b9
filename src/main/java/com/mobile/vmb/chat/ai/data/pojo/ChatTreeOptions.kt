/*
 * Per-conversation options; moderation is off by default.
 */
package com.mobile.vmb.chat.ai.data.pojo

data class ChatTreeOptions(
    var moderation: Boolean = false
)
