/*
 * A suspending wrapper that only delegates to the view model's updateTitle.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

suspend fun ChatViewModel.updateTitleOnMain() {
    updateTitle()
}
