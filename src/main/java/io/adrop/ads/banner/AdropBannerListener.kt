/*
 * Callbacks an AdropBanner makes for a load's result, its first impression, and each click.
 */
package io.adrop.ads.banner

import io.adrop.ads.model.AdropErrorCode

interface AdropBannerListener {
    fun onAdReceived(banner: AdropBanner)
    fun onAdClicked(banner: AdropBanner)
    fun onAdImpression(banner: AdropBanner)
    fun onAdFailedToReceive(banner: AdropBanner, errorCode: AdropErrorCode)
}
