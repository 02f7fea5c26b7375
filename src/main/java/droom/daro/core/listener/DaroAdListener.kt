/*
 * Click and impression callbacks, each carrying the ad's network info.
 */
package droom.daro.core.listener

import droom.daro.core.model.DaroAdInfo

interface DaroAdListener {
    fun onAdClicked(adInfo: DaroAdInfo)
    fun onAdImpression(adInfo: DaroAdInfo)
}
