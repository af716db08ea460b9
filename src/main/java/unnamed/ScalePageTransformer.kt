/*
 * Scales each ViewPager2 page by its distance from the centre.
 */
package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Pages beside the current one shrink towards minScale. */
class ScalePageTransformer(private val minScale: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // For example, with minScale 0.8, position 0 gives 1, position 0.5 gives 0.9, and position
        // 1 or beyond gives 0.8.
        val scale = minScale + (1 - minScale) * (1 - abs(position).coerceAtMost(1f))
        page.scaleX = scale
        page.scaleY = scale
    }
}
