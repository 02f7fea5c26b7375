/*
 * Starts one child coroutine per view-model stream, so each section of the challenge detail screen
 * updates on its own and at the same time as the others. Helper collectors handle most streams.
 * The ranking stream is handled inline and fills the cumulative participant count, the average
 * goal figure and a three-row top-rank list. The loading dialog is passed on to its own observer.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import android.app.Dialog
import com.selnolio.parttimestudy.ui.challengeDetailAfter.ChallengeTopRankAdapter
import com.selnolio.parttimestudy.util.minuteToHhMm
import com.valtavia.parttimestudy.data.Top3Data
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each launch runs in the receiver scope, so this function returns as soon as all collectors are
 * started, and cancelling that scope stops every one of them.
 */
suspend fun CoroutineScope.observeChallengeDetail(
    fragment: ChallengeDetailBeforeFragment,
    loading: Dialog,
) {
    launch { observeChallengeDetailInfo(fragment) }
    launch { observeChallengeReview(fragment) }
    launch { observeChallengeTypeList(fragment) }
    launch { observeParticipantCount(fragment) }
    launch { fragment.collectParticipantRatio() }
    launch { fragment.collectExamParticipantRatio() }
    launch { fragment.collectInfluencerParticipantRatio() }
    launch { observeInfluencerCode(fragment) }
    launch {
        fragment.viewModel.rankingTop3.collect { rankingTop3 ->
            when (rankingTop3) {
                is BaseResource.Success -> {
                    fragment.binding.situation.challengerAccumulationCount.text =
                        "${rankingTop3.success?.cumulativeParticipants}명"
                    // Influencer and hourly day-based challenge types show the average achievement
                    // percentage, and any other type shows the daily average goal minutes
                    // formatted by minuteToHhMm.
                    when (fragment.viewModel.type) {
                        "INFLUENCER", "ONE_DAY_ONE_HOUR_FRI", "ONE_DAY_ONE_HOUR_MON", "ONE_DAY_ONE_HOUR_SAT",
                        "ONE_DAY_ONE_HOUR_SUN", "ONE_DAY_ONE_HOUR_TUE", "ONE_DAY_ONE_HOUR_WED",
                        "ONE_DAY_TWO_HOUR_THUR", "ONE_DAY_ONE_HOUR_THUR", "ONE_DAY_TWO_HOUR_FRI",
                        "ONE_DAY_TWO_HOUR_MON", "ONE_DAY_TWO_HOUR_SAT", "ONE_DAY_TWO_HOUR_SUN", "ONE_DAY_TWO_HOUR_TUE",
                        "ONE_DAY_TWO_HOUR_WED"-> {
                            fragment.binding.situation.averageGoalTimeCount.text =
                                "${rankingTop3.success?.averageAchievementPercentage}%"
                        }
                        else -> {
                            fragment.binding.situation.averageGoalTimeCount.text =
                                rankingTop3.success?.dailyAverageGoalMinute?.minuteToHhMm()
                        }
                    }
                    // Always three slots; missing ranks stay null.
                    val items = arrayOfNulls<Top3Data>(3)
                    // Ranks past the third are dropped: five entries fill only indices 0 to 2, and
                    // a single entry gives [first, null, null].
                    rankingTop3.success?.userRankingTopThrees?.forEachIndexed { index, top3Data ->
                        if (index < 3) {
                            items[index] = top3Data
                        }
                    }
                    // A new adapter is attached on every Success emission, so the list is rebuilt
                    // each time instead of being diffed against the previous one.
                    val rankAdapter = ChallengeTopRankAdapter()
                    fragment.binding.situation.challengeRankRecyclerView.adapter =
                        rankAdapter
                    rankAdapter.submitList(items.toList())
                }
                is BaseResource.Error -> Unit
                is BaseResource.Loading -> {
                }
            }
        }
    }
    launch { observeFirstVisit(fragment) }
    launch { observeLoadingDialog(fragment, loading) }
}
