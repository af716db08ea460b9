/*
 * Lets Room store a string list as one Gson JSON text column and parse it back; null maps to null
 * both ways.
 */
package com.mobile.vmb.chat.ai.data.db.convert

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListTypeConverter {
    @TypeConverter
    fun toJson(list: List<String>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun fromJson(value: String?): List<String>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<String>>() {}.type) }
}
