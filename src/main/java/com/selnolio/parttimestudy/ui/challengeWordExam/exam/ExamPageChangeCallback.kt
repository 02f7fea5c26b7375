/*
 * Forwards each ViewPager2 page selection to WordExamFragment.updateStart, so every newly shown
 * question begins its own timed round.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import androidx.viewpager2.widget.ViewPager2

class ExamPageChangeCallback(private val fragment: WordExamFragment) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        fragment.updateStart(position)
    }
}
