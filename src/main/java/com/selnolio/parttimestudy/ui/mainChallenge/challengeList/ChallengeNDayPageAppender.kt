/*
 * Adds a following page of challenges to the list held in the shared reference and ends the
 * loading state.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlin.jvm.internal.Ref

internal class ChallengeNDayPageAppender(
    private val data: Ref.ObjectRef<MutableList<ChallengeTypeData>>,
    private val viewModel: ChallengeListViewModel
) {
    suspend operator fun invoke(res: BaseResource<List<ChallengeTypeData>>) {
        // Extends the current list in place, e.g. 10 held plus 5 received gives 15; a null success
        // throws.
        data.element.addAll(res.success!!)
        viewModel._loading.value = false
    }
}
