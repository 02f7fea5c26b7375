/*
 * Starts location updates on the shared fused location client, with results going to the shared
 * callback on the activity's main looper.
 */
package com.selnolio.parttimestudy.ui.studyCafe.bottomDialog

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment

import com.google.android.gms.location.LocationRequest

@SuppressLint("MissingPermission")
class LocationUpdatesStarter(
    private val locationRequest : LocationRequest,
    private val fragment : Fragment
) {

    fun run(){
        // If the client is null nothing happens. Otherwise a null shared callback throws.
        BottomDialog.fusedLocationClient?.requestLocationUpdates(
            locationRequest,
            BottomDialog.locationCallback!!,
            fragment.requireActivity().mainLooper
        )
    }
}
