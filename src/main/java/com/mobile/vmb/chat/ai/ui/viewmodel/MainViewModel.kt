/*
 * Holds the main screen's bot list and chat-tree list as LiveData and keeps a message counter file
 * and remote config values up to date. When attached as a lifecycle observer, onCreate loads seven
 * fixed bots, and that load then calls fetchChatTrees so each bot has a stored chat tree before
 * the tree list is published. All database work goes through one ChatRepository. Results come back
 * through subscribe, whose callback sets LiveData or runs the caller's onDone. getCount reads the
 * counter file in the cache directory and updateCountAds rewrites it; onCountChanged starts
 * updateCountAds only for status 1.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.entity.GPTSettings
import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.model.Bot
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.uniapi.gptgo.R
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.PrintWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MainViewModel: BaseViewModel() , DefaultLifecycleObserver{
    /**
     * Set by loadBots; observers read it through getBots.
     */
    private val bots = run {
        MutableLiveData<List<Bot>>()
    }

    /**
     * Starts the chain loadBots, onBotsLoaded, fetchChatTrees, so chat trees are fetched only
     * after the bots have been set.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
        loadBots()


    }
    /**
     * fetchChatTrees replaces this list as a whole; addChatTree and deleteChatTree change the
     * current list in place instead.
     */
    private val chatTrees = run {
        MutableLiveData<List<ChatTree>>()
    }

    /**
     * One repository over the app database, used by every read and write in this class.
     */
    private val chatRepository = run {
        ChatRepository(AppDatabase.getDatabase())
    }
    /**
     * onDone runs only after the save call returns, because the subscribe on the Unit flow starts
     * after it.
     */
    fun saveChatTree(chatTree: ChatTree,onDone: ((ChatTree) -> Unit)?) {
        launch {
            getChatRepository().saveChatTree(chatTree)
            subscribe(Unit.flowOnIO(),false) {
                onDone?.invoke(chatTree)
            }
        }
    }
    /**
     * Works like saveChatTree, but also puts the new tree at index 0 of the current list, so the
     * newest tree comes first.
     */
    fun addChatTree(chatTree: ChatTree,onDone: ((ChatTree)->Unit)?) = launch {
        getChatRepository().saveChatTree(chatTree)
        subscribe(Unit.flowOnIO(),false) {
            onDone?.invoke(chatTree)
            // If the list is null, nothing is added; if it cannot be cast or cannot grow, the
            // exception is printed and the list stays as it was.
            try{
                (getChatTrees().value as MutableList<ChatTree>?)?.add(0,chatTree)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * position must be the tree's index in the current list, because removeAt throws for any index
     * outside it. The list changes only after the database delete.
     */
    fun deleteChatTree(chatTree: ChatTree,position:Int) = launch {
        getChatRepository().deleteChatTree(chatTree)
        subscribe(Unit.flowOnIO(),false) {
            (getChatTrees().value as MutableList<ChatTree>?)?.removeAt(position)
        }
    }

    fun saveGptSettings(gptSettings: GPTSettings) = launch {
        getChatRepository().saveGptSettings(gptSettings)
        subscribe(Unit.flowOnIO(),false) {

        }
    }

    // Emits the stored message count, or -1 when no counter file exists yet
    fun getCount(onDone: ((Int) -> Unit)) {
        launch {
            subscribe(flow<Int> {
                val file = File(context.cacheDir,SessionManager.getInstance().fileName)
                // The file holds one line. use closes the reader after that line is read. A
                // missing line leaves count at 0, and text that is not a whole number also gives
                // 0; for example "12" gives 12.
                if(file.exists()){
                    var count = 0
                    val br = BufferedReader(FileReader(file))
                    br.use { it.readLine() }?.let {
                        count = it.toIntOrNull() ?: 0
                    }
                    emit(count)
                }else{
                    emit(-1)
                }
            }.flowOn(Dispatchers.IO),false) {
                onDone.invoke(it)
            }
        }
    }
    fun fetchRemoteConfig() {
        val key = SessionManager.getInstance().config.secretKey
        // Remote values are fetched only while the saved config has no secret key.
        if(key.isNullOrEmpty()){
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // A zero minimum interval makes each call fetch fresh values instead of using cached
            // ones.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0L)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

            // The complete listener runs on success and on failure, which is why
            // onRemoteConfigFetched checks isSuccessful itself.
            mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    onRemoteConfigFetched(mFirebaseRemoteConfig,task)
                }
                .addOnFailureListener { exception ->
                    onFetchFailed(exception)
                }
        }

    }

    fun updateCountAds() {
        launch {
            val config = SessionManager.getInstance().config
            getCount {
                // With no file (count -1) the base is numberMessCreate. For example,
                // numberMessCreate 5 and numberWatchAds 3 write 8, while a stored 2 becomes 5.
                var mCount = if(it < 0) SessionManager.getInstance().config.numberMessCreate.toInt()
                else it

                println("LOLLLLL $mCount ----- ${config.numberWatchAds.toInt()}")
                mCount += config.numberWatchAds.toInt()
                subscribe(flow {
                    val file = File(context.cacheDir,SessionManager.getInstance().fileName)
                    if(!file.exists()) file.createNewFile()
                    // PrintWriter empties the file first, so it keeps only the new count on a
                    // single line, which is the form getCount reads.
                    val ps = PrintWriter(file)
                    ps.write("${mCount}")
                    ps.close()
                    emit(file)
                }.flowOn(Dispatchers.IO),false) {
                    // Tells observers of stateChange that the counter file was rewritten.
                    SessionManager.getInstance().stateChange.value = true
                }
            }
        }
    }

    fun onCountChanged(status: Int) {
        // Any other status leaves the counter unchanged.
        if(status == 1){
            updateCountAds()
        }
    }

    fun fetchChatTrees(bots: ArrayList<Bot>) {
        launch {
            subscribe(flow<List<ChatTree>> {
                val chatTrees = arrayListOf<ChatTree>()
                bots.forEach {
                    // A tree is created and saved at once only for a bot with no stored tree. It
                    // is named "New Chat #" plus the bot's content and takes the bot's system
                    // message.
                    val tree = getChatRepository().getChatTreeByIdOrNull(it.treeId)
                    if(tree == null){
                        val newTree = ChatTree(it.treeId, "New Chat #" +it.content)
                        newTree.gptSettings.systemMessage = it.systemMessage
                        chatTrees.add(newTree)
                        getChatRepository().saveChatTree(newTree)
                    }
                }
                // When every bot's tree was just created, those trees are emitted; otherwise every
                // stored tree is loaded, so trees stored before stay in the list.
                if(chatTrees.size == bots.size){
                    emit(chatTrees)
                }else{
                    val data = getChatRepository().getAllChatTrees()
                    emit(data)
                }

            }.flowOn(Dispatchers.IO), false) {
                getChatTrees().value = it
            }
        }
    }

    fun getBots(): MutableLiveData<List<Bot>>{
        return bots
    }
    fun loadBots() {
        launch {
            subscribe(flow<ArrayList<Bot>> {
                val bots = arrayListOf<Bot>()
                // Each id is paired with its string and drawable; fetchChatTrees looks up trees by
                // each bot's treeId.
                bots.add(Bot(1,context.getString(R.string.bot_1),R.drawable.ic_bot_1))
                bots.add(Bot(2,context.getString(R.string.bot_2),R.drawable.ic_bot_2))
                bots.add(Bot(3,context.getString(R.string.bot_3),R.drawable.ic_bot_3))
                bots.add(Bot(4,context.getString(R.string.bot_4),R.drawable.ic_bot_4))
                bots.add(Bot(5,context.getString(R.string.bot_5),R.drawable.ic_bot_5))
                bots.add(Bot(6,context.getString(R.string.bot_6),R.drawable.ic_bot_6))
                bots.add(Bot(7,context.getString(R.string.bot_7),R.drawable.ic_bot_7))
                emit(bots)
            }.flowOn(Dispatchers.IO), false) {
                getBots().value = it
                // The bots LiveData is set before the trees are fetched, so observers get the bots
                // first.
                onBotsLoaded(this@MainViewModel, it)
            }
        }
    }

    companion object {
        fun onRemoteConfigFetched(
            remoteConfig: FirebaseRemoteConfig,
            task: Task<Boolean>
        ) {
            if (task.isSuccessful) {
                remoteConfig.fetchAndActivate()
                // Missing remote keys read as 0 or an empty string. For that reason maxLength
                // changes only for a positive value, while the whole config is saved in every
                // case.
                val maxLengthMess = remoteConfig.getLong("max_character_history_chat_post")
                val numberMessCreate = remoteConfig.getLong("number_message_create")
                val numberWatchAds = remoteConfig.getLong("number_message_wath_video_ads")
                val key = remoteConfig.getString("security_key")
                val config = ConfigApp(maxLengthMess,numberMessCreate,numberWatchAds,key)
                if(maxLengthMess > 0){
                    SessionManager.getInstance().maxLength = (maxLengthMess.toInt())
                }
                SessionManager.getInstance().saveConfig(config)
            }
        }

        fun onBotsLoaded(mainViewModel: MainViewModel, bots: ArrayList<Bot>) {
            mainViewModel.fetchChatTrees(bots)
        }

        fun onFetchFailed(exception: Exception) {
            exception.printStackTrace()

        }
    }

    fun loadChatTree(id:Long,onDone: ((ChatTree) -> Unit)?) {
        launch {
            // The tree is read before subscribe, so flowOnIO only wraps a value that is already
            // loaded.
            val chatTree = getChatRepository().getChatTreeById(id)
            subscribe(chatTree.flowOnIO(),false) {
                onDone?.invoke(it)
            }
        }
    }

    fun getChatRepository(): ChatRepository{
        return chatRepository
    }

    fun getChatTrees(): MutableLiveData<List<ChatTree>>{
        return chatTrees
    }
}
