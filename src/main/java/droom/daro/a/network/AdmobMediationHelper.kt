package droom.daro.a.network

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.MediationExtrasReceiver
import droom.daro.core.adunit.DaroAdUnit
import droom.daro.mediation.init.SdkManagerListProvider

/** A network that passes extras to its AdMob mediation adapter. */
interface AdmobMediationHelper {
    /** The extras for the network's adapter; null when it takes none. */
    fun getExtraBundle(context: Context, adUnit: DaroAdUnit): Pair<Class<out MediationExtrasReceiver>, Bundle>? = null

    companion object {
        /** An AdMob request carrying the extras of every network that has some. */
        fun buildAdRequest(context: Context, adUnit: DaroAdUnit): AdRequest {
            val builder = AdRequest.Builder()
            SdkManagerListProvider().filterIsInstance<AdmobMediationHelper>().forEach {
                it.getExtraBundle(context, adUnit)?.let { (adapterClass, extras) ->
                    builder.addNetworkExtrasBundle(adapterClass, extras)
                }
            }
            return builder.build()
        }
    }
}
