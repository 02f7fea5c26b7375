/*
 * Emits the given top-3 ranking resource, unchanged, to the view model's _rankingTop3.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.RankingTop3Data
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

suspend fun StudyCafeDetailViewModel.rankingTop3Emit(it: BaseResource<RankingTop3Data>) {
    _rankingTop3.emit(it)
}
