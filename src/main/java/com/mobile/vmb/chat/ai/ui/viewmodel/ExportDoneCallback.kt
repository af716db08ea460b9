/*
 * Clears the view model's export loading flag before handing the exported file to onDone.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import java.io.File

class ExportDoneCallback(private val viewModel: ChatViewModel, val onDone: (File) -> Unit) : (File) -> Unit {
    override fun invoke(file: File) {
        viewModel.loadingExport.value = false
        onDone.invoke(file)
    }
}
