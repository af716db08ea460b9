/*
 * Defers writing a map of serializable keys to parcelable values. Invoking it hands the captured
 * map, context and key to SpUtils.saveParcelableMap.
 */
package com.mobile.vmb.chat.ai.utils.pref

import android.content.Context
import android.os.Parcelable
import java.io.Serializable

internal class SaveParcelableMapTask<K : Serializable, V : Parcelable>(
    private val context: Context,
    private val data: Map<K, V>,
    private val key: String,
    private val spUtils: SpUtils
) : () -> Unit {
    override fun invoke() {
        spUtils.saveParcelableMap(
            context = context,
            data = data,
            key = key
        )
    }

}
