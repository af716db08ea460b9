/*
 * Turns a Parcelable into a string by delegating to parcelableToString.
 */
package unnamed

import android.os.Parcelable
import com.mobile.vmb.chat.ai.utils.pref.parcelableToString

object ParcelEncoder {
    fun encode(data: Parcelable): String = parcelableToString(data)
}
