/*
 * Defers reading a map whose keys and values are both serializable. On invoke, the captured key
 * and value classes and the preference key go to SpUtils.getSerializableMap, whose result is
 * returned unchanged.
 */
package com.mobile.vmb.chat.ai.utils.pref

import android.content.Context
import java.io.Serializable

internal class GetSerializableMapTask<K : Serializable, V : Serializable>(
    private val context: Context,
    private val key: String,
    private val keyType: Class<K>,
    private val valueType: Class<V>,
    private val spUtils: SpUtils
) : () -> Map<K, V>? {
    override fun invoke(): Map<K, V>? {
        return spUtils.getSerializableMap(
            context = context,
            keyType = keyType,
            valueType = valueType,
            key = key
        )
    }

}
