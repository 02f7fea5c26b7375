/*
 * Emits a BaseResource.Error() built with no arguments into the view model's _review flow.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal suspend inline fun StudyCafeDetailViewModel.emitReviewError() = _review.emit(BaseResource.Error())
