package io.adrop.ads.popupAd

/** One creative of a popup ad. */
internal data class PopupAd(
    val id: String,
    val html: String
)
