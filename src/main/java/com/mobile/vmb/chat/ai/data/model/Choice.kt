/*
 * Gson model of a streamed choice that can also cross Android parcels. writeToParcel writes index
 * (null as 0), role, content and finish reason in that order, and createFromParcel reads them back
 * in the same order, so the two must change together. A parcelled choice always comes back with a
 * non-null Delta, even if it had none, and a null index returns as 0.
 */
package com.mobile.vmb.chat.ai.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One choice of a streamed chunk: the piece of text in delta.content and, on the last chunk,
 * finish_reason.
 */
@Keep
data class Choice(
    @SerializedName("index")
    val index: Int? = 0,
    @SerializedName("delta")
    val delta: Delta? = null,
    @SerializedName("finish_reason")
    val finishReason: String? = null
) : Parcelable {

    @Keep
    data class Delta(
        @SerializedName("role")
        val role: String? = null,
        @SerializedName("content")
        val content: String? = null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index ?: 0)
        parcel.writeString(delta?.role)
        parcel.writeString(delta?.content)
        parcel.writeString(finishReason)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Choice> {
        override fun createFromParcel(parcel: Parcel): Choice {
            val index = parcel.readInt()
            val delta = Delta(parcel.readString(), parcel.readString())
            return Choice(index, delta, parcel.readString())
        }

        override fun newArray(size: Int): Array<Choice?> = arrayOfNulls(size)
    }
}
