/*
 * Chooses the ad adapter for the SDK. It logs the adapter count and the target name, then stores
 * in Daro.selectedAdAdapter the adapter whose name matches
 * DaroInitializeInfoManager.selectedAdapterName. Any exception during selection schedules an app
 * restart instead of propagating.
 */
package droom.daro.core.init

import android.app.Application
import droom.daro.Daro
import droom.daro.core.adinfo.DaroInitializeInfoManager
import droom.daro.logger.AdLogger

internal fun daroAdapterDetectLambda(context: Application) {
    AdLogger.d(
        "DARO SDK",
        "Finding ad SDK adapter"
    )

    AdLogger.d(
        "DARO SDK",
        "Available adapters: ${Daro.adapters.size}"
    )
    AdLogger.d(
        "DARO SDK",
        "Target adapter: [${DaroInitializeInfoManager.selectedAdapterName}]"
    )

    try {
        System.gc()
        val adapters = Daro.adapters
        // Falls back to the first registered adapter when no name matches; stays null only when
        // the list is empty.
        Daro.selectedAdAdapter =
            adapters.find { it.adapterName == DaroInitializeInfoManager.selectedAdapterName }
                ?: adapters.firstOrNull()
        if (Daro.selectedAdAdapter == null) {
            AdLogger.d("DARO SDK", "No adapter found")
        } else {
            AdLogger.d(
                "DARO SDK",
                "Adapter detected: [${Daro.selectedAdAdapter!!.adapterName}]"
            )
        }
    } catch (e: Exception) {
        AdLogger.d("DARO SDK", "Adapter detection failed. Scheduling app restart")
        Daro.scheduleAppRestart(context)
    }
}
