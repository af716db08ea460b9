package com.mobile.vmb.chat.ai.base.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mobile.vmb.chat.ai.utils.showMessage
import com.uniapi.gptgo.R

/** Opens the link in the browser; a device with none shows the error message. */
fun openLink(context: Context, url: String) {
    // Only a missing handler is caught; with no app for the link the user sees the retry message
    // instead of a crash.
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        showMessage(context, context.getString(R.string.error_please_try_again))
    }
}
