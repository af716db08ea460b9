package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.session.SessionManager
import java.io.File
import java.io.PrintWriter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds numberWatchAds to the stored count and writes the result to the cache file.
 */
class UpdateCountAdsFlow (
val count : Int,
val config: ConfigApp,
val viewModel: ChatViewModel
) : suspend FlowCollector<File>.() -> Unit
{
    override suspend fun invoke(collector: FlowCollector<File>)
        {
            // A negative count falls back to numberMessCreate, e.g. -1 with numberMessCreate 5 and
            // numberWatchAds 3 writes 8.
            val number = if (count<0) SessionManager.instance.config.numberMessCreate.toInt() else count
            var countNew = number + config.numberWatchAds.toInt()
            val fileCache = SessionManager.instance.fileName
            val file = File(viewModel.appContext.cacheDir, fileCache)
            if(!file.exists()){
                file.createNewFile()
            }
            val writer = PrintWriter(file)
            writer.write(countNew.toString())
            writer.close()
            collector.emit(file)
        }
}
