package co.vellezo.offerwall.module

import co.vellezo.offerwall.ui.VellezoErrorView
import co.vellezo.offerwall.ui.VellezoNetworkErrorView
import co.vellezo.offerwall.ui.activity.OfwSupportActivity
import co.vellezo.offerwall.ui.base.detail.OfwDetailFragment
import co.vellezo.offerwall.ui.base.list.OfwListFragment
import co.vellezo.offerwall.ui.base.listpager.OfwListPagerFragment
import co.vellezo.offerwall.ui.indicator.VellezoOfwIndicatorView
import co.vellezo.offerwall.ui.web.VellezoOfwWebFragment

/**
 * An app's own screens and texts, named by the server's app configuration and built by reflection
 * (a no-argument constructor is needed). Whatever it leaves null, the SDK's default fills in.
 */
internal abstract class PubAppModule {
    open val ofwListNavigationBarTitle: String? = null
    open val indicatorViewClass: Class<out VellezoOfwIndicatorView>? = null

    open fun getOfwListPagerFragment(): Class<out OfwListPagerFragment>? = null
    open fun getOfwListFragment(): Class<out OfwListFragment>? = null
    open fun getOfwDetailFragment(): Class<out OfwDetailFragment>? = null
    open fun getOfwSupportActivity(): Class<out OfwSupportActivity>? = null
    open fun getOfwWebFragment(): Class<out VellezoOfwWebFragment>? = null
    open fun getNetworkErrorView(): Class<out VellezoNetworkErrorView>? = null
    open fun getErrorView(): Class<out VellezoErrorView>? = null
}
