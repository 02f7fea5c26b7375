package droom.daro.loader

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

/**
 * When the layout leaves the window (its popup closed), the ad view that wraps it leaves its
 * container too, so the next ad can be shown in a new one. It leaves once the window has detached
 * it: removing it while it is still being detached would detach it, and this layout, again.
 */
internal fun View.createNativeAdViewAttachStateListener() = object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        val adView = v.parent as? View ?: return
        Handler(Looper.getMainLooper()).post { (adView.parent as? ViewGroup)?.removeView(adView) }
    }
}
