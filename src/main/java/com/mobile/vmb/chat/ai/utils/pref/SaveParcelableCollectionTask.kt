/*
 * Defers writing a parcelable collection. The collection is captured at construction and passed
 * with the context and key to SpUtils.saveParcelableCollection each time this is invoked.
 */
package com.mobile.vmb.chat.ai.utils.pref

import android.content.Context
import android.os.Parcelable

internal class SaveParcelableCollectionTask<T : Parcelable>(
    private val context: Context,
    private val data: Collection<T>,
    private val key: String,
    private val spUtils: SpUtils
) : () -> Unit {
    override fun invoke() {
        spUtils.saveParcelableCollection(
            context = context,
            data = data,
            key = key
        )
    }

}
