package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * The AppCompat activity the app's screens and the ad views' hosts are built on.
 */
open class WindowHostActivity : AppCompatActivity()
