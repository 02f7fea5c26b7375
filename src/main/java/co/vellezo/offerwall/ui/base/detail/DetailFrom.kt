/*
 * Names each origin of a detail screen with a lowercase string key.
 */
package co.vellezo.offerwall.ui.base.detail

internal enum class DetailFrom(val from: String) {
    AD_LIST("ad_list"),
    REFRESH("refresh"),
    POPUP("popup"),
    BANNER("banner")
}
