/*
 * Passes each resource value it is invoked with, unchanged, into the view model's _recommendList.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import com.valtavia.parttimestudy.data.RecommendTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

class RecommendTypeListCollector(private val viewModel:MainChallengeViewModel ) {

    suspend operator fun invoke(it: BaseResource<List<RecommendTypeData>>) {
        viewModel._recommendList.emit(it)
    }
}
