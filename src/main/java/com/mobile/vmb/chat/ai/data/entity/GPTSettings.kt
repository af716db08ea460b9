/*
 * Room row of request settings for a conversation, with defaults temperature 1, top_p 1, both
 * penalties 0, n and best_of 1, and max_tokens 0. id 0 marks an unsaved row whose key Room
 * generates. The stop list and logit bias map can only be stored as columns through type
 * converters such as ListTypeConverter and MapConverter.
 */
package com.mobile.vmb.chat.ai.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "gpt_settings")
class GPTSettings(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "system_message")
    var systemMessage: String? = null,
    var mode: String? = null,
    var model: String? = null,
    var temperature: Float = 1f,
    @ColumnInfo(name = "max_tokens")
    var maxTokens: Int = 0,
    @ColumnInfo(name = "top_p")
    var topP: Float = 1f,
    @ColumnInfo(name = "frequency_penalty")
    var frequencyPenalty: Float = 0f,
    @ColumnInfo(name = "presence_penalty")
    var presencePenalty: Float = 0f,
    var n: Int = 1,
    @ColumnInfo(name = "best_of")
    var bestOf: Int = 1,
    var stop: List<String>? = null,
    @ColumnInfo(name = "logit_bias")
    var logitBias: Map<Int, Int>? = null,
    @ColumnInfo(name = "inject_start_text")
    var injectStartText: String? = null,
    @ColumnInfo(name = "inject_restart_text")
    var injectRestartText: String? = null
)
