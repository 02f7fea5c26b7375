/*
 * Defines the contract between the ad list screen and its presenter. The view receives results
 * that are already filtered and sorted, and it can show loading and error states. The presenter
 * holds the tab, tag and sort selection, the cached data, and the tag list UI state.
 */
package co.vellezo.offerwall.ui.base.list

import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.data.BrandBannerEntity
import co.vellezo.offerwall.data.Tag
import co.vellezo.offerwall.ui.base.BasePresenter
import co.vellezo.offerwall.ui.base.BaseView
import co.vellezo.offerwall.ui.base.listpager.OfwListPagerFragment

import org.json.JSONException

interface OfwListContract {

    interface View: BaseView<Presenter> {
        /**
         * adList may be null, while banners is always non-null. brandAssets is present only for
         * brand-type tabs.
         */
        fun loadData(adList: List<Ad>?, tagList: List<Tag>?, banners: List<BannerEntity>, brandAssets: BrandBannerEntity?)
        fun reloadData()
        fun setLoadingIndicator(active: Boolean)
        fun showErrorView()
        fun hideErrorView()
        fun refresh()
    }

    interface Presenter: BasePresenter {
        var tabSlug: String
        var selectedTagSlug: String
        var selectedSortType: Ad.SortType
        var parentView: OfwListPagerFragment?
        var cachedAdList: List<Ad>?
        var filterSortedAdList: List<Ad>?
        var cachedBanners: List<BannerEntity>?
        var tagList: List<Tag>?

        var tagListIsOpen: Boolean
        var tagListViewScrollX: Int

        fun loadData()
        fun reloadData()
        /**
         * The first two overloads store the new tag or sort selection. All three then rebuild the
         * list from the cached data without reloading it.
         */
        fun changeDataSet(tagSlug: String)
        fun changeDataSet(sortOrder: Ad.SortType)
        fun changeDataSet()
        @Throws(JSONException::class)
        fun impression(obj: Ad)
        fun onClear()
    }
}
