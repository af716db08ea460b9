/*
 * Room DAO for chat_trees rows, adding insert, delete and lookups to the inherited update methods.
 */
package com.mobile.vmb.chat.ai.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mobile.vmb.chat.ai.data.entity.ChatTree

@Dao
interface ChatTreeDao : BaseDao<ChatTree> {

    /**
     * ABORT makes an insert with an existing key fail instead of overwriting; the new row id is
     * returned.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(chatTree: ChatTree): Long

    @Delete
    suspend fun delete(chatTree: ChatTree)

    /**
     * Trees saved through updateWithTimestamp move to the top.
     */
    @Query("SELECT * FROM chat_trees ORDER BY updated_at DESC")
    suspend fun getAll(): List<ChatTree>

    @Query("SELECT * FROM chat_trees WHERE id = :id")
    suspend fun getById(id: Long): ChatTree?

}
