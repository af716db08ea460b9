package com.mobile.vmb.chat.ai.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Drives the app's screens as a user would: the main looper runs while background work finishes. */
object Screens {
    fun idle(until: (() -> Boolean)? = null) {
        // 12 rounds without a condition; with one, up to 400 rounds (40 s of looper time, 10 s of
        // sleep), and it returns silently on timeout, so callers must assert afterwards.
        repeat(if (until == null) 12 else 400) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (until?.invoke() == true) return
            // Gives background threads real time to finish.
            Thread.sleep(25)
        }
    }

    fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get().also { idle() }

    /** The screen an intent starts, as the app started it. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    fun <T : View> Activity.view(name: String): T =
        findViewById<T>(resources.getIdentifier(name, "id", packageName))!!

    fun Activity.click(name: String) {
        view<View>(name).performClick()
        idle()
    }
}
