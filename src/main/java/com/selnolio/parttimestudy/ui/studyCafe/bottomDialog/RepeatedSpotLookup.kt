/*
 * Passes one spot request and one view-model decrement to the shared repeat helper. Each pass asks
 * for this cafe's spots at the shared location with no search key.
 */
package com.selnolio.parttimestudy.ui.studyCafe.bottomDialog

import com.selnolio.parttimestudy.ui.studyCafe.detail.StudyCafeDetailViewModel
import com.valtavia.parttimestudy.data.ChallengeDetailInfoData

/**
 * 위치정보가 준비될 때까지 반복해서 스터디카페 지점 정보를 가져옴
 */

class RepeatedSpotLookup(
    private val viewModel: StudyCafeDetailViewModel,
    private val data: ChallengeDetailInfoData
) {

    suspend fun run() {
        BottomDialog.repeatUntilLocationReady {
            viewModel.studyCafeSpot(
                cafeId = data.studyCafeId ?: 0,
                latitude = BottomDialog.locationFormat(BottomDialog.locate?.latitude),
                longitude = BottomDialog.locationFormat(BottomDialog.locate?.longitude),
                key = null
            )

            // Runs after the spot request in the same pass.
            viewModel.decrement()
        }
    }
}
