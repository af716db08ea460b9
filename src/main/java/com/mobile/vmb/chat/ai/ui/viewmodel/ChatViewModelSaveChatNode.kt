package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode

// saveChatNode: Saves chat node to repository
internal suspend fun ChatViewModel.saveChatNodeBody(chatNode: ChatNode, makeActive: Boolean) {
    // Passes makeActive through unchanged, so the repository decides what becoming active means.
    repository.saveChatNode(chatNode, makeActive)
}
