/*
 * Stores chat tree options in one text column as Gson JSON. A null column, or JSON that parses to
 * null, reads back as a default ChatTreeOptions, so reading never returns null.
 */
package com.mobile.vmb.chat.ai.data.db.convert

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.mobile.vmb.chat.ai.data.pojo.ChatTreeOptions

class ChatOptionsConverter {
    @TypeConverter
    fun fromChatTreeOptions(options: ChatTreeOptions?): String? = options?.let { Gson().toJson(it) }

    @TypeConverter
    fun toChatTreeOptions(value: String?): ChatTreeOptions =
        value?.let { Gson().fromJson(it, ChatTreeOptions::class.java) } ?: ChatTreeOptions()
}
