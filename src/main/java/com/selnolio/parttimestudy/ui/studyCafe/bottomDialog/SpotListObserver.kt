/*
 * Collects the view model's spot results and redraws the map dialog's search area from them. On
 * each success it first hides every result view. It then shows the spot list, a no-results message
 * with a button to search by current location, or a default hint. Last, it passes the returned
 * spots to the map view. Tapping a listed spot stores it in the shared dialog state and asks the
 * view model to check that spot against the current location. Error and Loading results change
 * nothing.
 */
package com.selnolio.parttimestudy.ui.studyCafe.bottomDialog

import android.content.Context

import com.selnolio.parttimestudy.databinding.DialogMapBinding
import com.selnolio.parttimestudy.ui.studyCafe.detail.StudyCafeDetailViewModel
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.underline
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeDetailInfoData
import com.valtavia.parttimestudy.data.StudyCafeSpotData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.collectLatest

class SpotListObserver(
    private val viewModel: StudyCafeDetailViewModel,
    private val binding: DialogMapBinding,
    private val context : Context,
    private val data: ChallengeDetailInfoData
) {

    suspend fun run() {
        // collectLatest cancels the handling of an older emission when a newer one arrives, so
        // only the latest result finishes rendering.
        viewModel.studyCafeSpot.collectLatest {
            when (it) {
                is BaseResource.Success -> {
                    // A null success payload becomes an empty list. It takes the empty branches
                    // below and still reaches the map call with no points.
                    val items: List<StudyCafeSpotData> = it.success ?: emptyList()

                    binding.apply {
                        searchLayout.visible()

                        searchTitleTV.gone() // 기본상태 => 아무것도 보이지 않도록
                        alertMessageTV.gone() // 기본상태 => 아무것도 보이지 않도록
                        emptyLayout.root.gone() // 기본상태 => 아무것도 보이지 않도록
                        emptyIntentLayout.root.gone() // 기본상태 => 아무것도 보이지 않도록
                        searchListRecyclerView.gone() // 기본상태 => 아무것도 보이지 않도록

                        if(items.isNotEmpty()) {
                            with(searchListRecyclerView) {
                                // A new adapter is built on every success. Its click handler
                                // stores the chosen spot in shared dialog state, then sends that
                                // spot's cafe and spot ids with the current coordinates.
                                val adapter = SpotAdapter {
                                    BottomDialog.studyCafeSpotData = it

                                    viewModel.studyCafeSpotCheck(
                                        cafeId = it.studyCafeId,
                                        spotId = it.id,
                                        latitude = BottomDialog.locationFormat(BottomDialog.locate?.latitude),
                                        longitude = BottomDialog.locationFormat(BottomDialog.locate?.longitude)
                                    )
                                }
                                this.adapter = adapter
                                adapter.submitList(items)
                            }

                            searchTitleTV.visible()
                            alertMessageTV.visible()
                            searchListRecyclerView.visible()
                        } else {
                            // An empty list while search text is present means the keyword search
                            // found nothing, so a location-based search is offered instead. With
                            // no text, the 100 m hint is shown.
                            if(!searchET.text.isNullOrEmpty()) {
                                emptyIntentLayout.root.visible()
                                emptyIntentLayout.messageTV.text = "검색 결과가 없어요"
                                emptyIntentLayout.intentBTN.apply {
                                    text = "내 위치 기준 검색"
                                    underline()
                                    // Re-queries without a key but leaves the typed text in place,
                                    // unlike ClearAndSearchSpot.
                                    throttleClick {
                                        viewModel.studyCafeSpot(
                                            cafeId = data.studyCafeId ?: 0,
                                            latitude = BottomDialog.locationFormat(BottomDialog.locate?.latitude),
                                            longitude = BottomDialog.locationFormat(BottomDialog.locate?.longitude),
                                            key = null
                                        )
                                    }
                                }
                            } else { // 일반적인 상황
                                emptyLayout.root.visible()
                                emptyLayout.messageTV.text = "앗, 현 위치에서 100m 이내에 있는\n지점을 선택할 수 있어요!"
                            }
                        }

                        // Markers are built whether or not the list is empty, and each one carries
                        // a spot's coordinates and name.
                        val map : List<BottomDialog.LocationData> = items.map { item ->
                            BottomDialog.LocationData(
                                item.latitude,
                                item.longitude,
                                item.name
                            )
                        }

                        BottomDialog.settingMapView(context, map, mapView)
                    }
                }
                is BaseResource.Error -> {}
                is BaseResource.Loading -> {}
            }
        }
    }
}
