/*
 * Holds a title and a list of strings, readable from JSON by the Gson keys title and content and
 * passable between Android components as a Parcelable. The parcel constructor reads the title,
 * then the list, in the same order writeToParcel writes them.
 */
package com.mobile.vmb.chat.ai.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Category(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("content")
    val content: List<String> = mutableListOf(),
) : Parcelable {
    /**
     * Both values are read with !!, so a parcel holding a null title or list throws instead of
     * building an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
