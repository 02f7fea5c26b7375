package co.vellezo.offerwall.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Laid over a screen whose data could not be loaded; a retry calls the OnRetryListener. Built by
 * reflection, so a subclass needs a constructor that takes only a Context.
 */
abstract class VellezoNetworkErrorView(context: Context) : FrameLayout(context) {

    interface OnRetryListener {
        fun onRetry()
    }

    protected var retryListener: OnRetryListener? = null

    fun setOnRetryListener(listener: OnRetryListener) {
        retryListener = listener
    }

    /**
     * Takes the view off the screen.
     */
    fun hide() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
