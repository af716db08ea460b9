/*
 * Reads a session count from the first line of a cache-directory file named by SessionManager and
 * emits it.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.session.SessionManager
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

suspend fun ChatViewModel.emitSessionCount(emitAction: suspend (Int) -> Unit) {
    var count = 0
    val fileName: String = SessionManager.getInstance().fileName
    val file = File(appContext.cacheDir, fileName)
    if (file.exists()) {
        val br = BufferedReader(FileReader(file))
        val line = br.use { it.readLine() }
        // A missing, blank or non-numeric first line yields 0; for example, "abc" emits 0.
        count = line?.toIntOrNull() ?: 0
        emitAction(count)
    } else {
        // -1 signals that no count file exists yet
        emitAction(-1)
    }
}
