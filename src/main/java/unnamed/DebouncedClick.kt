package unnamed

import android.os.SystemClock
import android.view.View

/** A click listener that ignores clicks within 500 ms of the last one it took. */
fun View.setDebouncedClickListener(onClick: (View) -> Unit) {
    // Held per listener and starting at 0, so the first click passes.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            onClick(it)
        }
    }
}
