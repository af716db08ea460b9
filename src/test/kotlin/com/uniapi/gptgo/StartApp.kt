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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command: the chat server stand-in, then the app from its manifest with
 * Robolectric as its host, walked along a first user's path (language, welcome pages, main screen,
 * settings, a chat with one prompt). Each screen's visible texts are printed and drawn to a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        val launcher = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()
        if (launcher == null) {
            println("START no launcher activity is declared in the manifest yet")
            return
        }
        var intent: Intent? = launch.setClassName(app, launcher.activityInfo.name)
        while (intent != null && screen < 12) {
            val activity = open(intent)
            when (activity.javaClass.simpleName) {
                "LanguageActivity" -> click(activity, "btn_checked")
                "WelcomeActivity" -> repeat(3) { click(activity, "btn_next") }
                "PremiumActivity" -> click(activity, "btn_basic")
                "MainActivity" -> {
                    click(activity, "setting")
                    open(shadowOf(app).nextStartedActivity).finish()
                    click(activity, "btn_chat_now")
                }
                "ChatActivity" -> {
                    view<EditText>(activity, "prompt_input_edit_text").setText("Hello, what can you do?")
                    click(activity, "iv_send")
                    show(activity)
                }
            }
            intent = shadowOf(app).nextStartedActivity
        }
        server.stop()
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        show(activity)
        return activity
    }

    private fun idle() = repeat(20) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    private fun <T : View> view(activity: Activity, name: String): T =
        activity.findViewById<T>(activity.resources.getIdentifier(name, "id", activity.packageName))!!

    private fun click(activity: Activity, name: String) {
        view<View>(activity, name).performClick()
        idle()
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        screen++
        println("SCREEN $screen ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val file = File("target/screen-$screen-${activity.javaClass.simpleName}.png")
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN $screen screenshot: $file")
    }
}
