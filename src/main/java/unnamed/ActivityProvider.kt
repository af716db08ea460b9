/*
 * Tracks activities through lifecycle callbacks in a list ordered by recency. A created activity
 * is appended, a resumed one moves to the end, and a destroyed one is removed. currentActivity
 * returns the most recent AppCompatActivity in that list.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Keeps the app's live activities (registered by MainApplication); the newest is the top one.
 */
object ActivityProvider : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    /**
     * Throws NoSuchElementException when the list holds no AppCompatActivity, for example before
     * the first one is created.
     */
    fun currentActivity(): AppCompatActivity = activities.last { it is AppCompatActivity } as AppCompatActivity

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
