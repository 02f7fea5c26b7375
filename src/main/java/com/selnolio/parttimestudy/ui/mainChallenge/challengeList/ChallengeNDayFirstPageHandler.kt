/*
 * Stores the first page of a paged challenge list in a shared reference, replacing whatever it
 * held, then clears the view model's loading flag.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlin.jvm.internal.Ref

internal class ChallengeNDayFirstPageHandler(
    private val data: Ref.ObjectRef<MutableList<ChallengeTypeData>>,
    private val viewModel: ChallengeListViewModel
) {
    suspend operator fun invoke(fData: BaseResource<List<ChallengeTypeData>>) {
        // A fresh mutable copy lets later pages be appended in place; success must be non-null
        // here or !! throws.
        data.element = fData.success!!.toMutableList()
        viewModel._loading.value = false
    }
}
