/*
 * Turns a ViewPager2 into a looping carousel that moves forward on its own. The list is padded
 * with a copy of the last item in front and a copy of the first item at the end, and the pager
 * starts on index 1. A main-thread Runnable then smooth-scrolls one page forward every interval.
 * When a padding page is selected, onPageSelected jumps without animation to the real page it
 * copies. The Runnable, the page callback and the attach listener each stop once viewPager.adapter
 * is no longer the adapter made here.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.valtavia.parttimestudy.data.CommerceProductRanking

fun setupInfiniteAutoScrollViewPager(
    viewPager: ViewPager2,
    originalList: List<CommerceProductRanking>,
    createAdapter: (List<CommerceProductRanking>) -> RecyclerView.Adapter<*>,
    interval: Long = 3000L,
    scrollSpeedPerPixel: Float = 200f // 클수록 느림 (기본: 200f)
) {
    // With no items, no adapter is set and nothing is registered.
    if (originalList.isEmpty()) return

    // 무한 스크롤용 리스트 구성: 마지막 + 원본 + 처음
    val repeatedList = mutableListOf<CommerceProductRanking>().apply {
        // For A,B,C the list becomes C,A,B,C,A, which has size 5.
        add(originalList.last())
        addAll(originalList)
        add(originalList.first())
    }

    val adapter = createAdapter(repeatedList)
    viewPager.adapter = adapter
    // Paging comes only from scrollRunnable and the jumps in onPageSelected.
    viewPager.isUserInputEnabled = false
    viewPager.setCurrentItem(1, false)

    // The pager's inner RecyclerView is used so that a LinearSmoothScroller with a custom speed
    // can drive the scroll.
    val recyclerView = viewPager.getChildAt(0) as RecyclerView
    val handler = Handler(Looper.getMainLooper())

    val scrollRunnable = object : Runnable {
        override fun run() {
            // Ends once a later setup has given the pager another adapter.
            if (viewPager.adapter !== adapter) return
            val nextItem = viewPager.currentItem + 1

            val smoothScroller = object : LinearSmoothScroller(viewPager.context) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // The result is milliseconds per pixel. The default 200 on a 440 dpi screen
                    // gives about 0.45 ms per pixel.
                    return scrollSpeedPerPixel / displayMetrics.densityDpi
                }
            }
            smoothScroller.targetPosition = nextItem
            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)

            // The Runnable reschedules itself every time, so only removeCallbacks stops the chain.
            handler.postDelayed(this, interval)
        }
    }

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (viewPager.adapter !== adapter) {
                // Unregistering is posted to run after the current dispatch, not during it.
                viewPager.post { viewPager.unregisterOnPageChangeCallback(this) }
                return
            }
            val lastIndex = repeatedList.size - 1
            when (position) {
                // With 5 entries, landing on 0 (the copy of C) jumps to 3, and landing on 4 (the
                // copy of A) jumps to 1.
                0 -> viewPager.setCurrentItem(repeatedList.size - 2, false)
                lastIndex -> viewPager.setCurrentItem(1, false)
            }
        }
    })

    handler.post(scrollRunnable)

    // This is null unless the context is a LifecycleOwner, and in that case only detaching stops
    // scrolling.
    val lifecycle = (viewPager.context as? LifecycleOwner)?.lifecycle
    val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            handler.removeCallbacks(scrollRunnable)
        }
    }
    lifecycle?.addObserver(observer)

    // Scrolling pauses while the pager is off the window and resumes when it returns.
    viewPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Clearing the queue first keeps a re-attach from queuing a second chain next to one
            // that is still pending.
            handler.removeCallbacks(scrollRunnable)
            if (viewPager.adapter !== adapter) {
                v.removeOnAttachStateChangeListener(this)
                return
            }
            lifecycle?.addObserver(observer)
            handler.post(scrollRunnable)
        }

        override fun onViewDetachedFromWindow(v: View) {
            handler.removeCallbacks(scrollRunnable)
            lifecycle?.removeObserver(observer)
        }
    })
}
