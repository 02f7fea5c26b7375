/*
 * Advances the top banner pager one page, animated, every three seconds until the calling
 * coroutine is cancelled.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay

internal class BannerAutoScroller(private val viewPagerTop: ViewPager2) {
    suspend fun scroll() {
        while (true) {
            delay(3000)
            viewPagerTop.setCurrentItem(viewPagerTop.currentItem + 1, true)
        }
    }
}
