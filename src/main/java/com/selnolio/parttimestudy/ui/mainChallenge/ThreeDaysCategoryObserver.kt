/*
 * Mirrors the seven-day observer for the three-day challenge list, with its own title, subtitle
 * and list filter key. A non-empty Success builds a new adapter whose item clicks open the
 * challenge detail screen. The list is sorted by available date, and the title is wired to open
 * the full list for this category. Error and Loading are ignored. collectLatest cancels an
 * unfinished block when a newer value arrives.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.databinding.LayoutChallengeCategoryBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainChallengeFragment.observeThreeDays(categoryThree: LayoutChallengeCategoryBinding) {
    // 3일
    viewModel.threeDays.collectLatest {
        when (it) {
            is BaseResource.Success -> {
                if (it.success!!.isNotEmpty()) {

                    val horizontalAdapter = ChallengeHorizontalAdapter(listener = {ct ->
                        NavigationUtil.safeNavigate(
                            findNavController(),MainChallengeFragmentDirections
                                .actionGlobalChallengeDetailBeforeFragment(ct.id))
                    })
                    // Sorting example: dates B, null, A with A earlier than B come out as null, A,
                    // B, since a null key ranks below any date.
                    horizontalAdapter.submitList(it.success?.sortedBy { ct -> ct.availableDate?.let { it1 ->
                        DateTimeUtil.convertDate(
                            it1
                        )
                    } })

                    categoryThree.categoryTitleTV.text = getBoldSpan("🔥작심 3일 집중 공부하기","작심 3일")
                    categoryThree.categorySubTitleTV.text = "3일만 이겨내면 해내지 못할게 없죠!"
                    categoryThree.categoryRecyclerView.adapter =
                        horizontalAdapter

                    categoryThree.categoryTitleTV.throttleClick {
                        NavigationUtil.safeNavigate(
                            findNavController(),
                            MainChallengeFragmentDirections
                                .actionMainChallengeFragmentToChallengeListFragment("3일 공부하기",
                                    "THREE_DAY")
                        )
                    }


                    // An empty Success never reaches here, so the section keeps whatever
                    // visibility it already had instead of being hidden.
                    categoryThree.root.visible()

                }
            }
            is BaseResource.Error -> Unit
            is BaseResource.Loading -> Unit
        }
    }
}
