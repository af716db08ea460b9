package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import unnamed.formatDate

/**
 * Builds a plain-text transcript and emits the written file once; on an IOException nothing is
 * emitted and loading is switched back off.
 */
fun ChatViewModel.exportStringListToFileFlow(
    itemChats: List<ChatNode>,
    type: String,
): Flow<File> {
    return flow {
        // loadingState is set on Main because the flow body may run on whichever dispatcher the
        // collector applies.
        withContext(Dispatchers.Main) {
            loadingState.value = true
        }
        val list: MutableList<String> = ArrayList()
        // The header time comes from the first node; an empty list falls back to the current time.
        val timeStarChat = itemChats.firstOrNull()?.createdAt?.time ?: System.currentTimeMillis()
        list.add("AI Chat: ${formatDate("EE, dd-MM-yyyy HH:mm:ss", timeStarChat)}")
        list.add("Hello")
        val listDeferred = ArrayList<String>()
        itemChats.forEach {
            val model = ArrayList<String>()
            // A node missing either its prompt or its response is dropped entirely, so each kept
            // node adds exactly four lines.
            if (!it.prompt.isNullOrEmpty() && !it.response.isNullOrEmpty()) {
                model.run {
                    add("You: ${formatDate("EE, dd-MM-yyyy HH:mm:ss", it.createdAt.time)}")
                    add("${it.prompt}")
                    add("AI Chat: ${formatDate("EE, dd-MM-yyyy HH:mm:ss", it.createdAt.time)}")
                    add("${it.response}")
                }
            }
            listDeferred.addAll(model)
        }

        list.addAll(listDeferred)

        val datetime = System.currentTimeMillis()
        // The name is built from epoch millis and type as given, e.g. type "txt" gives
        // "Chat_1700000000000.txt", so pass type without a leading dot.
        val nameFile = "Chat_$datetime.$type"
        val cacheDirectory = File(receivedComplete().cacheDir, "shared_files")
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs()
        }

        val file = File(receivedComplete().cacheDir, nameFile)

        try {
            val bufferedWriter = BufferedWriter(FileWriter(file))
            for (string in list) {
                bufferedWriter.write(string)
                bufferedWriter.newLine()
            }
            bufferedWriter.close()
            emit(file)
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                loadingState.value = false
            }
            e.printStackTrace()
        }
    }
}
