/*
 * Only smoothScrollToPosition is changed. Layout and instant scrolls behave as in a plain
 * vertical, non-reversed LinearLayoutManager.
 */
package co.vellezo.offerwall.ui.base.list

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list whose smooth scrolls (the footer's "to the top") run fast: 10 ms per inch.
 */
internal class OfwLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Time per pixel is 10 divided by the density in dpi. At 480 dpi a pixel takes about
            // 0.021 ms, so 4800 px of travel takes about 100 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                10f / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        // Starting a new scroller stops any smooth scroll still running.
        startSmoothScroll(scroller)
    }
}
