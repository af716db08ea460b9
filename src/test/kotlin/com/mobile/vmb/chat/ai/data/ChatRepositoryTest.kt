/*
 * Robolectric tests of ChatRepository over the app database. They cover storing and reloading a
 * branched tree, deleting a subtree, the message count kept in a cache file, trimming a completion
 * request to the length budget, and the text export layout. reply builds each turn by saving a
 * child node before and after its response is set.
 */
package com.mobile.vmb.chat.ai.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import com.mobile.vmb.chat.ai.data.session.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {

    private val repository = ChatRepository(AppDatabase.getDatabase())

    /**
     * Returns the saved node so it can parent the next reply.
     */
    private suspend fun reply(parent: ChatNode, prompt: String, response: String): ChatNode {
        val node = ChatNode(chatTreeId = parent.chatTreeId, prompt = prompt).apply { parent(parent) }
        repository.saveChatNode(node)
        node.response = response
        repository.saveChatNode(node)
        return node
    }

    /**
     * Inside apply in reply, the argument named parent is reply's parameter, since a parameter
     * takes precedence over the receiver's own property.
     */
    private fun ChatNode.parent(node: ChatNode) { parent = node }

    @Test
    fun treeWithBranchIsStoredAndLoadedBack() = runBlocking {
        val tree = ChatTree("Bot").apply { gptSettings.systemMessage = "be brief" }
        repository.saveChatTree(tree)
        val first = reply(tree.rootNode, "hi", "hello")
        // Both of these are children of first; "how are you" is saved last, and the assertions
        // expect the active branch to follow it.
        reply(first, "old", "discarded")
        reply(first, "how are you", "fine")

        val loaded = repository.getChatTreeById(tree.id)
        repository.loadChildren(loaded.rootNode, loaded)
        val branch = repository.getActiveBranch(loaded.rootNode)
        assertEquals("be brief", loaded.gptSettings.systemMessage)
        // The root is the branch's first entry and has a null prompt.
        assertEquals(listOf(null, "hi", "how are you"), branch.map { it.prompt })
        assertEquals("fine", repository.getActiveLeaf(loaded.rootNode).response)
    }

    @Test
    fun deletingANodeRemovesItsSubtree() = runBlocking {
        val tree = ChatTree("Bot")
        repository.saveChatTree(tree)
        val first = reply(tree.rootNode, "a", "1")
        // Builds the chain a, b, c; deleting a must take b and c with it.
        val grandchild = reply(reply(first, "b", "2"), "c", "3")
        repository.deleteChatNode(first)

        val loaded = repository.getChatTreeById(tree.id)
        repository.loadChildren(loaded.rootNode, loaded)
        assertEquals(listOf(loaded.rootNode), repository.getActiveBranch(loaded.rootNode))
        assertEquals(null, AppDatabase.getDatabase().chatNodeDao().getById(grandchild.id))
    }

    @Test
    fun countFileStartsFromConfigDecreasesAndGrowsByBonus() = runBlocking {
        // Trace: the count reads -1 before first use. The first decrease starts from 5 and gives
        // 4, the next gives 3, and updateCount adds the 3 from numberWatchAds to give 6.
        SessionManager.getInstance().saveConfig(ConfigApp(numberMessCreate = 5, numberWatchAds = 3))
        assertEquals(-1, repository.getCountMess())
        repository.decreaseCount(repository.getCountMess())
        assertEquals(4, repository.getCountMess())
        repository.decreaseCount(repository.getCountMess())
        assertEquals(3, repository.getCountMess())
        repository.updateCount(repository.getCountMess())
        assertEquals(6, repository.getCountMess())
    }

    @Test
    fun requestKeepsTheSystemMessageAndDropsTurnsPastTheLengthBudget() = runBlocking {
        val tree = ChatTree("Bot").apply { gptSettings.systemMessage = "be brief" }
        repository.saveChatTree(tree)
        val old = reply(tree.rootNode, "a".repeat(30), "b".repeat(30))
        val node = ChatNode(chatTreeId = tree.id, prompt = "c".repeat(30)).apply { parent(old) }
        // With a budget of 50, the request keeps the system message, the old response and the new
        // prompt, and drops the old prompt; 4000 is put back afterwards.
        SessionManager.getInstance().maxLength = 50
        val messages = repository.requestChatCompletion(node, tree)
        SessionManager.getInstance().maxLength = 4000
        assertEquals(listOf("be brief", "b".repeat(30), "c".repeat(30)), messages.map { it.content })
        // Building the request has saved the new node, giving it an id.
        assertTrue(node.id != 0L)
    }

    @Test
    fun countNeverGoesBelowZero() {
        // A count file holding 0 stays at 0 after a decrease.
        File(ApplicationProvider.getApplicationContext<Context>().cacheDir, SessionManager.getInstance().fileName).writeText("0")
        repository.decreaseCount(repository.getCountMess())
        assertEquals(0, repository.getCountMess())
    }

    @Test
    fun textExportHoldsHeaderAndEachPairInOrder() = runBlocking {
        val nodes = listOf(ChatNode(chatTreeId = 1), ChatNode(chatTreeId = 1, prompt = "q1").apply { response = "r1" },
            ChatNode(chatTreeId = 1, prompt = "q2").apply { response = "r2" })
        val file = repository.exportFile(nodes, "txt")
        val lines = file.readLines()
        assertTrue(file.name.endsWith(".txt"))
        assertTrue(lines[0].startsWith("AI Chat: "))
        assertEquals("Hello", lines[1])
        assertEquals(listOf("q1", "r1", "q2", "r2"), listOf(lines[3], lines[5], lines[7], lines[9]))
        assertTrue(lines[2].startsWith("You: ") && lines[4].startsWith("AI Chat: "))
    }
}
