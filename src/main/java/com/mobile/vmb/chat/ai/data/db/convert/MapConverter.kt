/*
 * Lets Room store an Int-to-Int map as Gson JSON text and parse it back; a null map or string
 * stays null.
 */
package com.mobile.vmb.chat.ai.data.db.convert

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MapConverter {
    @TypeConverter
    fun fromMapToString(map: Map<Int, Int>?): String? = map?.let { Gson().toJson(it) }

    @TypeConverter
    fun fromStringToMap(value: String?): Map<Int, Int>? =
        value?.let { Gson().fromJson(it, object : TypeToken<Map<Int, Int>>() {}.type) }
}
