/*
 * Defers reading a single parcelable. Invoking it hands the captured context, key and creator to
 * SpUtils.getParcelable and returns that value or null.
 */
package com.mobile.vmb.chat.ai.utils.pref

import android.content.Context
import android.os.Parcelable

internal class GetParcelableDataTask<T : Parcelable>(
    private val context: Context,
    private val creator: Parcelable.Creator<T>,
    private val key: String,
    private val spUtils: SpUtils
) : () -> T? {
    override fun invoke(): T? {
        return spUtils.getParcelable(
            context = context,
            key = key,
            creator = creator
        )
    }

}
