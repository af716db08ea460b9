/*
 * Extension on ChatViewModel that picks a timestamped cache File for a chat export and passes it
 * to a callback. A flow, moved onto Dispatchers.IO by flowOn, sets loadingState on the main
 * thread, reads the chat nodes, builds the file name and emits the File. The collector given to
 * collectFlow then clears loadingState and calls onDone.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.formatDate

fun ChatViewModel.exportStringListToFileDoc(
    itemChats: List<ChatNode>,
    type: String,
    onDone: (File) -> Unit,
) {
    viewModelScope.launch {
        val flow = flow {
            // The flow runs on IO, so the state change is switched to Main.
            withContext(Dispatchers.Main) { loadingState.value = true }
            // An empty list falls back to the current time.
            val timeStarChat = itemChats.firstOrNull()?.createdAt?.time ?: System.currentTimeMillis()
            val titleChat = formatDate("EE, dd-MM-yyyy HH:mm:ss", timeStarChat)

            // The document contents are only computed here; nothing is written to the file.
            itemChats.forEach {
                // Nodes with a null or empty prompt or response are skipped.
                if (!it.prompt.isNullOrEmpty() && !it.response.isNullOrEmpty()) {
                    val titlePrompt = formatDate("EE, dd-MM-yyyy HH:mm:ss", it.createdAt.time)
                    val promptDocument = it.prompt
                    val titleResponse = formatDate("EE, dd-MM-yyyy HH:mm:ss", it.createdAt.time)
                    val responseDocument = it.response
                }
            }

            val datetime = System.currentTimeMillis()
            // For example, datetime 123 with type "txt" gives "Chat_123.txt".
            val nameFile = "Chat_$datetime.$type"
            val cacheDirectory = File(receivedComplete().cacheDir, "shared_files")
            if (!cacheDirectory.exists()) {
                cacheDirectory.mkdirs()
            }
            val file = File(receivedComplete().cacheDir, nameFile)
            try {
                emit(file)
            } catch (e: IOException) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    loadingState.value = false
                }
            }
        }
        collectFlow(
            flow.flowOn(Dispatchers.IO)
        ) {
            // The loading flag is cleared before onDone receives the file.
            loadingState.value = false
            onDone(it)
        }
    }
}
