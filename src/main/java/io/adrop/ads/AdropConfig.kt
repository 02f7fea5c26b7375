package io.adrop.ads

/** Settings the Adrop server hands out: the ad-player script version that creatives use. */
class AdropConfig {
    @Volatile
    var adPlayerVersion: String = ""
}
