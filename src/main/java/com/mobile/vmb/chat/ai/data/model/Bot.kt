/*
 * Holds one bot entry whose fields Gson maps from the given JSON keys, and makes it Parcelable by
 * writing its four fields in a fixed order.
 */
package com.mobile.vmb.chat.ai.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Bot(
    @SerializedName("tree_id")
    val treeId: Long = 0L,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("icon")
    val icon: Int = 0,
    @SerializedName("systemMessage")
    val systemMessage: String = "Hãy đóng vai giáo viên tiếng anh"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(treeId)
        parcel.writeString(content)
        parcel.writeInt(icon)
        parcel.writeString(systemMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bot> {
        override fun createFromParcel(parcel: Parcel): Bot {
            // Reads back in the write order (long, string, int, string). The last read is asserted
            // non-null because systemMessage is non-nullable, so a parcel holding null there
            // throws.
            return Bot(
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Bot?> {
            return arrayOfNulls(size)
        }
    }
}
