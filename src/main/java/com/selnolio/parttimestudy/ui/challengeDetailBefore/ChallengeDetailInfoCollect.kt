/*
 * Stores each emitted challenge detail resource as it is and clears the shared loading flag,
 * whatever state it holds.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.ChallengeDetailInfoData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

private fun ChallengeDetailBeforeViewModel.challengeDetailInfoCollect(
    resource: BaseResource<ChallengeDetailInfoData>
) {
    _challengeDetailInfo.value = resource
    _loading.value = false
}
