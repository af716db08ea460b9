/*
 * Defers a read of a serializable value. Invoking this function object passes the captured
 * context, key and type to SpUtils.getSerializable and returns its result.
 */
package com.mobile.vmb.chat.ai.utils.pref

import android.content.Context
import java.io.Serializable

internal class GetDataTask<T : Serializable>(
    private val context: Context,
    private val key: String,
    private val type: Class<T>,
    private val spUtils: SpUtils
) : () -> T? {
    override fun invoke(): T? {
        return spUtils.getSerializable(
            context = context,
            key = key,
            type = type
        )
    }

}
