/*
 * Saves one value under a key through the Prefs singleton, which decides how the value is stored.
 */
package com.mobile.vmb.chat.ai.utils

import android.content.Context
import com.mobile.vmb.chat.ai.utils.pref.Prefs

object SPAppUtils {
    fun save(context: Context, key: String, value: Any) {
        Prefs.getInstance().put(key, value)
    }
}
