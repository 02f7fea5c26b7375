/*
 * Moves a ViewPager2 to a page over a chosen time by driving a fake drag from a ValueAnimator. The
 * start listener begins the drag, each frame drags by the pixels moved since the last one, and the
 * end listener releases the drag.
 */
package co.vellezo.offerwall.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2

/**
 * Scrolls to the page over duration ms, by dragging the pager as a finger would.
 */
internal fun ViewPager2.setCurrentItemWithDuration(item: Int, duration: Long) {
    // Pixels to travel: width 1080 going from page 2 to page 4 gives 2160; going back gives a
    // negative distance.
    val distance = width * (item - currentItem)
    var dragged = 0
    ValueAnimator.ofInt(0, distance).apply {
        addUpdateListener {
            val value = it.animatedValue as Int
            // The drag is negated because a finger moving left pages forward. Frames outside a
            // fake drag are skipped.
            if (isFakeDragging) fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Ending the drag lets the pager settle on a page.
                if (isFakeDragging) endFakeDrag()
            }
        })
        this.duration = duration
        start()
    }
}
