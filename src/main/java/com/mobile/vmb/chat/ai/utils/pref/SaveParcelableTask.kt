/*
 * Defers writing one parcelable. Each invocation passes the captured object, context and key to
 * SpUtils.saveParcelable, so repeated calls rewrite the same key.
 */
package com.mobile.vmb.chat.ai.utils.pref

import android.content.Context
import android.os.Parcelable

internal class SaveParcelableTask<T : Parcelable>(
    private val context: Context,
    private val data: T,
    private val key: String,
    private val spUtils: SpUtils
) : () -> Unit {
    override fun invoke() {
        spUtils.saveParcelable(
            context = context,
            data = data,
            key = key
        )
    }

}
