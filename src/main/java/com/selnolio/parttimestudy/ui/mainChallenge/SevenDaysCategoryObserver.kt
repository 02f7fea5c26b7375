/*
 * Collects the seven-day challenge list from the fragment's view model. Each non-empty Success
 * fills the shared category layout with a date-sorted horizontal list, a bolded title, a subtitle
 * and two navigation handlers, then shows it. Every such emission builds a fresh adapter and
 * re-registers the title click, so the newest list replaces the old one. Error and Loading leave
 * the section unchanged. Because collectLatest suspends while the flow stays active, the caller
 * has to run this in its own coroutine.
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

internal suspend fun MainChallengeFragment.observeSevenDays(categorySeven: LayoutChallengeCategoryBinding) {
    // 7일
    viewModel.sevenDays.collectLatest {
        when (it) {
            is BaseResource.Success -> {
                if (it.success!!.isNotEmpty()) {
                    val horizontalAdapter = ChallengeHorizontalAdapter(listener = {ct ->
                        NavigationUtil.safeNavigate(
                            findNavController(),MainChallengeFragmentDirections
                                .actionGlobalChallengeDetailBeforeFragment(ct.id))
                    })
                    // Items without an availableDate get a null key and sort first; the rest
                    // follow in ascending converted-date order, and equal keys keep their incoming
                    // order.
                    horizontalAdapter.submitList(it.success?.sortedBy { ct -> ct.availableDate?.let { it1 ->
                        DateTimeUtil.convertDate(
                            it1
                        )
                    } })

                    categorySeven.categoryTitleTV.text = getBoldSpan("🔥작심 7일 집중 공부하기","작심 7일")
                    categorySeven.categorySubTitleTV.text = "확실한 몰입의 일주일을 만들어봐요."
                    categorySeven.categoryRecyclerView.adapter =
                        horizontalAdapter

                    categorySeven.categoryTitleTV.throttleClick {
                        NavigationUtil.safeNavigate(
                            findNavController(),
                            MainChallengeFragmentDirections
                                .actionMainChallengeFragmentToChallengeListFragment("7일 공부하기",
                                    "SEVEN_DAY")
                        )
                    }


                    categorySeven.root.visible()

                }
            }
            is BaseResource.Error -> Unit
            is BaseResource.Loading -> Unit
        }
    }
}
