/*
 * Update operations that Room DAOs inherit for any BaseEntity type.
 */
package com.mobile.vmb.chat.ai.data.db.dao

import androidx.room.Dao
import androidx.room.Transaction
import androidx.room.Update
import com.mobile.vmb.chat.ai.data.entity.BaseEntity
import java.util.Date

@Dao
interface BaseDao<T : BaseEntity> {

    @Update
    suspend fun update(entity: T)

    @Transaction
    suspend fun updateWithTimestamp(entity: T) {
        // Set before the update so that the written row carries the new time; the caller's object
        // changes too.
        entity.updatedAt = Date()
        update(entity)
    }

}
