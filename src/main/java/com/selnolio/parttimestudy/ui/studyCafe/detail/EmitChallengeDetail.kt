/*
 * Passes a given challenge-detail resource into the view model's _studyCafeChallengeDetail flow,
 * suspending while the emit call suspends.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.ChallengeDetailInfoData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal suspend inline fun StudyCafeDetailViewModel.emitChallengeDetail(
    resource: BaseResource<ChallengeDetailInfoData>
) = _studyCafeChallengeDetail.emit(resource)
