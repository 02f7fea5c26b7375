/*
 * Appends each successful batch of challenge types to the list shared through data, then sets the
 * view model's loading flag to false.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlin.jvm.internal.Ref

class ChallengeTypeNonPayCollector (private val data: Ref.ObjectRef<MutableList<ChallengeTypeData>>,private val viewModel: ChallengeListViewModel){
    suspend operator fun invoke(value: BaseResource<MutableList<ChallengeTypeData>>) {
        // A null success makes the !! throw, so the loading flag stays set.
        data.element.addAll(value.success!!)
        viewModel._loading.value = false

    }
}
