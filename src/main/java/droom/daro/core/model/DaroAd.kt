package droom.daro.core.model

import droom.daro.core.listener.DaroAdListener

/** A loaded ad. Paid events reach the app as (value in micros, currency code, precision). */
abstract class DaroAd<L : DaroAdListener> {

    abstract fun setListener(listener: L)

    abstract fun destroy()

    abstract fun setPaidEventListenerInternal(listener: (Int, String, Int) -> Unit)

    /** The value the app sees is the one the network reports; an ad type may adjust it here. */
    open fun buildPaidEventListenerWithFee(listener: (fee: Int, network: String, precision: Int) -> Unit): (fee: Int, network: String, precision: Int) -> Unit =
        listener

    fun setPaidEventListener(listener: (Int, String, Int) -> Unit) {
        setPaidEventListenerInternal(buildPaidEventListenerWithFee(listener))
    }
}
