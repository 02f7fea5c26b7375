package co.vellezo.offerwall.ui.base.list

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.ui.indicator.VellezoOfwIndicatorView

/**
 * Base of a tab's list (VellezoInternal.ofwListFragment, or the brand list): the loading indicator
 * laid over it, and a hook for error messages.
 */
abstract class OfwListFragment : Fragment(), OfwListContract.View {
    private var loadingIndicator: VellezoOfwIndicatorView? = null

    override fun setLoadingIndicator(active: Boolean) {
        loadingIndicator = VellezoOfwIndicatorView.switch(loadingIndicator, view as? ViewGroup, active)
    }

    open fun showErrorMessage(errorResponse: VellezoError) = Unit
}
