/*
 * Defers writing a serializable collection. Each invocation passes the captured collection,
 * context and key to SpUtils.saveSerializableCollection, which replaces the set that key held.
 */
package com.mobile.vmb.chat.ai.utils.pref

import android.content.Context
import java.io.Serializable

internal class SaveSerializableCollectionTask<T : Serializable>(
    private val context: Context,
    private val data: Collection<T>,
    private val key: String,
    private val spUtils: SpUtils
) : () -> Unit {
    override fun invoke() {
        spUtils.saveSerializableCollection(
            context = context,
            data = data,
            key = key
        )
    }

}
