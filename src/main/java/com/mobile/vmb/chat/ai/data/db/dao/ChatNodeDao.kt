/*
 * Room access to chat nodes: single insert and delete, lookup by id, children of a node in id
 * order, and a transaction that stores a new child and links it under its parent.
 */
package com.mobile.vmb.chat.ai.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.mobile.vmb.chat.ai.data.entity.ChatNode

@Dao
interface ChatNodeDao : BaseDao<ChatNode> {

    /**
     * ABORT makes inserting a node whose id already exists throw instead of replacing the row; the
     * returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(chatNode: ChatNode): Long

    @Delete
    suspend fun delete(chatNode: ChatNode)

    /**
     * Stores the child and makes it the parent's active child, in one transaction.
     */
    @Transaction
    suspend fun addChildToChatNode(parentNode: ChatNode, childNode: ChatNode) {
        childNode.parentNodeId = parentNode.id
        // The generated id is written back before the parent is updated, so the in-memory child
        // matches its stored row.
        childNode.id = insert(childNode)
        // ChatNode is a plain class, so contains compares identity; this keeps the same object
        // from being listed twice.
        if (!parentNode.children.contains(childNode)) parentNode.children.add(childNode)
        // A parent with two children gets the new one third, so the index becomes 2; update stores
        // only this index, since children is not a column.
        parentNode.activeChildIndex = parentNode.children.indexOf(childNode)
        update(parentNode)
    }

    @Query("SELECT * FROM chat_nodes WHERE id = :id")
    suspend fun getById(id: Long): ChatNode?

    @Query("SELECT * FROM chat_nodes WHERE chat_tree_id = :chatTreeId AND parent_node_id = :parentNodeId ORDER BY id ASC")
    suspend fun getChildrenOfChatNode(chatTreeId: Long, parentNodeId: Long): List<ChatNode>
}
