/*
 * Callbacks a popup ad reports to the app: load success or failure, impression, click, failure to
 * show, and dismissal.
 */
package io.adrop.ads.popupAd

import io.adrop.ads.model.AdropErrorCode

interface AdropPopupAdListener {
    fun onAdReceived(ad: AdropPopupAd)
    fun onAdFailedToReceive(ad: AdropPopupAd, errorCode: AdropErrorCode)
    fun onAdImpression(ad: AdropPopupAd)
    fun onAdClicked(ad: AdropPopupAd)
    fun onAdFailedToShowFullScreen(ad: AdropPopupAd, errorCode: AdropErrorCode)
    fun onAdDidDismissFullScreen(ad: AdropPopupAd)
}
