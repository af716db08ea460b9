package com.mobile.vmb.chat.ai.data.repo

import com.google.gson.Gson
import com.itextpdf.text.Document
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import com.melnovio.mod.WorkingApp
import com.mobile.vmb.chat.ai.data.api.ApiService
import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.entity.GPTSettings
import com.mobile.vmb.chat.ai.data.model.ChatAI
import com.mobile.vmb.chat.ai.data.model.ChatMessage
import com.mobile.vmb.chat.ai.data.model.ChatResponseWrapper
import com.mobile.vmb.chat.ai.data.model.ChatRole
import com.mobile.vmb.chat.ai.data.model.ErrorData
import com.mobile.vmb.chat.ai.data.session.SessionManager
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.util.concurrent.CancellationException
import okhttp3.ResponseBody
import retrofit2.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.formatDate

/**
 * Chat storage (trees, nodes, settings in Room), the free-message count file and the exports;
 * with an ApiService it also sends the chat requests.
 */
class ChatRepository(private val database: AppDatabase, private val api: ApiService? = null) {

    /**
     * Uses the app-wide database. An ApiService is needed only for sendV2Request.
     */
    constructor(api: ApiService) : this(AppDatabase.getDatabase(), api)

    /**
     * Each access asks the database for the DAO; nothing is cached here.
     */
    private val chatNodeDao get() = database.chatNodeDao()
    private val chatTreeDao get() = database.chatTreeDao()
    private val gptSettingsDao get() = database.gptSettingsDao()

    private val appContext get() = WorkingApp.getInstance()

    /**
     * Stores a new tree with its settings and root node, or updates a stored one.
     */
    suspend fun saveChatTree(chatTree: ChatTree) {
        // Settings are stored first so that their id exists before it is copied into the tree.
        saveGptSettings(chatTree.gptSettings)
        chatTree.gptSettingsId = chatTree.gptSettings.id
        // A nonzero id with no stored row is also inserted as new, and gets a freshly generated
        // id.
        if (chatTree.id == 0L || chatTreeDao.getById(chatTree.id) == null) {
            chatTree.id = chatTreeDao.insert(chatTree)
            // Only a newly inserted tree gets a root node, and that root starts empty.
            val root = ChatNode(chatTreeId = chatTree.id)
            root.id = chatNodeDao.insert(root)
            root.chatTree = chatTree
            chatTree.rootNode = root
            chatTree.rootChatNodeId = root.id
        }
        // Runs for new and existing trees alike. For a new tree, this update is what stores
        // rootChatNodeId.
        chatTreeDao.updateWithTimestamp(chatTree)
    }

    suspend fun saveChatTreeV2(chatTree: ChatTree, onDone: () -> Unit) {
        saveChatTree(chatTree)
        onDone()
    }

    suspend fun saveGptSettings(gptSettings: GPTSettings) {
        // An id of 0 means unsaved. The generated id is written back so that the tree can link to
        // it.
        if (gptSettings.id == 0L) {
            gptSettings.id = gptSettingsDao.insert(gptSettings)
        } else {
            gptSettingsDao.upsert(gptSettings)
        }
    }

    suspend fun deleteChatTree(chatTree: ChatTree) {
        // The root and its whole subtree are deleted before the tree row. A tree with no stored
        // root skips this step.
        chatTree.rootChatNodeId?.let { id -> chatNodeDao.getById(id)?.let { deleteChatNode(it) } }
        chatTree.gptSettingsId?.let { gptSettingsDao.deleteById(it) }
        chatTreeDao.delete(chatTree)
    }

    /**
     * Returns null when no row has this id.
     */
    suspend fun getChatTreeByIdOrNull(id: Long): ChatTree? = chatTreeDao.getById(id)?.let { attach(it) }

    /** The stored tree, or an unsaved one (id 0) when none has this id. */
    suspend fun getChatTreeById(id: Long): ChatTree = getChatTreeByIdOrNull(id) ?: ChatTree(0, null)

    suspend fun getAllChatTrees(): List<ChatTree> = chatTreeDao.getAll().map { attach(it) }

    /**
     * Joins a loaded tree with its settings and root node.
     */
    private suspend fun attach(chatTree: ChatTree): ChatTree {
        // When an id has no matching row, the tree keeps its default settings and rootNode stays
        // uninitialized.
        chatTree.gptSettingsId?.let { id -> gptSettingsDao.getById(id)?.let { chatTree.gptSettings = it } }
        chatTree.rootChatNodeId?.let { id ->
            chatNodeDao.getById(id)?.let {
                it.chatTree = chatTree
                chatTree.rootNode = it
            }
        }
        return chatTree
    }

