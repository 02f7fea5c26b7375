package droom.daro.mediation.a.callback

import droom.daro.core.listener.DaroAdListener
import kotlin.jvm.internal.Ref

/** Stores the app's ad listener in the holder that the network callbacks read. */
class DaroMediationAdLoadCallback(
    private val adListenerRef: Ref.ObjectRef<DaroAdListener>
) : (DaroAdListener) -> Unit {
    override fun invoke(listener: DaroAdListener) {
        adListenerRef.element = listener
    }
}
