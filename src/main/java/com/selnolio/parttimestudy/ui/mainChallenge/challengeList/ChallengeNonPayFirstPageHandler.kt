/*
 * Replaces the list in the shared reference with the first page received, then turns off the view
 * model's loading flag.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlin.jvm.internal.Ref

internal class ChallengeNonPayFirstPageHandler(
    private val data: Ref.ObjectRef<MutableList<ChallengeTypeData>>,
    private val viewModel: ChallengeListViewModel
) {
    suspend operator fun invoke(fData: BaseResource<List<ChallengeTypeData>>) {
        // Copying into a mutable list lets later pages be added with addAll; success must be
        // non-null.
        data.element = fData.success!!.toMutableList()
        viewModel._loading.value = false
    }
}
