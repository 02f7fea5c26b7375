/*
 * Runs an ad request with retries and passes the final outcome to a caller-set listener,
 * optionally reporting request, response, error, click and impression events remotely. load()
 * resets the attempt count, and startLoad runs the subclass's loadAdOnceInternal on the main
 * scope. The subclass reports back through this class's own onAdLoadSuccess and onAdLoadFail. A
 * failure schedules a delayed retry while attempts remain, the loader is not destroyed and
 * canLoadAd holds; otherwise the error reaches the listener. isLoading drops overlapping load()
 * calls until a final result clears it.
 */
package droom.daro.loader

import android.content.Context
import droom.daro.Daro
import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.event.RemoteAdEventLogger
import droom.daro.core.event.model.AdEventLog
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.logger.AdLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class DaroAdLoader<T : DaroAdUnit, Ad : DaroAd<*>, LISTENER : DaroAdLoadListener<Ad>>(
    context: Context,
    private val adUnit: T,
    private val sendEventLog: Boolean
) : DaroAdLoadListener<Ad> {

    private var listener: DaroAdLoadListener<Ad>? = null
    /**
     * Starts true, so failures before the first load() never schedule retries; load() clears it
     * and destroy() sets it again.
     */
    internal var destroyed: Boolean = true

    private var attemptCount = 0
    private var retryJob: Job? = null
    /**
     * Shared with subclasses through coroutineScope; once destroy() cancels it, work launched in
     * it no longer runs.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    abstract val canLoadAd: Boolean
    abstract fun loadAdOnceInternal()

    abstract val retryThreshold: Int

    private var isLoading: Boolean = false

    val coroutineScope: CoroutineScope
        get() {
            return scope
        }

    private val adEventListener = object : DaroAdListener {

        override fun onAdClicked(responseInfo: DaroAdInfo) {

            AdLogger.d(TAG, adUnit.placement, "Ad click recorded")
            if (sendEventLog) {
                RemoteAdEventLogger
                    .sendLogEvent(AdEventLog.Click.create(adUnit, responseInfo))
            }
        }

        override fun onAdImpression(responseInfo: DaroAdInfo) {

            AdLogger.d(TAG, adUnit.placement, "Ad impression recorded")
            if (sendEventLog) {
                RemoteAdEventLogger
                    .sendLogEvent(AdEventLog.Impression.create(adUnit, responseInfo))
            }
        }
    }

    val adEventListenerForEventLog: DaroAdListener
        get() {
            return adEventListener
        }

    var adLoadListener: LISTENER?
        get() = listener as LISTENER?
        set(value) {
            listener = value
        }

    /**
     * A request event is sent for every attempt, retries included.
     */
    private fun startLoad() {
        AdLogger.d(TAG, adUnit.placement, "Loading attempt #$attemptCount")

        if (sendEventLog) RemoteAdEventLogger.sendLogEvent(AdEventLog.Request.create(adUnit))

        scope.launch {
            loadAdOnceInternal()
        }
    }

    fun destroy() {
        destroyed = true
        retryJob?.cancel()
        retryJob = null

        AdLogger.d(TAG, adUnit.placement, "Load request cancelled")

        scope.cancel()
    }

    /**
     * An init-not-called error goes to the listener without touching loading state. A call made
     * while isLoading is true is dropped and gets no callback of its own.
     */
    fun load() {
        if (Daro.isInitCallNeeded) {
            listener?.onAdLoadFail(InitNotCalledLoadError())
            return
        }

        if (isLoading) {
            AdLogger.d(
                TAG,
                adUnit.placement,
                "Load request ignored - already loading"
            )

            return
        }

        isLoading = true
        destroyed = false
        attemptCount = 0

        startLoad()
    }

    final override fun onAdLoadFail(err: DaroAdLoadError) {
        AdLogger.d(TAG, adUnit.placement, "Load failed (attempt #$attemptCount)")
        if (sendEventLog) {
            RemoteAdEventLogger.sendLogEvent(
                AdEventLog.ResponseError.create(adUnit, err)
            )
        }
        if (attemptCount < this.retryThreshold && !destroyed && this.canLoadAd) {
            // With the default delay and a retryThreshold of 2, the first failure sets
            // attemptCount to 1 and retries after 500 ms. The second sets it to 2 and retries
            // after 1000 ms, and the third is final.
            val millis = calculateRetryDelayTime(++attemptCount)
            // Launched in a separate scope, so destroy() stops a pending retry through retryJob
            // rather than through scope.cancel().
            retryJob = CoroutineScope(Dispatchers.Main)
                .launch {
                    delay(millis)
                    retryLoad(this@DaroAdLoader)
                }
        } else {
            // 최종 에러
            val finalErr =
                if (err.message.contains("no fill")) NoFillLoadError(err) else err
            // Errors whose message contains "no fill" arrive wrapped in NoFillLoadError; isLoading
            // is cleared only after the listener call returns.
            listener?.onAdLoadFail(finalErr)
            isLoading = false
        }
    }

    final override fun onAdLoadSuccess(ad: Ad, responseInfo: DaroAdInfo) {
        AdLogger.d(TAG, adUnit.placement, "Load successful (attempt #$attemptCount)")

        if (sendEventLog) RemoteAdEventLogger.sendLogEvent(
            AdEventLog.Response.create(adUnit, responseInfo)
        )

        listener?.onAdLoadSuccess(ad, responseInfo)
        isLoading = false
    }

    fun setListener(adListener: LISTENER) {
        this.listener = adListener
    }

    open fun calculateRetryDelayTime(retryCount: Int): Long = retryCount * 500L

    companion object {
        private const val TAG = "AdLoader"
        private fun retryLoad(loader: DaroAdLoader<*, *, *>) {
            loader.startLoad()
        }
    }
}
