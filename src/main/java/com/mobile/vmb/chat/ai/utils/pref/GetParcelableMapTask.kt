/*
 * Defers reading a map with serializable keys and parcelable values. On invoke, the captured
 * context, key class, creator and preference key go to SpUtils.getParcelableMap, and its result is
 * returned as is.
 */
package com.mobile.vmb.chat.ai.utils.pref

import android.content.Context
import android.os.Parcelable
import java.io.Serializable

internal class GetParcelableMapTask<K : Serializable, V : Parcelable>(
    private val context: Context,
    private val creator: Parcelable.Creator<V>,
    private val key: String,
    private val keyType: Class<K>,
    private val spUtils: SpUtils
) : () -> Map<K, V>? {
    override fun invoke(): Map<K, V>? {
        return spUtils.getParcelableMap(
            context = context,
            keyType = keyType,
            creator = creator,
            key = key
        )
    }

}