    /**
     * Loads the whole subtree below the node from the database.
     */
    suspend fun loadChildren(chatNode: ChatNode, chatTree: ChatTree) {
        chatNode.chatTree = chatTree
        // Children come back sorted by id, oldest first, which is the same order
        // addChildToChatNode appends them in. So activeChildIndex keeps pointing at the same
        // child.
        chatNode.children = chatNodeDao.getChildrenOfChatNode(chatTree.id, chatNode.id).toMutableList()
        chatNode.children.forEach {
            // The parent is set before the recursion so that every loaded node can walk back up to
            // the root.
            it.parent = chatNode
            loadChildren(it, chatTree)
        }
    }

    /**
     * The node and, below it, each active child down to the leaf.
     */
    fun getActiveBranch(chatNode: ChatNode): List<ChatNode> {
        val branch = mutableListOf(chatNode)
        var node = chatNode
        while (node.children.isNotEmpty()) {
            // The index is clamped, so a stale or negative value picks the nearest end instead of
            // throwing.
            node = node.children[node.activeChildIndex.coerceIn(0, node.children.lastIndex)]
            branch.add(node)
        }
        return branch
    }

    /**
     * The branch always holds at least the starting node, so last() never throws. A node with no
     * children is its own leaf.
     */
    fun getActiveLeaf(chatNode: ChatNode): ChatNode = getActiveBranch(chatNode).last()

    /**
     * Stores a new node under its parent, as its active child, or updates a stored one.
     */
    suspend fun saveChatNode(chatNode: ChatNode) {
        // A new node must have its parent set; reading chatNode.parent throws if it was never
        // assigned.
        if (chatNode.id == 0L) {
            chatNodeDao.addChildToChatNode(chatNode.parent, chatNode)
        } else {
            chatNodeDao.updateWithTimestamp(chatNode)
        }
    }

    suspend fun updateChatNode(chatNode: ChatNode) {
        chatNodeDao.updateWithTimestamp(chatNode)
    }

    /**
     * Deletes the node with its whole subtree and unlinks it from its parent.
     */
    suspend fun deleteChatNode(chatNode: ChatNode) {
        // Children are deleted first, depth first, so no remaining row points to a deleted parent.
        chatNodeDao.getChildrenOfChatNode(chatNode.chatTreeId, chatNode.id).forEach { deleteChatNode(it) }
        chatNodeDao.delete(chatNode)
        // Nodes fetched in the recursive walk have no parent set, so only the node first passed in
        // is unlinked from its parent.
        if (chatNode.parentInitialized()) {
            val parent = chatNode.parent
            parent.children.remove(chatNode)
            // Keeps the index inside the shrunk list. For example, index 2 with two children left
            // becomes 1, and with no children left it becomes 0.
            parent.activeChildIndex = parent.activeChildIndex.coerceAtMost((parent.children.size - 1).coerceAtLeast(0))
            chatNodeDao.update(parent)
        }
    }

    /**
     * The node is emitted only after the delete finishes. A failing delete emits nothing.
     */
    fun remove(chatNode: ChatNode): Flow<ChatNode> = flow {
        deleteChatNode(chatNode)
        emit(chatNode)
    }

    /**
     * Stores a new node first (it must have its parent), clears an earlier result, and returns the
     * conversation up to the node, trimmed to the session's length budget.
     */
    suspend fun requestChatCompletion(chatNode: ChatNode, chatTree: ChatTree): List<ChatMessage> {
        // An id of 0 marks an unsaved node, so it is stored first and must already have a parent.
        if (chatNode.id == 0L) {
            require(chatNode.parentInitialized()) { "chatNode must have parent set" }
            saveChatNode(chatNode)
        }
        // Clears earlier results so a retried node starts empty.
        chatNode.response = ""
        chatNode.error = ""
        chatNode.moderation = null
        val messagesList = createChatMessageList(chatNode, chatTree).toMutableList()
        // Walk from newest to oldest, dropping non-system messages once the length budget is used up
        var charCount = 0
        // The budget is checked before adding, so the message that crosses it is kept. With a budget
        // of 100 and lengths 60, 50, 30, newest first, the 30 is dropped. System messages are never
        // removed or counted.
        for (i in (messagesList.size - 1) downTo 0) {
            if (messagesList[i].role != ChatRole.system) {
                if (charCount < SessionManager.getInstance().maxLength) {
                    charCount += messagesList[i].content.length
                } else {
                    messagesList.removeAt(i)
                }
            }
        }
        return messagesList
    }

