/*
 * Keeps the fragment's banner counter text in step with the pager: each page selection turns the
 * adapter position into a page number out of realItemCount.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.viewpager2.widget.ViewPager2

class BannerPageChangeCallback(
    private val bannerTopAdapter: BannerAdapter,
    private val fragment: MainChallengeFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Maps the looping position back to a 1-based page number
        val currentPage = position % bannerTopAdapter.realItemCount
        // With realItemCount 3, position 5 gives 2 and shows "2 / 3", while position 6 gives 0,
        // which is shown as 3, so it reads "3 / 3" instead of "0 / 3".
        fragment.binding.topViewPager.viewPagerNumTV.text =
            "${if (currentPage == 0) bannerTopAdapter.realItemCount else currentPage} / ${bannerTopAdapter.realItemCount}"
    }
}
