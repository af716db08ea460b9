package com.mobile.vmb.chat.ai.ui.viewmodel

import com.itextpdf.text.Document
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.DateFormatHelper

/**
 * Builds one text transcript of the chat, writes it as a single A4 PDF and emits the file once; on
 * IOException nothing is emitted.
 */
suspend fun ChatViewModel.exportPdfFlow(
    itemChats: List<ChatNode>,
    type: String
): Flow<File> = flow {
    // Turned on before the work starts; only the catch below turns it off, so success relies on
    // the collector to reset it.
    withContext(Dispatchers.Main) {
        loadingExport.value = true
    }
    val fullText = StringBuilder()
    fullText.append("")


    // The header time is taken from the first node, or from now when the list is empty.
    fullText.append("AI Chat: ")
        .append(
            DateFormatHelper.formatTime(
                "EE, dd-MM-yyyy HH:mm:ss",
                itemChats.firstOrNull()?.createdAt?.time ?: System.currentTimeMillis()
            )
        ).append("\nHello")
    itemChats.forEach {

        // Nodes missing either a prompt or a response are left out of the transcript entirely.
        if (!it.prompt.isNullOrEmpty() && !it.response.isNullOrEmpty()) {


            fullText.append("\nYou: ").append(
                DateFormatHelper.formatTime(
                    "EE, dd-MM-yyyy HH:mm:ss",
                    it.createdAt.time
                )
            ).append("\n").append(
                it.prompt
            ).append("\n").append(
                "AI Chat: ",
            ).append(
                DateFormatHelper.formatTime(
                    "EE, dd-MM-yyyy HH:mm:ss",
                    it.createdAt.time
                )
            ).append(
                "\n"
            ).append(
                it.response
            )
        }
    }

    // Millisecond timestamp keeps names distinct, e.g. "Chat_1700000000000.pdf"; type is used
    // verbatim as the extension.
    val realFileName = "Chat_" + System.currentTimeMillis() + "." + type

    val dir = File(appContext.cacheDir, "shared_files")
    if (!dir.exists()) {
        dir.mkdirs()
    }
    // The file goes directly in cacheDir, not in the shared_files directory created above.
    val file = File(appContext.cacheDir, realFileName)

    try {
        val document = Document(PageSize.A4)
        val writer = PdfWriter.getInstance(document, FileOutputStream(file))
        document.open()
        document.add(Paragraph(fullText.toString()))
        // Closing the document before emitting ensures the file is complete when collectors read
        // it.
        document.close()
        writer.close()
        emit(file)
    } catch (e: IOException) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            loadingExport.value = false
        }
    }


}
