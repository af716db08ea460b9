package com.mobile.vmb.chat.ai.ui.features.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.databinding.ItemChatNodeBinding
import unnamed.formatDate

/**
 * The shown branch of a chat: one row per node, its prompt and the AI's reply (or error).
 */
class ChatNodeAdapter(
    private val nodes: ArrayList<ChatNode>,
    private val listener: NodeListener
) : RecyclerView.Adapter<ChatNodeAdapter.NodeHolder>() {

    /**
     * Callbacks to the screen that owns the list: a long-pressed node, and the request state with
     * its lifecycle owner.
     */
    interface NodeListener {
        fun onNodeSelected(chatNode: ChatNode)

        fun getRequestLifecycleOwner(): LifecycleOwner

        fun getRequestState(): LiveData<Boolean>
    }

    class NodeHolder(val binding: ItemChatNodeBinding) : RecyclerView.ViewHolder(binding.root)

    private val nodeTimestamps = HashMap<ChatNode, Long>()
    private var layoutManager: LinearLayoutManager? = null

    init {
        // getItemId returns node.id, so shown rows need distinct ids for row changes and
        // animations to match the right views.
        setHasStableIds(true)
    }

    fun attachLayoutManager(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }

    /** Whether the list shows its last rows (or nothing yet). */
    fun isAtEnd(): Boolean {
        val manager = layoutManager ?: return true
        val last = manager.findLastVisibleItemPosition()
        // Counts as at the end when the last visible row is one of the final two. For example,
        // with 10 rows, a last visible position of 8 or 9 counts. NO_POSITION, meaning empty or
        // not yet laid out, also counts.
        return last == RecyclerView.NO_POSITION || last >= manager.itemCount - 2
    }

    fun getNodeTimestamps() = nodeTimestamps

    fun getNodesForExport(): List<ChatNode> = nodes.toList()

    /** A streamed update of a shown node, or a node that continues the shown branch. */
    fun addSingleNode(node: ChatNode) {
        // Matches the same instance, or the same id once the node has a non-zero id. A node with
        // id 0 matches only itself.
        val index = nodes.indexOfFirst { it === node || (node.id != 0L && it.id == node.id) }
        if (index >= 0) {
            nodes[index] = node
            notifyItemChanged(index)
        } else if (node.parentNodeId != null) {
            // An unknown node is appended only when it has a parent; a root (null parentNodeId)
            // never becomes a row.
            nodes.add(node)
            notifyItemInserted(nodes.lastIndex)
        }
    }

    /**
     * The branch from the node on: for the root, the whole branch below it; for a shown node, the
     * rows from it are replaced by the given ones (none after a delete).
     */
    fun addNodeWithChildren(node: ChatNode, children: List<ChatNode>) {
        // Roots are never shown as rows, so they are dropped from the children as well.
        val shown = children.filter { it.parentNodeId != null }
        if (node.parentNodeId == null) {
            nodes.clear()
            nodes.addAll(shown)
        } else {
            val index = nodes.indexOfFirst { it === node || it.id == node.id }
            if (index < 0) return
            // Removes the matched row and every row after it before appending. With index 0, every
            // row goes.
            while (nodes.size > index) nodes.removeAt(nodes.lastIndex)
            nodes.addAll(shown)
        }
        notifyDataSetChanged()
    }

    /** A new prompt under the parent: it ends the shown branch at once. */
    fun addNodeAfter(parent: ChatNode, node: ChatNode) {
        // indexOf uses equals. If parent is not shown, index is -1, so all rows are removed and
        // node becomes the only row.
        val index = nodes.indexOf(parent)
        while (nodes.size > index + 1) nodes.removeAt(nodes.lastIndex)
        nodes.add(node)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int) = nodes[position].id

    override fun getItemCount() = nodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NodeHolder(ItemChatNodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NodeHolder, position: Int) {
        val node = nodes[position]
        val binding = holder.binding
        binding.promptTextView.text = node.prompt
        binding.responseTextView.text = node.response
        binding.errorTextView.text = node.error
        binding.errorTextView.visibility = if (node.error.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.moderationTextView.visibility = if (node.moderation.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.time.text = formatDate("HH:mm", node.createdAt.time)
        // With an initialized parent the counter is the node's place among the parent's children,
        // e.g. "2/3" for the second of three. Otherwise it reads "1/1" and stays hidden.
        val siblings = if (node.parentInitialized()) node.parent.children.size else 1
        binding.nodeIndexCount.text = "${(if (node.parentInitialized()) node.parent.children.indexOf(node) else 0) + 1}/$siblings"
        binding.nodeIndexCount.visibility = if (siblings > 1) View.VISIBLE else View.GONE
        // Returning true consumes the long press, so no click follows it.
        binding.root.setOnLongClickListener {
            listener.onNodeSelected(node)
            true
        }
    }
}
