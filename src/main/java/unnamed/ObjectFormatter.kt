/*
 * Serializes any value, null included, to JSON text with a new Gson on each call.
 */
package unnamed

import com.google.gson.Gson

object ObjectFormatter {
    fun format(value: Any?): String = Gson().toJson(value)
}
