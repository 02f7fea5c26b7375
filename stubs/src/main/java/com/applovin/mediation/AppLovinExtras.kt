// Stand-in for AdMob's AppLovin adapter extras (not served).
package com.applovin.mediation

import android.os.Bundle

object AppLovinExtras {
    class Builder {
        private var muteAudio = false

        fun setMuteAudio(muteAudio: Boolean) = apply { this.muteAudio = muteAudio }

        fun build() = Bundle().apply { putBoolean("mute_audio", muteAudio) }
    }
}
