/*
 * Defers reading a stored collection of parcelables. On invoke, the captured context, creator and
 * key go to SpUtils.getParcelableCollection, and its result, possibly null, is returned unchanged.
 */
package com.mobile.vmb.chat.ai.utils.pref

import android.content.Context
import android.os.Parcelable

internal class GetParcelableCollectionTask<T : Parcelable>(
    private val context: Context,
    private val creator: Parcelable.Creator<T>,
    private val key: String,
    private val spUtils: SpUtils
) : () -> Collection<T>? {
    override fun invoke(): Collection<T>? {
        return spUtils.getParcelableCollection(
            context = context,
            creator = creator,
            key = key
        )
    }

}
