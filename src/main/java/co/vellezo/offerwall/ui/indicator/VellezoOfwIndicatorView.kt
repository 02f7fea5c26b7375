package co.vellezo.offerwall.ui.indicator

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.utils.VellezoLogger

/**
 * The loading indicator laid over a screen while it waits for the server. The class is a setting
 * (VellezoConfig.indicatorViewClass) built by reflection, so it needs a constructor that takes only
 * a Context.
 */
abstract class VellezoOfwIndicatorView(context: Context) : FrameLayout(context) {

    open fun show() {
        visibility = View.VISIBLE
    }

    open fun hide() {
        visibility = View.GONE
    }

    companion object {
        /**
         * Takes the current indicator off, and with active lays a new one over parent.
         * Returns the indicator now shown.
         */
        internal fun switch(current: VellezoOfwIndicatorView?, parent: ViewGroup?, active: Boolean): VellezoOfwIndicatorView? {
            current?.apply {
                hide()
                (this.parent as? ViewGroup)?.removeView(this)
            }
            if (!active || parent == null) return null
            return try {
                VellezoInternal.config.indicatorViewClass.getDeclaredConstructor(Context::class.java)
                    .newInstance(parent.context)
                    .also {
                        parent.addView(it)
                        it.show()
                    }
            } catch (t: Throwable) {
                VellezoLogger.e("loading indicator: %s", t.toString())
                null
            }
        }
    }
}
