/*
 * Describes an item with an id, a time string, a type and an optional number of free-trial days,
 * read from the JSON key number_day_free_trial. For parceling, an int flag is written before the
 * nullable count, and the parcel constructor reads that flag to decide whether a value follows.
 */
package com.mobile.vmb.chat.ai.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InfoIapVip(
    val id: String,
    var time: String = "0",
    val type: String,
    @SerializedName("number_day_free_trial")
    val numberDay: Int? = 0
):Parcelable {
    /**
     * The flag is read first; 0 gives null, any other value reads the count. For example,
     * numberDay 7 is written as 1 then 7 and restored as 7, while 0 is written as 1 then 0 and
     * stays 0, not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(time)
        parcel.writeString(type)
        // presence flag, followed by the value when numberDay is set
        val numberDay = numberDay
        if (numberDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberDay)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoIapVip> {
        override fun createFromParcel(parcel: Parcel): InfoIapVip {
            return InfoIapVip(parcel)
        }

        override fun newArray(size: Int): Array<InfoIapVip?> {
            return arrayOfNulls(size)
        }
    }


}
