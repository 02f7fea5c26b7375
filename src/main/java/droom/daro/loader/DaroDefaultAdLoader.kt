/*
 * Builds the adapter's single-ad loader in the background at construction and runs each load
 * attempt through it. The init coroutine stores the loader and then sets readyState, so an attempt
 * made earlier waits instead of failing. If no loader could be built, canLoadAd is false, and each
 * attempt fails with InvalidAdLoadError. That error names either a missing adapter or an invalid
 * ad unit, and the base class delivers it without retrying.
 */
package droom.daro.loader

import android.content.Context
import droom.daro.Daro
import droom.daro.core.adinfo.DaroInitializeInfoManager
import droom.daro.core.adunit.DaroDefaultAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class DaroDefaultAdLoader<T : DaroDefaultAdUnit, Ad : DaroAd<*>, LISTENER : DaroAdLoadListener<Ad>>(
    private val context: Context,
    private val adUnit: T,
    sendEventLog: Boolean = true
) : DaroAdLoader<T, Ad, LISTENER>(context, adUnit, sendEventLog) {

    private var internalLoader: InternalSingleAdLoader<out Ad>? = null

    override val canLoadAd: Boolean
        get() = internalLoader != null

    internal var internalSingleAdLoader: InternalSingleAdLoader<out Ad>?
        get() = internalLoader
        set(value) {
            internalLoader = value
        }

    private val readyState = MutableStateFlow(false)

    init {
        coroutineScope.launch {
            internalSingleAdLoader = buildInternalSingleLoader(context, adUnit)
            readyState.value = true
        }
    }

    // Returns null when the ad unit is unknown or no adapter can build a loader for it
    private fun buildInternalSingleLoader(context: Context, adUnit: DaroDefaultAdUnit): InternalSingleAdLoader<Ad>? {
        // The ad unit key must be known to DaroInitializeInfoManager. With no adapter selected,
        // the null result fails the non-null cast, and that exception, like any other from the
        // build, gives null.
        if (DaroInitializeInfoManager.getAdUnitInfo(adUnit.key) != null) {
            return try {
                Daro.selectedAdAdapter?.buildInternalSingleLoader(context, adUnit) as InternalSingleAdLoader<Ad>
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    final override fun loadAdOnceInternal() {

        val action: () -> Unit = {
            this.loadOrFail()
        }

        // When ready, the load runs at once on the caller's thread; otherwise it waits for
        // readyState to first turn true.
        if (readyState.value) action()
        else coroutineScope.launch {
            readyState.first { it }
            action()
        }
    }

    private fun loadOrFail() {
        if (canLoadAd) coroutineScope.launch {
            internalLoader?.load(this@DaroDefaultAdLoader, adEventListenerForEventLog)
        } else onAdLoadFail(
            InvalidAdLoadError(
                msg = if (Daro.selectedAdAdapter == null)
                    "Adapter(${DaroInitializeInfoManager.selectedAdapterName}) is required. Check implemented sdk adapter type with your app type"
                else
                    "AdUnit is not valid"
            )
        )
    }
}
