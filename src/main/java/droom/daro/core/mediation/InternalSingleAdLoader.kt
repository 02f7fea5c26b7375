package droom.daro.core.mediation

import android.content.Context
import droom.daro.core.adinfo.DaroInitializeInfoManager
import droom.daro.core.adunit.DaroDefaultAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener

/**
 * Makes one request to the network for an ad unit. The network's unit id is the one the Daro server
 * gave for the unit's key.
 */
abstract class InternalSingleAdLoader<Ad>(
    val context: Context,
    val adUnit: DaroDefaultAdUnit
) {
    val mediationAdUnitId: String
        get() = DaroInitializeInfoManager.getAdUnitInfo(adUnit.key)?.mediationAdUnitId.orEmpty()

    abstract suspend fun load(adLoadListener: DaroAdLoadListener<in Ad>, adListenerForEventLog: DaroAdListener)
}
