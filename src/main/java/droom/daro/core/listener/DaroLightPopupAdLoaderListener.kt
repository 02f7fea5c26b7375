/*
 * Load listener whose ad type is fixed to DaroLightPopupAd.
 */
package droom.daro.core.listener

import droom.daro.core.model.DaroLightPopupAd

interface DaroLightPopupAdLoaderListener : DaroAdLoadListener<DaroLightPopupAd>
