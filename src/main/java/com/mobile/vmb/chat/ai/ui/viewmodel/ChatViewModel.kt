/*
 * Runs a chat screen's data work: it sends a conversation to the chat API, streams the reply into
 * a ChatNode, saves nodes and trees through ChatRepository, and publishes node changes on
 * nodeUpdates. A request goes makeChatCompletionRequest → sendV2, which signs the messages as a
 * JWT through buildPrompt and signJwt; each streamed piece then passes handleChatResponse, and the
 * end of the stream passes handleChatComplete. Every single-node change goes through
 * emitSingleChatNodeUpdate, which keeps at most one pending emission per chat tree. Message quota
 * reads a stored count through getCount, and the signing key comes from Firebase Remote Config,
 * fetched whenever SessionManager holds none.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.api.ApiService
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.entity.GPTSettings
import com.mobile.vmb.chat.ai.data.model.ChatAI
import com.mobile.vmb.chat.ai.data.model.ChatMessage
import com.mobile.vmb.chat.ai.data.model.ChatResponseWrapper
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.model.ErrorData
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.utils.showMessage
import com.uniapi.gptgo.R
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.Keys
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsLogger
import unnamed.NetworkUtils
import unnamed.convertMessages

class ChatViewModel : BaseViewModel() {

    private val api: ApiService by lazy { ApiService.create() }
    val chatRepository: ChatRepository by lazy { ChatRepository(api) }

    private val queryState = MutableStateFlow("")
    /**
     * Pairs a node with its branch: the repository's active branch from updateAndEmitActiveBranch,
     * an empty list after deleteNodes, or null for a single-node update from emitSingleUpdate. Up
     * to 16 values can wait for slow collectors before emit suspends, and with no collector an
     * emitted value is not kept.
     */
    private val nodeFlow = MutableSharedFlow<Pair<ChatNode, List<ChatNode>?>>(extraBufferCapacity = 16)
    val nodeUpdates: SharedFlow<Pair<ChatNode, List<ChatNode>?>> = nodeFlow

    var isComplete = false
    var isChunking = false
    /**
     * Set to true on the calling thread in sendV2 and back to false with postValue from the IO
     * coroutine once sendV2Request returns.
     */
    val isProcessLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private var currentNode: ChatNode? = null
    /**
     * Wall-clock time in ms of the last nodeFlow emission, keyed by chatTreeId; a tree with no
     * entry counts as 0, so its first update is never delayed.
     */
    private val nodeTimestamps = mutableMapOf<Long, Long>()
    /**
     * The pending emission coroutine per chatTreeId; each new update replaces it.
     */
    private val jobs = mutableMapOf<Long, Job>()

    // Hook for a node whose parent is not initialized yet; currently does nothing.
    private fun onNodeUpdated(node: ChatNode) {
    }

    /**
     * Children are loaded first, inside the same coroutine, so the active branch is read only once
     * loadChildren has returned.
     */
    fun loadChatTreeChildrenAndActiveBranch(chatTree: ChatTree) {
        viewModelScope.launch {
            chatRepository.loadChildren(chatTree.rootNode, chatTree)
            updateAndEmitActiveBranch(chatTree.rootNode)
        }
    }

    fun updateAndEmitActiveBranch(node: ChatNode) {
        viewModelScope.launch {
            val branch = chatRepository.getActiveBranch(node)
            nodeFlow.emit(node to branch)
        }
    }

    /**
     * Runs for both outcomes of the fetch; nothing is read or saved unless the task succeeded.
     */
    private fun saveRemoteConfig(remoteConfig : FirebaseRemoteConfig, task : Task<Boolean>){
        if (task.isSuccessful) {
            remoteConfig.fetchAndActivate()
            val maxLengthMess = remoteConfig.getLong("max_character_history_chat_post")
            val numberMessCreate = remoteConfig.getLong("number_message_create")
            val numberWatchAds = remoteConfig.getLong("number_message_wath_video_ads")
            val secret = remoteConfig.getString("security_key")
            val data = ConfigApp(
                maxLengthMess = maxLengthMess,
                numberMessCreate = numberMessCreate,
                numberWatchAds = numberWatchAds,
                secretKey = secret
            )
            // A zero or missing max_character_history_chat_post keeps the previous SessionManager
            // limit, while the ConfigApp below is saved whatever its values are.
            if (maxLengthMess > 0) {
                SessionManager.getInstance().maxLength = maxLengthMess.toInt()
            }
            SessionManager.getInstance().saveConfig(data)
        }
    }

    private fun logFetchError(e: Exception) {
        e.printStackTrace()
    }

    /**
     * Fetches only while no security key is stored; a minimum fetch interval of 0 means each call
     * goes to the server and not to a cached result.
     */
    fun fetchRemoteConfig() {
        val secretKey = SessionManager.getInstance().config.secretKey
        if (secretKey.isNullOrEmpty()){
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
            remoteConfig.setConfigSettingsAsync(settings)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task-> saveRemoteConfig(remoteConfig, task) }
                .addOnFailureListener { e->
                    logFetchError(e)
                }
        }
    }

    fun saveChatTree(chatTree: ChatTree) {
        viewModelScope.launch { chatRepository.saveChatTree(chatTree) }
    }

    /**
     * All nodes' remove flows run at once on IO; each node they emit is sent on nodeFlow with an
     * empty branch, and the delete-all flag is set on Main when the merged flow completes,
     * normally or by an exception.
     */
    fun deleteNodes(allItems: List<ChatNode>) {
        launch {
            merge(allItems.asFlow())
                .flatMapMerge { chatRepository.remove(it) }
                .flowOn(Dispatchers.IO)
                .onCompletion {
                    withContext(Dispatchers.Main){
                        SessionManager.getInstance().setDeleteAll()
                    }
                }
                .subscribe(
                    onNext = {nodeFlow.emit(Pair(it, listOf()))},
                )
        }
    }

    fun saveGptSettings(gptSettings: GPTSettings) {
        viewModelScope.launch { chatRepository.saveGptSettings(gptSettings) }
    }

    fun makeChatCompletionRequest(chatTree: ChatTree, chatNode: ChatNode) {
        // The check runs before anything is launched, so a node from another tree throws here with
        // no request sent.
        if (chatTree.id != chatNode.chatTreeId) {
            throw IllegalArgumentException("chatNode must be child of chatTree")
        }
        // The node keeps its tree and model before the request, so handleChatComplete can later
        // add the node's usage to chatNode.chatTree.
        chatNode.chatTree = chatTree
        chatNode.model = chatTree.gptSettings.model
        viewModelScope.launch {
            val messages = chatRepository.requestChatCompletion(chatNode, chatTree)
            // Chunks and errors both go through handleChatResponse, so errors reach the node the
            // same way as chunks; the end of the stream completes the node.
            sendV2(
                messages,
                onStream = { handleChatResponse(chatNode, it) },
                onDone = { handleChatComplete(chatNode) },
                onError = { handleChatResponse(chatNode, it) }
            )
        }
    }

    /**
     * The count is read on IO and onDone runs on Main; isAvailableCount treats 0 as no messages
     * left and -1 as no count file yet.
     */
    fun getCount(onDone : (num : Int) -> Unit) {
        launch {
            flow { emit(chatRepository.getCountMess()) }
                .flowOn(Dispatchers.IO)
                .subscribe(false) {
                    withContext(Dispatchers.Main){
                        onDone.invoke(it)
                    }
                }
        }
    }

    /**
     * Reads the current count, then hands it to decreaseCount.
     */
    fun updateCount() {
        launch {
            getCount { count ->
                chatRepository.decreaseCount(count)
            }
        }
    }

    /**
     * Success is logged only when no error was set. The node is saved before the tree total is
     * updated, and the tree is saved in its own coroutine, so the update emission at the end does
     * not wait for it.
     */
    fun handleChatComplete(chatNode: ChatNode) {
        if (chatNode.error == null) AnalyticsLogger.getInstance().logEvent("ai_reply_message_success")
        viewModelScope.launch {
            chatRepository.saveChatNode(chatNode)
            chatNode.chatTree?.let { chatTree ->
                chatTree.usage += chatNode.usage
                viewModelScope.launch {
                    chatRepository.saveChatTree(chatTree)
                }
            }
            if (chatNode.error == null) {
                if (!chatNode.parent.parentInitialized()) {
                    onNodeUpdated(chatNode)
                }
                moderateChatNodeResponse(chatNode)
            }
            emitSingleChatNodeUpdate(chatNode)
        }
    }

    fun sendV2(
        request: List<ChatMessage>,
        onStream: (response: ChatResponseWrapper) -> Unit,
        onDone: () -> Unit,
        onError: (error: ChatResponseWrapper) -> Unit
    ) {
        // Loading shows while the reply streams and clears once the request is done.
        isProcessLoading.value = true
        // The network call runs on IO; if no security key is stored, buildPrompt gives an empty
        // string and that is what is sent.
        launch(Dispatchers.IO) {
            chatRepository.sendV2Request(buildPrompt(convertMessages(request)), onError, onStream, onDone)
            isProcessLoading.postValue(false)
        }
    }

    /**
     * The request's array_chat: the messages as JSON, signed with the config's security key.
     */
    fun buildPrompt(messages: List<Map<String, String>>): String = signJwt(Gson().toJson(messages))

    fun isAvailableCount(onComplete: (available: Boolean) -> Unit){
        // VIP users always pass. Others pass while no count file exists yet, and after that only
        // while messages remain. A missing security key starts its fetch, and the check goes on.
        if (SessionManager.getInstance().isVip) {
            onComplete(true)
            return
        }
        val  secret = SessionManager.getInstance().config.secretKey
        if(secret.isNullOrEmpty()){
            // The fetch is asynchronous, so this check goes on with whatever count is stored and
            // does not wait for the key.
            fetchRemoteConfig()
        }
        getCount {
            // A count of zero blocks sending (-1, no count file yet, passes). The message depends on whether
            // the config grants messages on creation.
            if (it == 0) {
                val config = SessionManager.getInstance().config
                // Both branches deny sending; only the message shown differs.
                if (config.numberMessCreate > 0) {
                    context.showMessage(getResourceString(R.string.mess_limi_text))
                    onComplete.invoke(false)
                } else {
                    context.showMessage(getResourceString(R.string.mess_limit_text))
                    onComplete.invoke(false)
                }
                return@getCount
            }else{
                onComplete.invoke(true)
            }
        }
    }

    /**
     * Every response ends in emitSingleChatNodeUpdate, which drops the previous pending emission
     * for the tree, so a fast run of chunks reaches nodeFlow mostly as the latest state of the
     * node.
     */
    fun handleChatResponse(node: ChatNode, response: ChatResponseWrapper) {
        currentNode = node
        when (response) {
            is ChatResponseWrapper.Complete -> {
                isComplete = true
                // A Complete response replaces the whole text, while a Chunk only appends. A
                // missing content gives an empty text.
                node.response = response.chatComplete.choices?.firstOrNull()?.delta?.content ?: ""
                node.finishReason = response.chatComplete.choices?.firstOrNull()?.finishReason ?: ""
            }

            is ChatResponseWrapper.Chunk -> {
                isChunking = true
                val chatChunk = response.chatChunk
                // Chunks "Hel" then "lo" leave node.response as "Hello"; a chunk with no content
                // appends nothing.
                node.response += (chatChunk.choices?.firstOrNull()?.delta?.content ?: "")
                node.finishReason = response.chatChunk.choices?.firstOrNull()?.finishReason ?: ""
            }

            is ChatResponseWrapper.Error -> {
                node.error = getResourceString(R.string.mess_error_chat)
                // The error path completes the node here and also falls through to the emission
                // below, so a second update is queued, and it cancels the one handleChatComplete
                // queued if that one has not yet been emitted.
                handleChatComplete(node)
            }
        }
        emitSingleChatNodeUpdate(node)
    }

    fun updateCountAds() {
        launch {
            getCount { count ->
                // The ad bonus (numberWatchAds) is added to the stored count.
                chatRepository.updateCount(count)
            }

        }
    }

    fun updateCountByType(type: Int) {
        // Only type 1 changes the count; any other value does nothing.
        if (type == 1) {
            updateCountAds()
        }
    }

    private fun moderateChatNodeResponse(chatNode: ChatNode) {
        // A null tree or null options counts as moderation off, so nothing is saved or emitted
        // again.
        if (chatNode.chatTree?.options?.moderation == true) {
            viewModelScope.launch {
                chatRepository.saveChatNode(chatNode)
                emitSingleChatNodeUpdate(chatNode)
            }
        }
    }

    private fun emitSingleChatNodeUpdate(updatedChatNode: ChatNode) {
        // Cancel the previous pending update for this chat tree
        val key = updatedChatNode.chatTreeId
        jobs[key]?.cancel()
        // A cancelled job may still be waiting in delay; since later jobs carry the same node
        // object, the emission that runs shows the node's newest content.
        jobs[key] = viewModelScope.launch { emitSingleUpdate(key, updatedChatNode) }
    }

    private suspend fun emitSingleUpdate(key: Long, updatedChatNode: ChatNode) {
        val lastEmitTime = nodeTimestamps.getOrDefault(key, 0L)
        val currentTime = System.currentTimeMillis()
        // Space emissions for the same chat tree at least 300 ms apart
        if (currentTime - lastEmitTime < 300L) {
            // Example: last emission at 1000 ms and now 1100 ms gives a 200 ms delay; at 1400 ms
            // or later there is no delay.
            delay(300L - (currentTime - lastEmitTime))
        }
        nodeFlow.emit(updatedChatNode to null)
        // The time is taken after emit returns, so any time spent suspended in emit pushes the
        // next allowed emission later.
        nodeTimestamps[key] = System.currentTimeMillis()
    }

    /**
     * The repository writes the export on IO, and onDone gets the resulting file on Main; type is
     * passed through unchanged.
     */
    fun exportStringListToFile(
        itemChats: List<ChatNode>,
        type: String,
        onDone: (file: File) -> Unit
    ) {
        launch {
            flow { emit(chatRepository.exportFile(itemChats, type)) }
                .flowOn(Dispatchers.IO)
                .subscribe {
                    withContext(Dispatchers.Main) {
                        onDone.invoke(it)
                    }
                }
        }
    }

    /**
     * Same flow as exportStringListToFile, but the repository produces a PDF.
     */
    fun exportStringListToFilePdf(
        itemChats: List<ChatNode>,
        type: String,
        onDone: (file: File) -> Unit
    ) {
        launch {
            flow { emit(chatRepository.exportPdf(itemChats, type)) }
                .flowOn(Dispatchers.IO)
                .subscribe {
                   withContext(Dispatchers.Main) {
                        onDone.invoke(it)
                   }
                }
        }
    }

    /**
     * Returns "" without signing when the key is null or empty. Otherwise data becomes the raw JWT
     * payload, signed with HS256 and a key from the UTF-8 bytes of the secret; jjwt throws
     * WeakKeyException if those bytes are fewer than 32.
     */
    fun signJwt(data: String): String {
        val secretKey = SessionManager.getInstance().config.secretKey ?: ""
        if(secretKey.isEmpty()) return ""
        return Jwts.builder()
            .setPayload(data)
            .signWith(
                Keys.hmacShaKeyFor(secretKey.toByteArray(Charsets.UTF_8)),
                SignatureAlgorithm.HS256
            )
            .compact()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The missing key is fetched on resume only while a network is available; offline resumes
        // do nothing here.
        if (NetworkUtils.isNetworkAvailable(context)) {
            val secret = SessionManager.getInstance().config.secretKey
            if(secret.isNullOrEmpty()){
                fetchRemoteConfig()
            }
        }
    }
}
