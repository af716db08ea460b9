/*
 * Seeds a default chat tree in the database, then fills the shared categories list. initDataBase
 * looks up the fixed tree id; if it is absent, it saves a new tree and loads categories in the
 * save callback, otherwise it loads them at once. Every flow goes through subscribe, which
 * delivers items on Main and prints errors instead of rethrowing them.
 */
package com.mobile.vmb.chat.ai.utils

import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.Category
import com.mobile.vmb.chat.ai.data.model.getCategories
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityProvider

object LoadChatControl {

    @Volatile
    private var sInstance: LoadChatControl? = null // protect single when multi-threading read
    /**
     * Always yields the object itself; the lock only caches that same reference in sInstance.
     */
    fun getInstance(): LoadChatControl? {
        if (sInstance == null) {
            synchronized(LoadChatControl::class.java) {
                if (sInstance == null) sInstance =
                    LoadChatControl
            }
        }
        return sInstance
    }

    val chatRepository by lazy { ChatRepository(AppDatabase.getDatabase()) }

    /**
     * Only appended to, on the main thread, so each loadCategories call adds its items again.
     */
    val categories = mutableListOf<Category>()

    // Creates the default chat tree if it does not exist yet, then loads the categories.
    fun initDataBase() {
        CoroutineScope(Dispatchers.Main).launch {
            // The lookup and the save below use the same id, so a second run finds the tree and
            // skips the save.
            chatRepository.getChatTreeByIdOrNull(12345678L).flowOnIO().subscribe(this) {
                if (null == it) {
                    launch {
                        chatRepository.saveChatTreeV2(
                            ChatTree(
                                12345678L,
                                "New Chat # 123456"
                            )
                        ) {
                            loadCategories()
                        }
                    }
                } else {
                    loadCategories()
                }
            }
        }
    }

    private fun loadCategories() {
        CoroutineScope(Dispatchers.Main).launch {
            (flow {
                val topActivity = ActivityProvider.currentActivity()
                // Reads categories from whichever activity is current when the flow runs on the IO
                // dispatcher.
                emit(topActivity.getCategories())
            }.flowOn(Dispatchers.IO))
                .subscribe(this) {
                    categories.addAll(it)
                }
        }
    }

    private fun logError(throwable: Throwable? = null, errorMsg: String? = null) {
        throwable?.printStackTrace()
    }

    private fun <T> Flow<T>.subscribe(scope: CoroutineScope, onNext: (it: T) -> Unit) {
        onStart {

        }.onEach {
            withContext(Dispatchers.Main) {
                onNext.invoke(it)
            }
        }.catch {
            // Wraps the caught error as the cause of a new Throwable, which is what logError
            // receives.
            val throwable = Throwable(it)
            throwable.printStackTrace()
            withContext(Dispatchers.Main) {
                logError(throwable)
            }
        }.launchIn(scope)
    }

    /**
     * Wraps the receiver as a one-item flow whose emission runs on Dispatchers.Default.
     */
    private fun <T> T.flowOnIO(): Flow<T> {
        return flow {
            emit(this@flowOnIO)
        }.flowOn(Dispatchers.Default)
    }
}
