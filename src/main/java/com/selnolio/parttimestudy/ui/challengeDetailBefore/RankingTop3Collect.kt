/*
 * Stores each top-3 ranking result on the view model and turns off the loading flag the other
 * collectors also clear.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.RankingTop3Data
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal suspend inline fun ChallengeDetailBeforeViewModel.rankingTop3Collect(resource: BaseResource<RankingTop3Data>) {
    _rankingTop3.value = resource
    _loading.value = false
}
