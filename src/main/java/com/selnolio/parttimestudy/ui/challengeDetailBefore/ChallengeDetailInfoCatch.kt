/*
 * Publishes a failure from loading challenge details as an error resource carrying the throwable's
 * string.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

private fun ChallengeDetailBeforeViewModel.challengeDetailInfoCatch(
    e: Throwable
) {
    _challengeDetailInfo.value = BaseResource.Error(ErrorData(e.toString()))
}
