/*
 * Passes each spot-check resource unchanged into the view model's _studyCafeSpotCheck, suspending
 * for as long as that emit suspends.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import com.valtavia.parttimestudy.data.StudyCafeSpotCheckData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

class StudyCafeSpotCheckForwarder(private val viewModel: StudyCafeDetailViewModel) {
    suspend operator fun invoke(resource: BaseResource<StudyCafeSpotCheckData>) {
        viewModel._studyCafeSpotCheck.emit(resource)
    }
}
