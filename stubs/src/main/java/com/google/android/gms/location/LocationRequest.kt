// Stand-in for Play services' location request: how often the client is to report a position.
package com.google.android.gms.location

class LocationRequest private constructor(val intervalMillis: Long) {
    class Builder(priority: Int, private val intervalMillis: Long) {
        fun build() = LocationRequest(intervalMillis)
    }
}
