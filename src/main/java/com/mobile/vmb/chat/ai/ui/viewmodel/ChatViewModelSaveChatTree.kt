/*
 * Saves a chat tree by delegating to the view model's repository.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatTree

internal suspend fun ChatViewModel.saveChatTree(chatTree: ChatTree) {
    repository.saveChatTree(chatTree)
}
