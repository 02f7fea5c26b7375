package co.vellezo.offerwall.data

/**
 * An ad handed to the host app to draw in its own layout; registerNativeAd opens its detail on tap.
 */
class NativeAd internal constructor(ad: Ad) {
    val id: Int = ad.id
    val title: String? = ad.title
    val iconImage: String? = ad.iconImage
    val callToAction: String? = ad.callToAction
}
