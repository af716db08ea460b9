/*
 * Room DAO for gpt_settings rows, with several write styles: insert that replaces on a key clash,
 * plain update, upsert, and deletes by id or of all rows.
 */
package com.mobile.vmb.chat.ai.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.mobile.vmb.chat.ai.data.entity.GPTSettings

@Dao
interface GPTSettingsDao {

    /**
     * REPLACE removes any row with the same key, inserts the new one and returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(gptSettings: GPTSettings): Long

    @Query("DELETE FROM gpt_settings WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM gpt_settings")
    suspend fun deleteAll()

    /**
     * A row whose key is absent is not inserted.
     */
    @Update()
    suspend fun update(gptSettings: GPTSettings)

    /**
     * Inserts when the key is absent; otherwise updates in place without deleting first.
     */
    @Upsert
    suspend fun upsert(gptSettings: GPTSettings)

    @Query("SELECT * FROM gpt_settings")
    suspend fun getAll(): List<GPTSettings>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM gpt_settings WHERE id = :id")
    suspend fun getById(id: Long): GPTSettings?

    @Query("SELECT * FROM gpt_settings WHERE model = :model")
    suspend fun getByModel(model: String): List<GPTSettings>

}
