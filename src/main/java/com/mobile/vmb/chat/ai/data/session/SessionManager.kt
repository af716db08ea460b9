/*
 * Keeps app-wide session state: flags and a config object persisted through Prefs, plus in-memory
 * fields for the active bot, chat tree, page index and a new-session marker. getInstance hands out
 * one lazily created shared instance so every caller sees the same in-memory fields. saveConfig,
 * saveVip and setDeleteAll push true into stateChange so observers know to reread state. The
 * remaining free-message count is read from a text file in the app's cache directory.
 */
package com.mobile.vmb.chat.ai.data.session

import androidx.lifecycle.MutableLiveData
import com.melnovio.mod.WorkingApp
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.Bot
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.utils.pref.Prefs
import java.io.File

class SessionManager {

    companion object {
        const val IS_VIP = "IS_VIP"
        const val IS_RATE = "IS_RATE"
        const val IS_SOUND = "IS_SOUND"
        const val IS_FIRST = "IS_FIRST"
        const val IS_PREMIUM_FIRST = "IS_PREMIUM_FIRST"

        @Volatile
        private var instance: SessionManager? = null
        fun getInstance(): SessionManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = SessionManager()
                    }
                }
            }
            return instance!!
        }
    }

    val fileName: String
        get() {
            return "com.uniapi.gptgo_COUNT.txt"
        }

    fun saveConfig(data: ConfigApp) {
        Prefs.getInstance().put(ConfigApp::class.java.name, data)
        // LiveData's value setter must run on the main thread, so saveConfig, saveVip and
        // setDeleteAll must be called from it.
        stateChange.value = true
    }

    val config: ConfigApp
        get() {
            // Read from Prefs on every access; when nothing is stored, a default ConfigApp is
            // returned but not saved back.
            return Prefs.getInstance().getObject(ConfigApp::class.java.name, ConfigApp::class.java)
                ?: ConfigApp()
        }

    var maxLength = 4000

    var isNew = false

    var currentPageIndex: Int = 0


    var activeBot: Bot? = null
    var activeChatTree: ChatTree? = null



    /**
     * Created on first use with no initial value, so observers receive nothing until one of the
     * save calls sets it.
     */
    val stateChange: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val isVip: Boolean
        get() = Prefs.getInstance()
            .get(IS_VIP, Boolean::class.java) ?: false

    val isRate: Boolean
        get() = Prefs.getInstance()
            .get(IS_RATE, Boolean::class.java) ?: false

    val isSound: Boolean
        get() = Prefs.getInstance()
            .get(IS_SOUND, Boolean::class.java) ?: true

    fun saveVip(isVip: Boolean) {
        Prefs.getInstance().put(IS_VIP, isVip)
        stateChange.value = true
    }

    fun saveRate(isRate: Boolean) {
        Prefs.getInstance().put(IS_RATE, isRate)
    }

    fun saveSound(isSound: Boolean) {
        Prefs.getInstance().put(IS_SOUND, isSound)
    }

    /**
     * True until the welcome pages have been finished once (saveFirst(true)).
     */
    fun isFirst(): Boolean = Prefs.getInstance().get(IS_FIRST, Boolean::class.java) != true

    /**
     * Passing false leaves isFirst() returning true, exactly as if nothing had been saved.
     */
    fun saveFirst(isDone: Boolean) {
        Prefs.getInstance().put(IS_FIRST, isDone)
    }

    val isPremiumFirst: Boolean
        get() = Prefs.getInstance().get(IS_PREMIUM_FIRST, Boolean::class.java) ?: false

    fun savePremiumFirst(isDone: Boolean) {
        Prefs.getInstance().put(IS_PREMIUM_FIRST, isDone)
    }

    /**
     * After a chat's history is cleared it starts as a new session again.
     */
    fun setDeleteAll() {
        isNew = true
        stateChange.value = true
    }

    /**
     * The free messages left: the first line of the count file, or -1 while no file exists.
     */
    fun getCountMess(): Int {
        val file = File(WorkingApp.getInstance().cacheDir, fileName)
        if (!file.exists()) return -1
        // A first line of "12" gives 12; an empty file, whose readLine is null, or non-numeric
        // text gives 0, so only -1 means the file is missing.
        return file.bufferedReader().use { it.readLine() }?.toIntOrNull() ?: 0
    }
}
