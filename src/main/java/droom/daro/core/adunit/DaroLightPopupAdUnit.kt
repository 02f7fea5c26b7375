/*
 * Popup unit: adUnitId serves as key, sceneId as placement, plus display options.
 */
package droom.daro.core.adunit

import droom.daro.core.model.DaroLightPopupAdOptions

class DaroLightPopupAdUnit(
    adUnitId: String,
    sceneId: String,
    val options: DaroLightPopupAdOptions
) : DaroAdUnit(adUnitId, sceneId)
