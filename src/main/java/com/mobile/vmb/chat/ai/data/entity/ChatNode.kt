/*
 * Room row for one node of a chat tree, tied to its tree and parent by id columns, with token
 * usage embedded as use_-prefixed columns. parent, children and chatTree are ignored by Room, so
 * they are empty after a load until a caller fills them. parentInitialized tells whether parent
 * was set, because reading an unset lateinit throws.
 */
package com.mobile.vmb.chat.ai.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.mobile.vmb.chat.ai.data.pojo.MutableUsage

/**
 * One prompt and its reply; children are the alternative continuations, activeChildIndex the shown
 * one.
 */
@Entity(tableName = "chat_nodes")
class ChatNode(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "chat_tree_id")
    var chatTreeId: Long,
    @ColumnInfo(name = "parent_node_id")
    var parentNodeId: Long? = null,
    var prompt: String? = null
) : BaseEntity() {
    var response: String? = null

    @ColumnInfo(name = "finish_reason")
    var finishReason: String? = null
    var model: String? = null
    var moderation: String? = null
    var error: String? = null

    /**
     * Stored as a column, while the children list it indexes is not.
     */
    @ColumnInfo(name = "active_child_index")
    var activeChildIndex: Int = 0

    @Embedded(prefix = "use_")
    var usage: MutableUsage = MutableUsage()

    @Ignore
    lateinit var parent: ChatNode

    @Ignore
    var children: MutableList<ChatNode> = mutableListOf()

    @Ignore
    var chatTree: ChatTree? = null

    fun parentInitialized() = ::parent.isInitialized
}
