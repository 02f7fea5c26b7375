/*
 * Swaps the shared reference to a fresh mutable copy of a successful batch, dropping earlier
 * items, then sets the loading flag to false.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlin.jvm.internal.Ref

class ChallengeTypeOneDayReplaceCollector(private val data: Ref.ObjectRef<MutableList<ChallengeTypeData>>,private val viewModel: ChallengeListViewModel){
    suspend operator fun invoke(value: BaseResource<MutableList<ChallengeTypeData>>) {
        // Code holding the ObjectRef sees the new list, while code holding the old list keeps the
        // old items.
        data.element = value.success!!.toMutableList()
        viewModel._loading.value = false

    }
}
