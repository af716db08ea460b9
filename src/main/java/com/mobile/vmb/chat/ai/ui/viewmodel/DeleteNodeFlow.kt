/*
 * Exposes deleteNodeFlowBody under this name; collecting it deletes the node and emits its parent.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import kotlinx.coroutines.flow.Flow

internal fun ChatViewModel.deleteNodeFlow(node: ChatNode): Flow<ChatNode> = deleteNodeFlowBody(node)
