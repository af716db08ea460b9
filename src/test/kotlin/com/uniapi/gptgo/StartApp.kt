/*
 * Runs the app from its manifest against a local chat server, following each screen the app starts
 * until none follows. Each start begins at the launcher activity. The loop drives the known
 * screens by class name and then takes the next started intent, while the private open prints and
 * screenshots every screen as it opens. The screen counter is shared by both starts and by the
 * extra chat screenshot, so no further screen opens once 16 have been shown in total.
 */
package com.uniapi.gptgo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import chatserver.ChatServer
import com.melnovio.mod.WorkingApp
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.ui.Screens
import com.mobile.vmb.chat.ai.ui.Screens.click
import com.mobile.vmb.chat.ai.ui.Screens.idle
import com.mobile.vmb.chat.ai.ui.Screens.view
import com.mobile.vmb.chat.ai.ui.features.chat.ChatActivity
import com.mobile.vmb.chat.ai.ui.features.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: the chat server stand-in, then the app from its manifest with
 * Robolectric as its host, walked along a first user's path (language, welcome pages, main screen,
 * settings, a chat with one prompt), then started again as a returning user (the paywall: its
 * links, an unpaid VIP purchase, Basic to the main screen). Each screen's visible texts are printed
 * and drawn to a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {
    private var screen = 0

    @Test
    fun start() {
        val server = ChatServer.start()
        System.setProperty("gptgo.api.url", server.baseUrl())
        println("START chat server stand-in at ${server.baseUrl()}")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("START application ${app.javaClass.name} created, WorkingApp.getInstance() = ${WorkingApp.getInstance()}")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first activity answering the launcher intent is the start. With none, the run prints
        // a line and returns.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()
        if (launcher == null) {
            println("START no launcher activity is declared in the manifest yet")
            return
        }
        // The first start walks a new user's path; the second, a returning (not VIP) user's.
        for (start in 1..2) {
            var intent: Intent? = Intent(launch).setClassName(app, launcher.activityInfo.name)
            // Ends when a screen starts nothing (a null intent) or once the shared count reaches
            // 16.
            while (intent != null && screen < 16) {
                val activity = open(intent)
                when (activity.javaClass.simpleName) {
                    "LanguageActivity" -> activity.click("btn_checked")
                    "WelcomeActivity" -> repeat(3) { activity.click("btn_next") }
                    "PremiumActivity" -> {
                        for (link in listOf("btn_terms_of_use", "btn_privacy")) {
                            activity.click(link)
                            // nextStartedActivity removes the link's intent, so the loop does not
                            // later take it as the next screen. Its data prints null when the
                            // click started nothing.
                            println("START $link opens ${shadowOf(app).nextStartedActivity?.data}")
                        }
                        activity.click("btn_vip")
                        println("START VIP purchase answered; VIP = ${SessionManager.getInstance().isVip}")
                        activity.click("btn_basic")
                    }
                    "MainActivity" -> if (start == 1) {
                        idle { (activity as MainActivity).viewModel.getChatTrees().value != null }
                        activity.click("setting")
                        // Settings is opened, shown and finished at once, outside the loop, so the
                        // loop continues with the chat screen.
                        open(shadowOf(app).nextStartedActivity).finish()
                        activity.click("btn_chat_now")
                        // Peek leaves the chat intent queued for the nextStartedActivity call at
                        // the end of the loop.
                        idle { shadowOf(app).peekNextStartedActivity() != null }
                    } else break
                    "ChatActivity" -> {
                        activity.view<EditText>("prompt_input_edit_text").setText("Hello, what can you do?")
                        activity.click("iv_send")
                        // Waits until loading reports false, so the second show of this screen
                        // comes after the reply has loaded.
                        idle { (activity as ChatActivity).viewModel.isProcessLoading.value == false }
                        show(activity)
                    }
                }
                intent = shadowOf(app).nextStartedActivity
            }
        }
        server.stop()
    }

    private fun open(intent: Intent): Activity = Screens.open(intent).also { show(it) }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // A view that isn't shown is skipped together with its whole subtree. Texts are
            // gathered depth-first, in child order.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        screen++
        println("SCREEN $screen ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
        // Bitmap.createBitmap rejects a zero width or height, so a screen not yet laid out still
        // gets a 1x1 image.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The path is relative to the working directory, for example
        // target/screen-3-MainActivity.png for the third screen shown.
        val file = File("target/screen-$screen-${activity.javaClass.simpleName}.png")
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN $screen screenshot: $file")
    }
}
