/*
 * Link row joining one prompt to one tag; the composite key allows each pair once.
 */
package com.mobile.vmb.chat.ai.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "prompts_tags", primaryKeys = ["prompt_id", "tag_id"])
class PromptTag(
    @ColumnInfo(name = "prompt_id")
    val promptId: Long,
    @ColumnInfo(name = "tag_id")
    val tagId: Long
)
