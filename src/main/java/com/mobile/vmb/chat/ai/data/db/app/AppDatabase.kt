/*
 * Declares the app's Room database of chat nodes, chat trees, GPT settings and prompt tags, with
 * converters for dates, chat options, lists and maps. It hands out one shared instance, built on
 * WorkingApp.getInstance() as context and stored in the file "app_database". The DAO getters are
 * abstract, and AppDatabase_Impl supplies them.
 */
package com.mobile.vmb.chat.ai.data.db.app

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.melnovio.mod.WorkingApp
import com.mobile.vmb.chat.ai.data.db.convert.ChatOptionsConverter
import com.mobile.vmb.chat.ai.data.db.convert.DateConverter
import com.mobile.vmb.chat.ai.data.db.convert.ListTypeConverter
import com.mobile.vmb.chat.ai.data.db.convert.MapConverter
import com.mobile.vmb.chat.ai.data.db.dao.ChatNodeDao
import com.mobile.vmb.chat.ai.data.db.dao.ChatTreeDao
import com.mobile.vmb.chat.ai.data.db.dao.GPTSettingsDao
import com.mobile.vmb.chat.ai.data.db.dao.PromptTagDao
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.entity.GPTSettings
import com.mobile.vmb.chat.ai.data.entity.PromptTag

@Database(entities = [ChatNode::class, ChatTree::class, GPTSettings::class, PromptTag::class], version = 1)
@TypeConverters(DateConverter::class, ChatOptionsConverter::class, ListTypeConverter::class, MapConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun chatNodeDao(): ChatNodeDao

    abstract fun chatTreeDao(): ChatTreeDao

    abstract fun gptSettingsDao(): GPTSettingsDao

    abstract fun promptTagDao(): PromptTagDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getDatabase(): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(WorkingApp.getInstance(), AppDatabase::class.java, "app_database")
                .build().also { instance = it }
        }
    }
}
