// Stand-in for Play services' location priorities; the stand-in client always reads the GPS provider.
package com.google.android.gms.location

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
}