    /**
     * The tree's system message, then each earlier turn of the node's branch (prompt and reply),
     * then the node's prompt.
     */
    fun createChatMessageList(chatNode: ChatNode, chatTree: ChatTree): List<ChatMessage> {
        // Follows parent links up to the first node without one, then reverses the list so the
        // oldest turn comes first.
        val branch = generateSequence(chatNode) { if (it.parentInitialized()) it.parent else null }.toList().reversed()
        val messages = mutableListOf<ChatMessage>()
        // A null or empty system message adds nothing.
        chatTree.gptSettings.systemMessage?.takeIf { it.isNotEmpty() }?.let { messages.add(ChatMessage(ChatRole.system, it)) }
        branch.forEach { node ->
            node.prompt?.takeIf { it.isNotEmpty() }?.let { messages.add(ChatMessage(ChatRole.user, it)) }
            // The node's own response is never added, only its prompt. Empty prompts and responses
            // are skipped.
            if (node !== chatNode) node.response?.takeIf { it.isNotEmpty() }?.let { messages.add(ChatMessage(ChatRole.assistant, it)) }
        }
        return messages
    }

    /**
     * Posts the signed conversation and reads the streamed reply: each chunk to onResponse, an
     * error line or a failed request to onError, the end of the stream to onComplete.
     */
    fun sendV2Request(
        prompt: String?,
        onError: (ChatResponseWrapper) -> Unit,
        onResponse: (ChatResponseWrapper) -> Unit,
        onComplete: () -> Unit
    ) {
        // A null or empty prompt reports an error and starts no request.
        if (prompt.isNullOrEmpty()) {
            onError.invoke(ChatResponseWrapper.Error(Exception("Server error!")))
            return
        }
        try {
            // execute() blocks the calling thread until the response arrives, so this must run off the
            // main thread.
            val response: Response<ResponseBody> = requireNotNull(api).sendMessChunk(prompt).execute()
            // Retrofit returns a null body for a non-2xx response, which is reported here as a
            // server error.
            val responseBody = response.body()
            if (responseBody == null) {
                onError.invoke(ChatResponseWrapper.Error(Exception("Error server")))
                return
            }
            // use closes the body whether the stream ends normally or throws.
            responseBody.use {
                processStream(
                    it,
                    onSuccess = { rs: ChatAI -> onResponse(ChatResponseWrapper.Chunk(rs)) },
                    onComplete = onComplete,
                    onError = { mess: String -> onError(ChatResponseWrapper.Error(Exception(mess))) }
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Coroutine cancellation throws this same CancellationException type, so a cancelled
            // job takes the first branch. Exceptions thrown by the callbacks inside processStream
            // also end up here.
            when (exception) {
                is CancellationException -> {
                    onError.invoke(ChatResponseWrapper.Error(Exception("The quest was quashed!")))
                }
                else -> {
                    onError.invoke(ChatResponseWrapper.Error(Exception("Error server")))
                }
            }
        }
    }

    /**
     * Reads lines until the "[DONE]" marker or the end of the body. If the body ends without the
     * marker, onComplete is not called.
     */
    fun processStream(
        responseBody: ResponseBody,
        onSuccess: (apiResponse: ChatAI) -> Unit,
        onComplete: (() -> Unit)? = null,
        onError: ((error: String) -> Unit)? = null
    ) {
        while (!responseBody.source().exhausted()) {
            // A null line is skipped with continue. The loop still ends when exhausted() turns
            // true.
            val v = responseBody.source().readUtf8Line() ?: continue
            // This must be checked before the generic "data:" branch, because the end marker also
            // starts with "data:". Anything after it in the stream is never read.
            if (v.startsWith("data: [DONE]")) {
                onComplete?.invoke()
                break
            }
            // Other lines, such as blank separators, are ignored.
            if (v.startsWith("data:")) {
                // Các chuỗi để xử lý kết quả trả về
                val jsonString = v.removePrefix("data:").trim()
                // Server errors come inside a data line as JSON with an "[ERROR]" prefix. They are
                // reported through onError and the stream keeps being read.
                if (jsonString.startsWith("{\"error\": \"[ERROR]")) {
                    // If the error JSON fails to parse, Gson throws, and sendV2Request reports a
                    // generic server error instead.
                    val errorData = Gson().fromJson(jsonString, ErrorData::class.java)
                    onError?.invoke(errorData?.message ?: "Error server!")
                    continue
                }
                // A line whose JSON parses to null is skipped instead of being passed to
                // onSuccess.
                val data = Gson().fromJson(jsonString, ChatAI::class.java) ?: continue
                onSuccess.invoke(data)
            }
        }
    }


    fun getCountMess(): Int = SessionManager.getInstance().getCountMess()

    /**
     * Decrements the stored message count and writes it to the count file.
     */
    fun decreaseCount(count: Int) {
        // With no cache file yet, the count restarts from the configured numberMessCreate
        // and the passed count is ignored.
        var number = if (countFile.exists()) count else SessionManager.getInstance().config.numberMessCreate.toInt()
        // Never goes below zero: 3 becomes 2, 0 stays 0.
        if(number>0){
            number -= 1
        }
        writeCount(number)
    }

    /**
     * Adds numberWatchAds to the stored count and writes the result to the cache file.
     */
    fun updateCount(count: Int) {
        val config = SessionManager.getInstance().config
        // A negative count falls back to numberMessCreate, e.g. -1 with numberMessCreate 5 and
        // numberWatchAds 3 writes 8.
        val number = if (count<0) config.numberMessCreate.toInt() else count
        writeCount(number + config.numberWatchAds.toInt())
    }

    /**
     * The name comes from the session, so the path is rebuilt on every access.
     */
    private val countFile get() = File(appContext.cacheDir, SessionManager.getInstance().fileName)

    /** Replaces the count file's content, then lets the session's observers re-read it. */
    private fun writeCount(number: Int) {
        // Replaces the whole file with the count as decimal text, for example "7".
        countFile.writeText(number.toString())
        // postValue works from any thread, and observers receive the change on the main thread.
        SessionManager.getInstance().stateChange.postValue(true)
    }

    /**
     * Writes a plain-text transcript to the cache folder.
     */
    fun exportFile(itemChats: List<ChatNode>, type: String): File {
        val list: MutableList<String> = ArrayList()
        // The header time comes from the first node; an empty list falls back to the current time.
        val timeStarChat = itemChats.firstOrNull()?.createdAt?.time ?: System.currentTimeMillis()
        list.add("AI Chat: ${formatDate("EE, dd-MM-yyyy HH:mm:ss", timeStarChat)}")
        list.add("Hello")
        val listDeferred = ArrayList<String>()
        itemChats.forEach {
            val model = ArrayList<String>()
            // A node missing either its prompt or its response is dropped entirely, so each kept
            // node adds exactly four lines.
            if (!it.prompt.isNullOrEmpty() && !it.response.isNullOrEmpty()) {
                model.run {
                    add("You: ${formatDate("EE, dd-MM-yyyy HH:mm:ss", it.createdAt.time)}")
                    add("${it.prompt}")
                    add("AI Chat: ${formatDate("EE, dd-MM-yyyy HH:mm:ss", it.createdAt.time)}")
                    add("${it.response}")
                }
            }
            // A dropped node adds nothing, because its list stays empty.
            listDeferred.addAll(model)
        }
        list.addAll(listDeferred)
        val file = exportTarget(type)
        val bufferedWriter = BufferedWriter(FileWriter(file))
        for (string in list) {
            bufferedWriter.write(string)
            // newLine writes the platform line separator after every line, including the last.
            bufferedWriter.newLine()
        }
        bufferedWriter.close()
        return file
    }

    /**
     * Builds one text transcript of the chat and writes it as a single A4 PDF.
     */
    fun exportPdf(itemChats: List<ChatNode>, type: String): File {
        val fullText = StringBuilder()
        // The header time is taken from the first node, or from now when the list is empty.
        fullText.append("AI Chat: ")
            .append(formatDate("EE, dd-MM-yyyy HH:mm:ss", itemChats.firstOrNull()?.createdAt?.time ?: System.currentTimeMillis()))
            .append("\nHello")
        itemChats.forEach {
            // Nodes missing either a prompt or a response are left out of the transcript entirely.
            if (!it.prompt.isNullOrEmpty() && !it.response.isNullOrEmpty()) {
                fullText.append("\nYou: ").append(formatDate("EE, dd-MM-yyyy HH:mm:ss", it.createdAt.time))
                    .append("\n").append(it.prompt).append("\n").append("AI Chat: ")
                    .append(formatDate("EE, dd-MM-yyyy HH:mm:ss", it.createdAt.time))
                    .append("\n").append(it.response)
            }
        }
        val file = exportTarget(type)
        // All the text goes into one Paragraph, which the document flows across as many A4 pages
        // as it needs.
        val document = Document(PageSize.A4)
        val writer = PdfWriter.getInstance(document, FileOutputStream(file))
        document.open()
        document.add(Paragraph(fullText.toString()))
        // Closing the document before emitting ensures the file is complete when collectors read
        // it.
        document.close()
        writer.close()
        return file
    }

    /**
     * "Chat_<millis>.<type>" in the cache folder, which the file provider shares.
     */
    private fun exportTarget(type: String): File {
        val datetime = System.currentTimeMillis()
        val nameFile = "Chat_$datetime.$type"
        val cacheDirectory = File(appContext.cacheDir, "shared_files")
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs()
        }
        return File(appContext.cacheDir, nameFile)
    }
}
