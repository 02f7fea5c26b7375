// Stand-in for the Google Mobile Ads adapter status (not served).
package com.google.android.gms.ads.initialization

class AdapterStatus(val initializationState: State) {
    enum class State { NOT_READY, READY }
}
