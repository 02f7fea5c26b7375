// Stand-in for Play services' location callback: receives the positions a location request reports.
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}
