/*
 * Wraps a loaded AdView as a framework view ad, relaying its clicks and impressions and passing
 * lifecycle calls straight to the view. Each event goes first to the listener set through
 * setListener, if any, then to the event-log listener given at construction. Paid events are
 * routed through DaroPaidEventHandlerUtil to a callback supplied separately.
 */
package droom.daro.a.banner

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener

import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.a.util.DaroPaidEventHandlerUtil
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.model.DaroViewAd

internal data class DaroABannerAd internal constructor (
    override val view: AdView,
    private val adListenerForEventLog: DaroAdListener
    ) : DaroViewAd() {

    /**
     * Null until setListener is called; events before then reach only the log listener.
     */
    private var listener: DaroAdListener? = null

    init {
        // Replaces any listener already on the view. Events are relayed only when the response
        // info maps to ad info, so with no response info neither listener hears of them.
        view.adListener = object : AdListener() {

            override fun onAdClicked() {
                view.responseInfo?.toDaroAdInfo()?.let{ daroAdInfo ->
                    listener?.onAdClicked(daroAdInfo)
                    adListenerForEventLog.onAdClicked(daroAdInfo)
                }
            }

            override fun onAdImpression() {
                view.responseInfo?.toDaroAdInfo()?.let{ daroAdInfo ->
                    listener?.onAdImpression(daroAdInfo)
                    adListenerForEventLog.onAdImpression(daroAdInfo)
                }
            }
        }
    }

    override fun destroy() {
        view.destroy()
    }

    override fun pause() {
        view.pause()
    }

    override fun resume() {
        view.resume()
    }

    override fun setListener(listener: DaroAdListener) {
        this.listener = listener
    }

    override fun setPaidEventListenerInternal(listener: (Int, String, Int) -> Unit) {
        view.setOnPaidEventListener(object: OnPaidEventListener {
            override fun onPaidEvent(value: AdValue) {
                DaroPaidEventHandlerUtil.handlePaidEvent(value, listener)
            }
        })
    }
}
