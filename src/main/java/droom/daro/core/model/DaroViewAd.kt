package droom.daro.core.model

import android.view.View
import droom.daro.core.listener.DaroAdListener

/** An ad shown as a view: banner or native. */
abstract class DaroViewAd : DaroAd<DaroAdListener>() {
    abstract val view: View

    open fun pause() {}

    open fun resume() {}
}
