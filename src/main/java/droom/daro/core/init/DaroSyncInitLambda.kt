/*
 * Runs the synchronous part of SDK startup: it loads initialization info, selects an adapter on
 * the main thread, starts remote event logging and the adapter SDK, then raises the caller's done
 * flag.
 */
package droom.daro.core.init

import android.app.Application
import droom.daro.Daro
import droom.daro.core.adinfo.DaroInitializeInfoManager
import droom.daro.core.event.RemoteAdEventLogger
import droom.daro.logger.AdLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun daroSyncInitLambda(context: Application, isDaroInitDone: Ref.BooleanRef) {
    AdLogger.d(
        "DARO SDK",
        "Syncing data with Daro server"
    )
    // Runs before detection, which reads selectedAdapterName from this manager.
    DaroInitializeInfoManager.init(context)

    withContext(Dispatchers.Main) {
        daroAdapterDetectLambda(context)
    }

    Daro.selectedAdAdapter?.let { adapter ->
        RemoteAdEventLogger.initialize(
            context,
            adapter.logName,
            "1.2.17"
        )
        AdLogger.d("DARO SDK", "Initializing adapter SDK")
        adapter.initializeSdk(context, false)
    }

    // Set even when no adapter was selected, so the flag marks completion, not success.
    isDaroInitDone.element = true
    AdLogger.d(
        "DARO SDK",
        "Initialization completed successfully"
    )
}
