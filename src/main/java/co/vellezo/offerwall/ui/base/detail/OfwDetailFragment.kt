package co.vellezo.offerwall.ui.base.detail

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import co.vellezo.offerwall.ui.indicator.VellezoOfwIndicatorView

/**
 * Base of the detail screens (VellezoInternal.ofwDetailFragment): its root view, and the loading
 * indicator laid over it.
 */
abstract class OfwDetailFragment : Fragment(), OfwDetailContract.View {
    private var loadingIndicator: VellezoOfwIndicatorView? = null

    val rootView: ViewGroup
        get() = requireView() as ViewGroup

    override fun setLoadingIndicator(active: Boolean) {
        loadingIndicator = VellezoOfwIndicatorView.switch(loadingIndicator, view as? ViewGroup, active)
    }
}
