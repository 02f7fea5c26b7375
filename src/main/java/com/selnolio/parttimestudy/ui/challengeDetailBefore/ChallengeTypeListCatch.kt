/*
 * Publishes a failure from loading the challenge type list as an error resource carrying the
 * throwable's string.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import com.valtavia.parttimestudy.util.studyCafe.ErrorData

private fun ChallengeDetailBeforeViewModel.challengeTypeListCatch(
    e: Throwable
) {
    _challengeTypeList.value = BaseResource.Error(ErrorData(e.toString()))
}
