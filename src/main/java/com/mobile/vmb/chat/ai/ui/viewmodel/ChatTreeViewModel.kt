/*
 * Keeps a LiveData list of chat trees and sends saves, deletes and settings writes to a
 * repository. Each write runs in a launched coroutine, then subscribes to a flow from flowOnIO,
 * and the follow-up work runs in that subscriber. fetchChatTrees replaces the whole list from the
 * repository, and onResume calls it, so the list reloads on every resume.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.entity.GPTSettings
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import com.mobile.vmb.chat.ai.data.session.SessionManager
import kotlinx.coroutines.launch

class ChatTreeViewModel : BaseViewModel() {

    private val chatRepository: ChatRepository by lazy {
        ChatRepository(AppDatabase.getDatabase())
    }

    val chatTrees: MutableLiveData<List<ChatTree>> by lazy {
        MutableLiveData<List<ChatTree>>()
    }

    fun addChatTree(chatTree: ChatTree, onDone: ((ChatTree) -> Unit)?) {
        launch {
            chatRepository.saveChatTree(chatTree)
            Unit.flowOnIO().subscribe(false) {
                onDone?.invoke(chatTree)
                // The list is changed in place only when its current value is a MutableList, with
                // the new tree placed first at index 0; the LiveData value is not reassigned, so
                // observers are not notified by this change.
                try {
                    (this@ChatTreeViewModel.chatTrees.value as? MutableList<ChatTree>)?.add(
                        0,
                        chatTree
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun deleteChatTree(chatTree: ChatTree, position: Int) {
        launch {
            chatRepository.deleteChatTree(chatTree)
            // The entry is removed by the caller's position, not by matching chatTree, so position
            // must be a valid index in the current list.
            Unit.flowOnIO().subscribe(false) {
                (this@ChatTreeViewModel.chatTrees.value as? MutableList<ChatTree>)?.removeAt(
                    position
                )
            }
        }
    }

    fun saveChatTree(chatTree: ChatTree) {
        launch {
            chatRepository.saveChatTree(chatTree)
            Unit.flowOnIO().subscribe(false) {
            }
        }
    }


    fun saveGptSettings(gptSettings: GPTSettings) {
        launch {
            chatRepository.saveGptSettings(gptSettings)
            Unit.flowOnIO().subscribe(false) {
            }
        }
    }

    fun fetchChatTrees() {
        launch {
            chatRepository.getAllChatTrees().flowOnIO().subscribe(false) {
                this@ChatTreeViewModel.chatTrees.value = it
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clears the session's active tree when the observed owner is destroyed.
        SessionManager.getInstance().activeChatTree = null
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        fetchChatTrees()
    }

}
