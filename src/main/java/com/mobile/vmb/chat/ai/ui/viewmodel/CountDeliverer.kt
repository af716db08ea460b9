/*
 * Forwards a count unchanged to the wrapped callback, adding no logic.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

class CountDeliverer(private val onDone: (Int) -> Unit): (Int) -> Unit {
    override fun invoke(count: Int) {
        onDone.invoke(count)
    }
}
