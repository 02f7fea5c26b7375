package io.adrop.ads

import android.app.Application
import android.os.Handler
import android.os.Looper
import io.adrop.ads.helper.VisibilityTracker
import io.adrop.ads.metrics.AdropMetrics
import io.adrop.ads.model.AdropErrorCode
import java.util.Locale
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The SDK's state, shared by every ad: the app, the user, the server and the threads to use. */
class AdropInternal private constructor() {

    private var app: Application? = null

    /** Throws until Adrop.initialize has run. */
    val application: Application
        get() = app ?: throw IllegalStateException("Adrop.initialize has not been called")

    var isProduction: Boolean = false
        private set

    private var targetCountries: List<String> = emptyList()

    /** True when no target countries were given or the device's country is one of them. */
    val isTargetCountry: Boolean
        get() = targetCountries.isEmpty() || Locale.getDefault().country in targetCountries

    @Volatile
    var uid: String = ""

    val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val uiThreadExecutor: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }

    internal val api = AdropApi(this)

    val config = AdropConfig()

    val adStatus = AdStatus(this)

    val visibilityTracker = VisibilityTracker()

    fun checkInitialized() {
        application
    }

    internal fun initialize(application: Application, production: Boolean, targetCountries: List<String>) {
        this.app = application
        this.isProduction = production
        this.targetCountries = targetCountries
        adStatus.refresh()
        AdropMetrics.flushPendingProperty()
    }

    /** The reason a unit cannot load now, or null when it may. */
    internal fun loadError(unitId: String): AdropErrorCode? = when {
        unitId.isEmpty() -> AdropErrorCode.ERROR_CODE_INVALID_UNIT
        !isTargetCountry -> AdropErrorCode.ERROR_CODE_NOT_TARGET_COUNTRY
        app == null -> AdropErrorCode.ERROR_CODE_INITIALIZE
        isProduction && !adStatus.isActive -> AdropErrorCode.ERROR_CODE_AD_INACTIVE
        else -> null
    }

    companion object {
        val instance = AdropInternal()
    }
}
