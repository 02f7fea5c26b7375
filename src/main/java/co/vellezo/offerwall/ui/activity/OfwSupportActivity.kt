/*
 * Shows and hides a loading indicator overlaid on the window's root decor view. The indicator
 * class is read from VellezoInternal.config and instantiated reflectively through its Context
 * constructor. setLoadingIndicator routes to show or hide, and show first removes any current
 * indicator so that only one is attached at a time.
 */
package co.vellezo.offerwall.ui.activity

import android.content.Context
import android.view.ViewGroup

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.ui.HelpWebViewActivity
import co.vellezo.offerwall.ui.indicator.VellezoOfwIndicatorView
import co.vellezo.offerwall.utils.VellezoLogger

@SuppressWarnings("unused")
internal open class OfwSupportActivity : HelpWebViewActivity() {

    private var vellezoOfwLoadingIndicator: VellezoOfwIndicatorView? = null
    val rootView: ViewGroup
        get() {
            return window.decorView.rootView as ViewGroup
        }

    override fun setLoadingIndicator(active: Boolean) {
        if (active) {
            showLoadingIndicator()
        } else {
            hideLoadingIndicator()
        }
    }

    private fun showLoadingIndicator() {
        try {
            hideLoadingIndicator()
            val indicatorViewClass = VellezoInternal.config.indicatorViewClass
            // The configured class must declare a constructor taking a Context. A missing
            // constructor, or any failure while creating it, is logged rather than thrown.
            val constructor = indicatorViewClass.getDeclaredConstructor(Context::class.java)
            vellezoOfwLoadingIndicator = constructor.newInstance(this)
            vellezoOfwLoadingIndicator?.let {
                rootView.addView(it)
                it.show()
            }
        } catch (t: Throwable) {
            VellezoLogger.e("showLoadingIndicator : " + t.message)
        }
    }

    private fun hideLoadingIndicator() {
        vellezoOfwLoadingIndicator?.apply {
            hide()
            this@OfwSupportActivity.rootView.removeView(this)
            // Clearing the field makes a repeated hide a no-op.
            vellezoOfwLoadingIndicator = null
        }
    }
}
