package com.mobile.vmb.chat.ai.data.model

import androidx.annotation.Keep

/**
 * The error line of the chat stream: {"error": "[ERROR] ...", "message": ...}.
 */
@Keep
data class ErrorData(
    val error: String? = null,
    val message: String? = null
)
