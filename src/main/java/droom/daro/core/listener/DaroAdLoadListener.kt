/*
 * Outcome of one load: either the ad with its info, or an error.
 */
package droom.daro.core.listener

import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError

interface DaroAdLoadListener<T> {
    fun onAdLoadSuccess(ad: T, adInfo: DaroAdInfo)
    fun onAdLoadFail(err: DaroAdLoadError)
}
