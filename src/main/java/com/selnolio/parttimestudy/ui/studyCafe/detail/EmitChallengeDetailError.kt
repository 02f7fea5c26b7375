/*
 * Emits a BaseResource.Error() built with no arguments into the view model's
 * _studyCafeChallengeDetail flow.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal suspend inline fun StudyCafeDetailViewModel.emitChallengeDetailError() =
    _studyCafeChallengeDetail.emit(BaseResource.Error())
