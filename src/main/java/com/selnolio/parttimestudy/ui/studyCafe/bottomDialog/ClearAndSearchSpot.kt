/*
 * Acts as a no-argument callback that empties the given text, if there is any, and then asks the
 * view model for this cafe's spots near the shared current location, with no search key.
 */
package com.selnolio.parttimestudy.ui.studyCafe.bottomDialog

import android.text.Editable

import com.selnolio.parttimestudy.ui.studyCafe.detail.StudyCafeDetailViewModel
import com.valtavia.parttimestudy.data.ChallengeDetailInfoData

class ClearAndSearchSpot(
    private val editable: Editable?,
    private val viewModel: StudyCafeDetailViewModel,
    private val data: ChallengeDetailInfoData
) : () -> Unit {

    override fun invoke() {
        editable?.clear()

        // A missing cafe id is sent as 0.
        viewModel.studyCafeSpot(
            cafeId = data.studyCafeId ?: 0,
            latitude = BottomDialog.locationFormat(BottomDialog.locate?.latitude),
            longitude = BottomDialog.locationFormat(BottomDialog.locate?.longitude),
            key = null
        )
    }
}
