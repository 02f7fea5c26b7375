package com.selnolio.parttimestudy.ui.studyCafe.bottomDialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.DialogMapBinding
import com.selnolio.parttimestudy.ui.studyCafe.detail.StudyCafeDetailViewModel
import com.selnolio.parttimestudy.util.dialog.DialogUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.valtavia.parttimestudy.data.ChallengeDetailInfoData
import com.valtavia.parttimestudy.data.StudyCafeSpotData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The spot picker of a study-cafe challenge: a bottom sheet that follows the device's position,
 * lists the cafe's spots nearest first (searchable by name) and checks a tapped spot against the
 * position. A spot in range is handed to the listener; one out of range is refused.
 */
object BottomDialog {
    /** A spot's marker on the map. */
    data class LocationData(val latitude: Double, val longitude: Double, val name: String)

    /** The device's latest position while the sheet is open, null before the first fix. */
    var locate: Location? = null
    var fusedLocationClient: FusedLocationProviderClient? = null
    var locationCallback: LocationCallback? = null

    /** The spot last tapped, whose check is under way. */
    var studyCafeSpotData: StudyCafeSpotData? = null

    private const val LOCATION_INTERVAL_MS = 1_000L

    /** A coordinate as sent to the server: six decimal places, 0 before the first fix. */
    fun locationFormat(value: Double?): Double = Math.round((value ?: 0.0) * 1_000_000) / 1_000_000.0

    /** Runs [block] once a second until it has run with a position. */
    suspend fun repeatUntilLocationReady(block: suspend () -> Unit) {
        while (true) {
            val ready = locate != null
            block()
            if (ready) return
            delay(LOCATION_INTERVAL_MS)
        }
    }

    /** Shows the spots as markers, one labelled pin each, in [mapView]. */
    fun settingMapView(context: Context, map: List<LocationData>, mapView: LinearLayout) {
        mapView.removeAllViews()
        map.forEach {
            mapView.addView(TextView(context).apply {
                text = it.name
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_map_location, 0, 0, 0)
            })
        }
    }

    @SuppressLint("MissingPermission")
    fun showMapBottomDialog(
        fragment: Fragment,
        data: ChallengeDetailInfoData,
        viewModel: StudyCafeDetailViewModel,
        listener: (StudyCafeSpotData) -> Unit
    ): Dialog {
        val context = fragment.requireContext()
        val binding = DialogMapBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        locate = null
        studyCafeSpotData = null
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                locate = result.lastLocation
            }
        }
        LocationUpdatesStarter(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_INTERVAL_MS).build(), fragment).run()

        binding.searchET.setOnEditorActionListener { view, _, _ ->
            viewModel.studyCafeSpot(
                cafeId = data.studyCafeId ?: 0,
                latitude = locationFormat(locate?.latitude),
                longitude = locationFormat(locate?.longitude),
                key = view.text.toString()
            )
            true
        }
        binding.clearBTN.throttleClick {
            ClearAndSearchSpot(binding.searchET.text, viewModel, data)()
        }

        val scope = fragment.viewLifecycleOwner.lifecycleScope
        val jobs = listOf(
            scope.launch { SpotListObserver(viewModel, binding, context, data).run() },
            scope.launch {
                // Loading shows until the first lookup with a position has gone out.
                viewModel.increment()
                RepeatedSpotLookup(viewModel, data).run()
            },
            scope.launch {
                viewModel.studyCafeSpotCheck.collect {
                    when (it) {
                        is BaseResource.Success -> if (it.success?.isAvailable == true) {
                            dialog.dismiss()
                            listener(studyCafeSpotData ?: return@collect)
                        } else {
                            DialogUtil.showSingleDialog(
                                context,
                                "지점 근처에서만 신청할 수 있어요",
                                description = "선택한 지점 가까이에서 다시 시도해주세요"
                            )
                        }

                        is BaseResource.Error -> DialogUtil.showSingleDialog(context, it.error?.message)
                        is BaseResource.Loading -> {}
                    }
                }
            }
        )
        dialog.setOnDismissListener {
            jobs.forEach { it.cancel() }
            locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        }
        dialog.show()
        return dialog
    }
}
