/*
 * Defers reading a collection of serializables. Invoking it passes the captured context, element
 * class and key to SpUtils.getSerializableCollection and returns its result or null.
 */
package com.mobile.vmb.chat.ai.utils.pref

import android.content.Context
import java.io.Serializable

internal class GetSerializableCollectionTask<T : Serializable>(
    private val context: Context,
    private val key: String,
    private val type: Class<T>,
    private val spUtils: SpUtils
) : () -> Collection<T>? {
    override fun invoke(): Collection<T>? {
        return spUtils.getSerializableCollection(
            context = context,
            type = type,
            key = key
        )
    }

}
