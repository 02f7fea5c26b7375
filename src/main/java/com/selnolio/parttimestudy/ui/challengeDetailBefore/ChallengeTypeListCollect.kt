/*
 * Stores each emitted challenge type list resource unchanged and clears the shared loading flag,
 * whatever state it holds.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.data.ChallengeTypeData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

private fun ChallengeDetailBeforeViewModel.challengeTypeListCollect(
    resource: BaseResource<List<ChallengeTypeData>>
) {
    _challengeTypeList.value = resource
    _loading.value = false
}
