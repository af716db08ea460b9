/*
 * Tags a chat result as complete, a chunk, or an error, so callers can match each case
 * exhaustively.
 */
package com.mobile.vmb.chat.ai.data.model

sealed class ChatResponseWrapper {
    data class Complete(val chatComplete: ChatAI): ChatResponseWrapper()
    data class Chunk(val chatChunk: ChatAI): ChatResponseWrapper()
    data class Error(val error: Exception): ChatResponseWrapper()
}
