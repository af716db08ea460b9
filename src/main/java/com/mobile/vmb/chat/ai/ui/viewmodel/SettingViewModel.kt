/*
 * Keeps a message count as one line of text in a cache-directory file whose name comes from
 * SessionManager. getCount reads it on Dispatchers.IO and passes it to a callback: -1 when the
 * file is absent, and 0 when its first line is missing or not an integer. updateCountAds takes
 * that count, or the configured starting value in place of -1, adds the configured ads reward,
 * overwrites the file and sets SessionManager's stateChange to true. handleResult starts this only
 * for result code 1.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.session.SessionManager
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.PrintWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {

    fun getCount(onDone: (Int) -> Unit) {
        launch {
            subscribe(flow {
                val fileName = SessionManager.getInstance().fileName
                val file = File(context.cacheDir, fileName)
                println("LAPDVVV file.exists " + file.exists())
                if (file.exists()) {
                    val br = BufferedReader(FileReader(file))
                    emit(
                        br.use { it.readLine() }?.toIntOrNull()
                        ?: 0
                    )
                } else {
                    // no saved count yet
                    emit(-1)
                }
            }.flowOn(Dispatchers.IO), false) { onDone(it) }
        }
    }

    fun updateCountAds() {
        launch {
            val config = SessionManager.getInstance().config
            getCount { resultCount ->
                val currentCount = if (resultCount < 0) {
                    SessionManager.getInstance().config.numberMessCreate.toInt()
                } else {
                    resultCount
                }
                val mCount = currentCount + config.numberWatchAds.toInt()
                subscribe(flow {
                    val fileName = SessionManager.getInstance().fileName
                    val file = File(context.cacheDir, fileName)
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    // PrintWriter truncates the file, so only the new number remains.
                    val writer = PrintWriter(file)
                    writer.write(mCount.toString())
                    writer.close()
                    emit(file)
                }.flowOn(Dispatchers.IO), false) {
                    SessionManager.getInstance().stateChange.value = true
                }
            }
        }
    }


    fun handleResult(resultCode: Int) {
        if (resultCode == 1) {
            updateCountAds()
        }
    }

}
