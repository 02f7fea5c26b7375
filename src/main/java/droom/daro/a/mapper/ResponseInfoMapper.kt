/*
 * Turns AdMob response info into DaroAdInfo, with the adapter class name as the network.
 */
package droom.daro.a.mapper

import com.google.android.gms.ads.ResponseInfo
import droom.daro.core.model.DaroAdInfo

fun ResponseInfo.toDaroAdInfo(): DaroAdInfo = DaroAdInfo(
    networkName = mediationAdapterClassName,
    responseId = responseId
)
