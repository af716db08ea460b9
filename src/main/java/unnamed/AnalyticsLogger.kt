package unnamed

import android.util.Log

/**
 * Analytics events go to the log; no analytics SDK is part of this build.
 */
class AnalyticsLogger private constructor() {
    companion object {
        private val logger by lazy { AnalyticsLogger() }

        @JvmStatic
        fun getInstance(): AnalyticsLogger = logger
    }

    fun logEvent(event: String) {
        // Every event goes out at info level under one tag.
        Log.i("AnalyticsLogger", event)
    }

    fun logEvent(event: String, param: String) {
        // Logged as "event: param", e.g. logEvent("open", "main") gives "open: main".
        Log.i("AnalyticsLogger", "$event: $param")
    }
}
