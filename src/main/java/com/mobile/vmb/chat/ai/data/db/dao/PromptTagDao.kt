/*
 * Room access to the prompt-tag link table; tagging several prompts runs as one transaction, and
 * IGNORE makes an existing prompt-tag pair a silent no-op.
 */
package com.mobile.vmb.chat.ai.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.mobile.vmb.chat.ai.data.entity.PromptTag

@Dao
interface PromptTagDao {

    @Transaction
    suspend fun addTagToPrompts(tagId: Long, promptIds: List<Long>) {
        // Each prompt id becomes one link row with this tag; an empty list inserts nothing.
        promptIds.forEach { insert(PromptTag(it, tagId)) }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(promptTags: PromptTag)

    @Delete
    suspend fun delete(promptTags: PromptTag)

    @Query("DELETE FROM prompts_tags WHERE prompt_id = :promptId")
    suspend fun deleteAllTagsForPrompt(promptId: Long)
}
