/*
 * Shows short toasts on the main thread through one shared Toast. It is made on first use and then
 * given new text, so each message replaces the one before.
 */
package com.mobile.vmb.chat.ai.utils

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

 var currentToast: Toast? = null
@JvmName("showMessageOn")
fun Context.showMessage(message: String) = showMessage(this, message)

fun showMessage(context: Context, message: String) {
    // A fresh main-thread scope for each call lets callers on any thread show a message.
    CoroutineScope(Dispatchers.Main).launch {
        if (currentToast == null) {
            // The application context is kept for every later message, never a screen's.
            currentToast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        } else {
            currentToast?.setText(message)
        }
        currentToast?.show()
    }
}
