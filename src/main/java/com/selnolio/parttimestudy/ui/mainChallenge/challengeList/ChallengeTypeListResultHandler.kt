/*
 * Publishes a loaded challenge type list to the view model, choosing by search type whether to
 * reorder it: the four one-day types are sorted by available date, any other type is passed
 * through unchanged, and loading is then turned off.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal class ChallengeTypeListResultHandler(
    private val challengeSearchType: String,
    private val viewModel: ChallengeListViewModel
) {
    suspend operator fun invoke(data: BaseResource<List<ChallengeTypeData>>) {
        when (challengeSearchType) {
            // One-day challenge types are shown ordered by available date
            "ONE_DAY_ONE_HOUR",
            "ONE_DAY_TWO_HOUR",
            "ONE_DAY_ENGLISH_WORD",
            "ONE_DAY_ENGLISH_PHRASE" -> {
                // Requires a non-null success, so this branch expects a successful resource.
                val tempList = data.success!!.toMutableList()
                // sortedWith is stable, so entries with equal dates keep their received order, and
                // entries without a date come first.
                viewModel._challengeList.value =
                    BaseResource.Success(tempList.sortedWith(ChallengeTypeAvailableDateComparator()))
            }
            else -> {
                // For example, a type not listed above keeps the received order and the original
                // resource, even if it is an error.
                viewModel._challengeList.value = data
            }
        }
        // Runs after both branches, so loading ends whichever type was requested.
        viewModel._loading.value = false
    }
}
