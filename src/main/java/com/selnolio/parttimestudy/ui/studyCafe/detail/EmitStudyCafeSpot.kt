/*
 * Passes a resource holding a list of StudyCafeSpotData into the view model's _studyCafeSpot flow,
 * suspending during emit.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.StudyCafeSpotData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

internal suspend inline fun StudyCafeDetailViewModel.emitStudyCafeSpot(resource: BaseResource<List<StudyCafeSpotData>>) =
    _studyCafeSpot.emit(resource)
