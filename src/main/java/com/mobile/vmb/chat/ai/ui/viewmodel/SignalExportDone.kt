/*
 * Marks export as done by setting the exportResult() value to true.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

internal fun ChatViewModel.signalExportDone() {
    exportResult().value = true
}
