/*
 * Clears the view model's loading flag when an export finishes, then hands the file to onDone.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import java.io.File

class ExportStringListToFileCallback(private val model: ChatViewModel, private val onDone: (File) -> Unit) {
    fun onExportDone(file: File) {
        model.loadingState.value = false
        onDone(file)
    }
}
