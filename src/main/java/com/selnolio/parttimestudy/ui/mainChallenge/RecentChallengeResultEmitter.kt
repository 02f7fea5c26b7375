/*
 * Passes each recent challenge result unchanged into the view model's _recentChallenge flow, where
 * observers of that state receive it.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal class RecentChallengeResultEmitter(private val viewModel: MainChallengeViewModel) {
    suspend operator fun invoke(resource: BaseResource<List<ChallengeTypeData>>) {
        viewModel._recentChallenge.emit(resource)
    }
}
