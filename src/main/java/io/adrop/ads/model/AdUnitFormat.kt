package io.adrop.ads.model

/** Ad formats; the server names a format by its ordinal. */
enum class AdUnitFormat { NULL, BANNER, INTERSTITIAL, REWARDED, NATIVE, POPUP }
