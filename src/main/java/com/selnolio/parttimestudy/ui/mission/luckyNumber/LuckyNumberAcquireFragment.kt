/*
 * Shows the numbers from LuckyNumberAcquireFragmentArgs on six ViewPager2 reels. Each reel is
 * paged from 1 to 45 and scrolled to its number, and the back arrow and the confirm button both
 * pop the back stack.
 */
package com.selnolio.parttimestudy.ui.mission.luckyNumber

import android.app.Dialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnolio.parttimestudy.base.BaseFragment
import com.selnolio.parttimestudy.databinding.FragmentLuckyNumberAcquireBinding
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible

/** Today's lucky numbers, each reel rolling to the number drawn. */
class LuckyNumberAcquireFragment :
    BaseFragment<FragmentLuckyNumberAcquireBinding>(FragmentLuckyNumberAcquireBinding::inflate) {

    private val args by navArgs<LuckyNumberAcquireFragmentArgs>()

    override fun setView() = with(binding) {
        toolbar.title.text = "럭키 스터디 넘버"
        toolbar.leftIV.apply {
            visible()
            throttleClick { findNavController().popBackStack() }
        }
        // Pages hold "1" to "45", so number "7" sits at index 6; a string outside that set, such
        // as "07", has indexOf -1.
        val reel = (1..45).map { it.toString() }
        // zip stops at the shorter side, so pagers beyond the array's size get no adapter and
        // extra numbers are ignored.
        listOf(slotViewPager1, slotViewPager2, slotViewPager3, slotViewPager4, slotViewPager5, slotViewPager6)
            .zip(args.luckyNum) { pager, number ->
                val reelAdapter = SlotAdapter()
                pager.isUserInputEnabled = false
                pager.adapter = reelAdapter
                // The commit callback runs after the list is applied, so the smooth scroll has
                // pages to move across.
                reelAdapter.submitList(reel) { pager.setCurrentItem(reel.indexOf(number), true) }
            }
        confirmBTN.text = "확인"
        confirmBTN.throttleClick { findNavController().popBackStack() }
    }

    override fun observe(loading: Dialog) = Unit
}
