package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.session.SessionManager
import java.io.File
import java.io.PrintWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Decrements the stored message count and writes it to the session cache file on the IO
 * dispatcher.
 */
class UpdateCountLambda(
    val viewModel: ChatViewModel
) : Function1<Number, Unit>
{

    override fun invoke(count: Number) {
        saveCount(count.toInt())
    }

    fun saveCount(count : Int) {
        viewModel.subscribe(
            flow<File> {
                val fileCache = SessionManager.instance.fileName
                var file = File(viewModel.appContext.cacheDir, fileCache)
                var number = count
                // With no cache file yet, the count restarts from the configured numberMessCreate
                // and the passed count is ignored.
                if(!file.exists()){
                    number = SessionManager.instance.config.numberMessCreate.toInt()
                }
                // Never goes below zero: 3 becomes 2, 0 stays 0.
                if(number>0){
                    number -= 1
                }

                if(!file.exists()){
                    file.createNewFile()
                }
                var writer = PrintWriter(file)
                writer.write(number.toString())
                writer.close()
                emit(file)
            }
                .flowOn(Dispatchers.IO),
            updateListLoading = false,
            onEach = UpdateCountStateChanged.instance
        )
    }
}
