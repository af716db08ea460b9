/*
 * Animates a popup window's height from zero up to its set height and back down, resizing the
 * window on every animator frame; show also resets the animation style after a delay on the given
 * scope.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.widget.PopupWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Grows and shrinks the given popup by animating its height.
 */
class PopupMenuHelper(private val scope: CoroutineScope, private val popupWindow: PopupWindow) {

    fun show() {
        // The target height is read from popupWindow.height when show is called, so it must be set
        // beforehand; the content becomes opaque and visible only once growth ends.
        resizeAnimator(0, popupWindow.height, onEnd = {
            popupWindow.contentView.alpha = 1f
            popupWindow.contentView.visibility = View.VISIBLE
        }).start()
        scope.launch {
            // Clear the animation style once the entry animation has had time to run
            delay(300)
            popupWindow.animationStyle = -1
        }
    }

    fun finish() {
        // Dismissal waits until the height reaches 0, so the window stays showing while it
        // shrinks.
        resizeAnimator(popupWindow.height, 0, onEnd = {
            popupWindow.dismiss()
        }).start()
    }

    private fun resizeAnimator(
        fromHeight: Int,
        toHeight: Int,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {}
    ): ValueAnimator = ValueAnimator.ofInt(fromHeight, toHeight).apply {
        // The width is read again on each frame and kept as it is; only the height follows the
        // animated value.
        addUpdateListener { popupWindow.update(popupWindow.width, it.animatedValue as Int) }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) = onStart()
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
    }
}
