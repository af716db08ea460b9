/*
 * Room row for a conversation, pointing to its settings and root node by id columns and embedding
 * summed token usage under the use_ prefix. rootNode and gptSettings are ignored by Room and must
 * be joined in after loading; rootNode throws if read before being set.
 */
package com.mobile.vmb.chat.ai.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.mobile.vmb.chat.ai.data.pojo.ChatTreeOptions
import com.mobile.vmb.chat.ai.data.pojo.MutableUsage

/**
 * A conversation: its root node holds the system turn, its settings the bot's system message.
 */
@Entity(tableName = "chat_trees")
class ChatTree(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var title: String? = null,
    @ColumnInfo(name = "gpt_settings_id")
    var gptSettingsId: Long? = null,
    @ColumnInfo(name = "root_chat_node_id")
    var rootChatNodeId: Long? = null
) : BaseEntity() {
    /**
     * A new tree with only a title; id 0 lets Room generate the key on insert.
     */
    constructor(title: String) : this(0, title)

    var options: ChatTreeOptions = ChatTreeOptions()
    var tempPrompt: String? = null

    @Embedded(prefix = "use_")
    var usage: MutableUsage = MutableUsage()

    @Ignore
    lateinit var rootNode: ChatNode

    @Ignore
    var gptSettings: GPTSettings = GPTSettings()
}
