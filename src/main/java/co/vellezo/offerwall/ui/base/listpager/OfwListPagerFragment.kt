package co.vellezo.offerwall.ui.base.listpager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.ui.indicator.VellezoOfwIndicatorView

/**
 * Base of the tabbed offerwall (VellezoInternal.ofwListPagerFragment): its root view, which the
 * prepare view is laid over, and the loading indicator.
 */
abstract class OfwListPagerFragment : Fragment(), OfwListPagerContract.View {
    private var loadingIndicator: VellezoOfwIndicatorView? = null

    val rootView: ViewGroup
        get() = requireView() as ViewGroup

    override fun setLoadingIndicator(active: Boolean) {
        loadingIndicator = VellezoOfwIndicatorView.switch(loadingIndicator, view as? ViewGroup, active)
    }

    abstract fun showErrorMessage(errorResponse: VellezoError)
}
