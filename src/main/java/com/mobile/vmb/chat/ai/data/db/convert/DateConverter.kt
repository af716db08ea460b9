/*
 * Lets Room store a Date as its epoch-millisecond Long and read it back; null stays null.
 */
package com.mobile.vmb.chat.ai.data.db.convert

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time
}
