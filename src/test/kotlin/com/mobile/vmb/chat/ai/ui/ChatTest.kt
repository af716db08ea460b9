/*
 * Robolectric tests that drive ChatActivity against a local ChatServer, whose address goes in the
 * gptgo.api.url system property. Each test gets a fresh server, a config keyed from remote config,
 * and a new tree made the active one. send types a prompt, taps send and waits for a reply or an
 * error to be stored; storedBranch reads the turns back from the database; shownTexts collects
 * what the chat list displays. The tests cover a streamed reply, a follow-up's history, a bad key,
 * the message limit with its ad bonus, purchase broadcasts after destroy, clearing, and both
 * exports.
 */
package com.mobile.vmb.chat.ai.ui

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import chatserver.ChatServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.itextpdf.text.pdf.PdfReader
import com.melnovio.mod.data.storage.StorageManage
import com.melnovio.mod.payment.PaymentController
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.ui.Screens.click
import com.mobile.vmb.chat.ai.ui.Screens.idle
import com.mobile.vmb.chat.ai.ui.Screens.open
import com.mobile.vmb.chat.ai.ui.Screens.view
import com.mobile.vmb.chat.ai.ui.features.chat.ChatActivity
import com.uniapi.gptgo.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ExportDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val repository = ChatRepository(AppDatabase.getDatabase())
    private lateinit var server: ChatServer
    private lateinit var tree: ChatTree

    @Before
    fun setUp() {
        server = ChatServer.start()
        // Set before any activity opens, so the chat sends to this test's server.
        System.setProperty("gptgo.api.url", server.baseUrl())
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // Uses the key remote config serves, which the server accepts;
        // badKeyShowsTheErrorOnTheNode swaps in another.
        configWithKey(FirebaseRemoteConfig.getInstance().getString("security_key"))
        tree = ChatTree("Bot")
        runBlocking { repository.saveChatTree(tree) }
        // storedBranch reads the activity's stored turns back through this tree's id.
        SessionManager.getInstance().activeChatTree = tree
    }

    @After
    fun tearDown() = server.stop()

    private fun configWithKey(key: String) =
        SessionManager.getInstance().saveConfig(ConfigApp(4000, 5, 3, key))

    private fun send(chat: ChatActivity, prompt: String) {
        chat.view<EditText>("prompt_input_edit_text").setText(prompt)
        chat.click("iv_send")
        // Done when the newest stored node has finished with "stop" or carries an error; the plain
        // idle after lets the screen catch up.
        idle { storedBranch().lastOrNull()?.finishReason == "stop" || !storedBranch().lastOrNull()?.error.isNullOrEmpty() }
        idle()
    }

    private fun storedBranch(): List<ChatNode> = runBlocking {
        val loaded = repository.getChatTreeById(tree.id)
        repository.loadChildren(loaded.rootNode, loaded)
        // Drops the root so only sent turns remain.
        repository.getActiveBranch(loaded.rootNode).drop(1)
    }

    private fun shownTexts(chat: ChatActivity): List<String> {
        val list = chat.view<androidx.recyclerview.widget.RecyclerView>("rcv_chat")
        val texts = mutableListOf<String>()
        fun walk(v: android.view.View) {
            // Walks depth first, keeping only visible TextViews with text, so hidden or empty
            // views don't count.
            if (v is TextView && v.isShown && v.text.isNotEmpty()) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        return texts
    }

    @Test
    fun sendStreamsAndStoresTheReplyAndLowersTheCount() {
        val chat = open(ChatActivity::class.java)
        send(chat, "tell me a story")
        // The server answers with "You said: " before the prompt, and one send lowers the count
        // from 5 to 4.
        assertEquals(listOf("tell me a story" to "You said: tell me a story"), storedBranch().map { it.prompt to it.response })
        assertTrue(shownTexts(chat).contains("You said: tell me a story"))
        assertEquals(4, SessionManager.getInstance().getCountMess())
    }

    @Test
    fun secondSendContinuesTheBranch() {
        val chat = open(ChatActivity::class.java)
        send(chat, "first question")
        send(chat, "second question")
        assertEquals(listOf("first question", "second question"), storedBranch().map { it.prompt })
        // The last request carries the earlier turn as history and then the new prompt, with no
        // system entry since this tree sets no system message.
        assertEquals(listOf("user" to "first question", "assistant" to "You said: first question", "user" to "second question"),
            server.requests().last().map { it["role"] to it["content"] })
    }

    @Test
    fun badKeyShowsTheErrorOnTheNode() {
        // With a key the server rejects, the node stores the mess_error_chat text and the chat
        // shows it.
        configWithKey("another-key-that-the-server-does-not-know-0123")
        val chat = open(ChatActivity::class.java)
        send(chat, "hello")
        assertEquals(app.getString(R.string.mess_error_chat), storedBranch().single().error)
        assertTrue(shownTexts(chat).contains(app.getString(R.string.mess_error_chat)))
    }

    @Test
    fun noMessagesLeftShowsTheLimitDialog() {
        // A count file of 0 means no messages are left, so the send stores nothing and opens the
        // limit dialog.
        File(app.cacheDir, SessionManager.getInstance().fileName).writeText("0")
        val chat = open(ChatActivity::class.java)
        chat.view<EditText>("prompt_input_edit_text").setText("hello")
        chat.click("iv_send")
        assertTrue(storedBranch().isEmpty())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.you_have_run_out), dialog.findViewById<TextView>(R.id.message)!!.text.toString())
        // Its ad choice shows the rewarded ad and grants the bonus messages.
        dialog.findViewById<android.view.View>(R.id.btn_ads)!!.performClick()
        // Waits for the rewarded ad's reward to raise the count, which lands at 3.
        idle { SessionManager.getInstance().getCountMess() > 0 }
        assertEquals(3, SessionManager.getInstance().getCountMess())
    }

    @Test
    fun aDestroyedChatNoLongerHearsPurchases() {
        val controller = Robolectric.buildActivity(ChatActivity::class.java).setup()
        val chat = controller.get()
        // Destroyed before the broadcast, so the get_vip view must stay visible even though ads
        // were removed when it was sent.
        controller.pause().stop().destroy()
        StorageManage.getInstance().setRemoveAds(true)
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(PaymentController::class.java.name))
        idle()
        // Puts ads back on so later tests don't start with them removed.
        StorageManage.getInstance().setRemoveAds(false)
        assertEquals(android.view.View.VISIBLE, chat.view<android.view.View>("get_vip").visibility)
    }

    @Test
    fun clearEmptiesTheChat() {
        val chat = open(ChatActivity::class.java)
        send(chat, "hello")
        // push opens the popup menu; ll_clear then opens a dialog whose btn_vip button confirms
        // the clear.
        chat.click("push")
        shadowOf(app).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.ll_clear)!!.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_vip)!!.performClick()
        idle { storedBranch().isEmpty() && shownTexts(chat).none { it == "hello" } }
        assertTrue(storedBranch().isEmpty())
        assertTrue(shownTexts(chat).none { it == "hello" })
    }

    @Test
    fun txtAndPdfExportsHoldTheConversation() {
        val chat = open(ChatActivity::class.java)
        send(chat, "what is rain")
        // Opens the export dialog from the popup, taps the named format button, waits for the
        // share chooser, and maps the shared Uri's last segment to a file in the cache directory.
        fun export(button: String): File {
            chat.click("push")
            shadowOf(app).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.ll_export)!!.performClick()
            idle()
            val dialog = chat.supportFragmentManager.fragments.filterIsInstance<ExportDialog>().last()
            dialog.requireBinding().root.findViewById<android.view.View>(chat.resources.getIdentifier(button, "id", chat.packageName))!!.performClick()
            idle { shadowOf(app).peekNextStartedActivity() != null }
            val chooser = shadowOf(app).nextStartedActivity
            // The chooser wraps the share intent in EXTRA_INTENT; the file Uri sits in that
            // intent's EXTRA_STREAM.
            val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            return File(app.cacheDir, shared.lastPathSegment!!)
        }
        val txt = export("btn_txt").readText()
        // The trailing newline shows the prompt ends its own line in the text file.
        assertTrue(txt.contains("what is rain\n") && txt.contains("You said: what is rain"))
        // Reads the first PDF page's text with iText.
        val pdf = PdfTextExtractor.getTextFromPage(PdfReader(export("btn_pdf").path), 1)
        assertTrue(pdf.contains("what is rain") && pdf.contains("You said: what is rain"))
    }
}
