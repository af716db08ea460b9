/*
 * Models a chat completion response that Gson fills from JSON, and makes it Parcelable.
 * writeToParcel and createFromParcel must stay mirror images. The nullable created and choices
 * fields each carry a leading 0 or 1 presence flag. choices is written as a count followed by each
 * Choice's own parcel data.
 */
package com.mobile.vmb.chat.ai.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatAI(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("object")
    val objectX: String? = "",
    @SerializedName("created")
    val created: Int? = 0,
    @SerializedName("model")
    val model: String? = "",
    @SerializedName("choices")
    val choices: List<Choice>? = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(objectX)
        // Nullable values are written with a presence flag first
        if (created == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(created)
        }
        parcel.writeString(model)
        if (choices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many Choice records follow. For example, two choices
            // write 1, then 2, then both Choice payloads.
            parcel.writeInt(choices.size)
            choices.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatAI> {
        override fun createFromParcel(parcel: Parcel): ChatAI {
            val id = parcel.readString()
            val objectX = parcel.readString()
            // The first readInt is the presence flag. A second int is read as the value only when
            // the flag is non-zero, which keeps later reads aligned.
            val created = if (parcel.readInt() == 0) null else parcel.readInt()
            val model = parcel.readString()
            var choices: ArrayList<Choice>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                choices = ArrayList(size)
                for (index in 0 until size) {
                    choices.add(Choice.CREATOR.createFromParcel(parcel))
                }
            }
            return ChatAI(id, objectX, created, model, choices)
        }

        override fun newArray(size: Int): Array<ChatAI?> {
            return arrayOfNulls(size)
        }
    }
}
