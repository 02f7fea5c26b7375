/*
 * Declares the contract between the offer-wall pager fragment and its presenter: the view exposes
 * loading, error, popup, prepare-view and list-update hooks, while the presenter holds tab and tag
 * selection, cached lists and the load and impression entry points.
 */
package co.vellezo.offerwall.ui.base.listpager

import androidx.fragment.app.Fragment
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.PopupEntity
import co.vellezo.offerwall.data.Tab
import co.vellezo.offerwall.ui.base.BasePresenter
import co.vellezo.offerwall.ui.base.BaseView
import org.json.JSONException
import java.lang.reflect.InvocationTargetException

interface OfwListPagerContract {

    interface View : BaseView<Presenter> {
        /**
         * This annotation applies to showNetworkErrorView and makes Java callers handle the listed
         * reflection exceptions.
         */
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun showNetworkErrorView()
        fun hideNetworkErrorView()
        fun showPopup(popups: List<PopupEntity>)
        fun setLoadingIndicator(active: Boolean)
        fun reloadData()
        fun updateAdList(adList: List<Ad>)
        /**
         * slug is the tab to select, which the presenter resets to "all" when the list lacks it.
         */
        fun updateTabList(tabList: List<Tab>?, slug: String)
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * reward is the summed accumulable reward of eligible open ads.
         */
        fun showPrepareView(reward: Int)
        fun showDnsErrorDialog()
        fun updateImpression()
        var isSplashShown: Boolean
    }

    interface Presenter : BasePresenter {
        var selectedTabSlug: String
        /**
         * Consumed by the first list presenter created for the selected tab, then set back to
         * null.
         */
        var selectedTagSlug: String?
        var tabList: List<Tab>?
        var cachedAdList: List<Ad>?
        var isPopupShow: Boolean
        fun loadData()
        fun loadData(tagSlug: String)
        fun getOfwListView(position: Int): Fragment
        @Throws(JSONException::class)
        fun impression(ad: Ad, tabSlug: String, tagSlug: String)
        fun showPopup()
        fun onClear()
    }
}
