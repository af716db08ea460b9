/*
 * Wraps ChatViewModel.removeNode as a (ChatNode) -> Unit function object for use as a callback.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode

private class RemoveNodeCallback(private val viewModel: ChatViewModel) : (ChatNode) -> Unit {
    override fun invoke(node: ChatNode) {
        viewModel.removeNode(node)
    }
}
