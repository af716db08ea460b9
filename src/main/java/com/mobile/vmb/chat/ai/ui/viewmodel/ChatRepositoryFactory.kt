/*
 * Each invoke builds a new ChatRepository over AppDatabase.getDatabase(), exposed as a no-argument
 * function object.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.repo.ChatRepository

private object ChatRepositoryFactory : () -> ChatRepository {
    override fun invoke(): ChatRepository = ChatRepository(AppDatabase.getDatabase())
}
