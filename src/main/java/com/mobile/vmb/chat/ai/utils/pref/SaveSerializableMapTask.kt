/*
 * Defers writing a map of serializable keys and values. Each invocation hands the captured map,
 * context and key to SpUtils.saveSerializableMap.
 */
package com.mobile.vmb.chat.ai.utils.pref

import android.content.Context
import java.io.Serializable

internal class SaveSerializableMapTask<K : Serializable, V : Serializable>(
    private val context: Context,
    private val data: Map<K, V>,
    private val key: String,
    private val spUtils: SpUtils
) : () -> Unit {
    override fun invoke() {
        spUtils.saveSerializableMap(
            context = context,
            data = data,
            key = key
        )
    }

}
