/*
 * Collects the view model's challenger results and renders them. A success fills two count labels,
 * then shows either a list with a freshly built adapter or an empty-state prompt. An error shows a
 * single dialog, and loading does nothing. Because collectLatest is used, a new emission cancels
 * the handling of the previous one. Each row gets two callbacks: one passes its id, type, status
 * and schedules to buttonOption, and the other opens a bottom menu that navigates or requests a
 * status change.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import androidx.navigation.fragment.findNavController
import com.selnolio.parttimestudy.ui.myChallenge.dialog.BottomDialog
import com.selnolio.parttimestudy.util.NavigationUtil
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.collectLatest

suspend fun MyChallengerFragment.observeChallenger() {
    viewModel.challenger.collectLatest { result ->
        when(result) {
            is BaseResource.Success -> {
                // A null success payload or a null list becomes an empty list, so both labels read
                // "0건" and the empty-state branch runs.
                val challenger = result.success?.challengerInfoList.orEmpty()
                binding.todayTV.text = "${challenger.size}건"
                // Counts only entries at exactly 100; for example, percentages 100, 80 and 100
                // give "2건" here while todayTV shows "3건".
                binding.averageGoalPercentTV.text = "${challenger.count { it.totalAchievementPercentage == 100 }}건"

                if(challenger.isNotEmpty()) {
                    binding.emptyIntentLayout.root.gone()
                    binding.challengerRecyclerView.visible()
                    // A new adapter is built and attached on every success emission rather than
                    // reusing the current one.
                    val adapter = ChallengerAdapter({ data ->
                        buttonOption(data.challengerId, data.challengeType, data.challengerStatus, data.schedules)
                    }, { challenger ->
                        with(BottomDialog) { requireContext().showChallengerMenuBottomDialog(challenger.challengeType, challenger.challengerStatus) { option ->
                            when(option) {
                                "detailBTN" -> {
                                    // Enum valueOf throws IllegalArgumentException when
                                    // challengeType is not the exact name of a ChallengeType
                                    // constant.
                                    when(ChallengeType.valueOf(challenger.challengeType)) {
                                        in ChallengeGroups.listScheduleGroups -> {
                                            NavigationUtil.safeNavigate(findNavController(), MyChallengerFragmentDirections.actionMyChallengerFragmentToChallengerDetailListFragment(challenger.challengerId))
                                        }
                                        // This branch is reached only when the type falls outside
                                        // listScheduleGroups, yet it still opens the list-style
                                        // detail screen. Every remaining type opens the
                                        // circle-style one.
                                        ChallengeType.CHOSIM_STUDY_CAFE_SEVEN_DAY_20H -> {
                                            NavigationUtil.safeNavigate(findNavController(), MyChallengerFragmentDirections.actionMyChallengerFragmentToChallengerDetailListFragment(challenger.challengerId))
                                        }
                                        else -> {
                                            NavigationUtil.safeNavigate(findNavController(), MyChallengerFragmentDirections.actionMyChallengerFragmentToChallengerDetailCircleFragment(challenger.challengerId))
                                        }
                                    }
                                }
                                "allStatusBTN" -> {
                                    viewModel.challengerStatus(challenger.challengerId)
                                }
                                "rankBTN" -> {
                                    // The rank screen is keyed by challengeId, while the detail
                                    // screens take challengerId.
                                    NavigationUtil.safeNavigate(findNavController(), MyChallengerFragmentDirections.actionMyChallengerFragmentToChallengeRankFragment(challenger.challengeId))
                                }
                            }
                        } }
                    })
                    // This re-reads the same orEmpty list computed above, so the adapter holds
                    // exactly the entries that were counted.
                    adapter.submitList(result.success?.challengerInfoList.orEmpty())
                    binding.challengerRecyclerView.adapter = adapter

                } else {
                    binding.challengerRecyclerView.gone()
                    binding.emptyIntentLayout.root.visible()
                    binding.emptyIntentLayout.messageTV.text = "진행 중인 챌린지가 없어요"
                    binding.emptyIntentLayout.intentBTN.apply {
                        text = "챌린지 둘러보기"
                        underline()
                        throttleClick {
                            // The empty-state button only pops the back stack, returning to
                            // whatever screen sits beneath.
                            findNavController().popBackStack()
                        }
                    }
                }
            }
            is BaseResource.Error -> DialogUtil.showSingleDialog(requireContext(), result.error?.message)
            is BaseResource.Loading -> {}
        }
    }
}
