/*
 * Loads one tab's ads, tags and banners from the repository and caches them. It then rebuilds a
 * filtered and sorted list each time the tag or sort selection changes, and pushes that list to
 * the view. Data flows loadData → processSuccess → changeDataSet → view.loadData. The init block
 * registers this presenter on the view. tabSlug must be set before subscribe is called. The parent
 * pager presenter's tab list decides how the "all" filtering works and whether brand assets are
 * attached.
 */
package co.vellezo.offerwall.ui.base.list

import androidx.fragment.app.Fragment

import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.AdListDisplayType
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.data.TabViewItems
import co.vellezo.offerwall.data.Tag
import co.vellezo.offerwall.data.source.AdRepository
import co.vellezo.offerwall.ui.activity.OfwListActivity
import co.vellezo.offerwall.ui.base.listpager.OfwListPagerFragment

import io.reactivex.disposables.CompositeDisposable

import co.vellezo.offerwall.utils.VellezoLogger

import org.json.JSONException

internal class DefaultOfwListPresenter(
    val repository: AdRepository,
    val view: OfwListContract.View
) : OfwListContract.Presenter {

    /**
     * Because this is lateinit, reading it in loadData or changeDataSet before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var tabSlug: String

    override var selectedTagSlug: String = DEFAULT_SELECTED_TAG_SLUG

    override var selectedSortType: Ad.SortType = Ad.SortType.RECOMMAND

    override var parentView: OfwListPagerFragment? = null
    var activity: OfwListActivity? = null

    override var cachedAdList: List<Ad>? = null
    override var filterSortedAdList: List<Ad>? = null
    override var cachedBanners: List<BannerEntity>? = null
    override var tagList: List<Tag>? = null
    override var tagListIsOpen: Boolean = false
    override var tagListViewScrollX: Int = 0

    override fun loadData() {
        // The subscription is kept in disposable so that onClear can cancel a load that is still
        // running. On failure, the error is logged and the error view is shown, and the caches
        // stay untouched.
        val disposableLoadData = repository.getListEntity(tabSlug)
            .subscribe(
                { listEntity ->
                    processSuccess(listEntity.ads, listEntity.tags, listEntity.banners)
                },
                { throwable ->
                    VellezoLogger.e(throwable.message)
                    view.showErrorView()
                }
            )

        disposable.add(disposableLoadData)
    }

    override fun reloadData() {

    }

    override fun subscribe() {
        loadData()
    }

    override fun unsubscribe() {

    }

    private fun processSuccess(ads: List<Ad>?, tags: List<Tag>, banners: List<BannerEntity>?) {
        // The cast requires the view to be a Fragment. A result that arrives after the fragment
        // has been detached is dropped, and the caches are not updated.
        if (!(view as Fragment).isAdded) return

        this.tagList = tags
        // If the tag that was selected is missing from the newly loaded tags, the selection falls
        // back to "all".
        if (validationTagSlug(tags).not()) this.selectedTagSlug = DEFAULT_SELECTED_TAG_SLUG

        this.cachedAdList = ads
        this.cachedBanners = banners

        changeDataSet()
    }

    override fun changeDataSet(tagSlug: String) {
        selectedTagSlug = tagSlug
        changeDataSet()
    }

    override fun changeDataSet(sortOrder: Ad.SortType) {
        selectedSortType = sortOrder
        changeDataSet()
    }

    override fun changeDataSet() {
        // A null cache becomes an empty list, so the view still receives an empty result instead
        // of null.
        var adList: List<Ad> = this.cachedAdList ?: ArrayList()

        if (parentView == null || parentView?.presenter == null
            || parentView?.presenter?.tabList == null || parentView?.presenter?.tabList?.size != 1
        ) {
            if (tabSlug == "all") {
                adList = adList.filter { it.showOnAllTab() }
            }
        }

        // An unknown selectedTagSlug finds no tag, so no tag filter is applied. A tag whose slug
        // is "all" keeps every ad.
        val tag = tagList?.find { it.slug == selectedTagSlug }
        tag?.let { selectedTag ->
            adList = adList.filter {
                selectedTag.slug == "all" || it.tagIds.contains(selectedTag.id)
            }
        }

        if (parentView?.presenter?.tabList?.size == 1 && selectedTagSlug == "all") {
            adList = adList.filter { it.showOnAllTab() }
        }

        // Brand assets are set only when the parent's tab with this slug uses the BRAND display
        // type; otherwise they are null.
        val brandAssets: TabViewItems? =
            parentView?.presenter?.tabList?.firstOrNull { it.slug.equals(tabSlug) && it.adListDisplayTypeId == AdListDisplayType.BRAND }?.viewItems

        val comparator: Comparator<Ad> = when (selectedSortType) {
            Ad.SortType.RECOMMAND -> PRIORITY_DESC
            Ad.SortType.RECENT -> START_DATE_DESC
            Ad.SortType.BIG -> REWARD_DESC
            Ad.SortType.SMALL -> REWARD_ASC
        }

        // Attendable ads first, then non-attendable, then completed; each group sorted on its own
        adList = ArrayList<Ad>().apply {
            // Take three ads: A is attendable with priority 1, B is not attendable with priority
            // 5, and C is completed with priority 9. Under RECOMMAND the order is A, B, C, because
            // the grouping comes before priority.
            addAll(adList.filter { !it.isCompleted && it.isAttendable }.sortedWith(comparator))
            addAll(adList.filter { !it.isCompleted && !it.isAttendable }.sortedWith(comparator))
            addAll(adList.filter { it.isCompleted }.sortedWith(comparator))
        }

        this.filterSortedAdList = adList
        view.loadData(this.filterSortedAdList, tagList, cachedBanners ?: emptyList(), brandAssets?.toBrandBannerEntity())
    }

    @Throws(JSONException::class)
    override fun impression(ad: Ad) {
        // The !! throws a NullPointerException if parentView or its presenter is null.
        parentView?.presenter!!.impression(ad, tabSlug, selectedTagSlug)
    }

    override fun onClear() {
        disposable.clear()
    }

    companion object {
        private const val DEFAULT_SELECTED_TAG_SLUG = "all"
    }

    private val PRIORITY_DESC = Comparator<Ad> { o1, o2 -> o2.priority.compareTo(o1.priority) }
    /**
     * Under RECENT, comparing an ad whose startAt is null throws a NullPointerException.
     */
    private val START_DATE_DESC = Comparator<Ad> { o1, o2 -> o2.startAt!!.compareTo(o1.startAt!!) }
    private val REWARD_DESC = Comparator<Ad> { o1, o2 -> o2.reward.compareTo(o1.reward) }
    private val REWARD_ASC = Comparator<Ad> { o1, o2 -> o1.reward.compareTo(o2.reward) }

    private val disposable = CompositeDisposable()

    init {
        // This runs after every property initializer above it, so disposable and the comparators
        // already exist at this point.
        view.presenter = this
    }

    private fun validationTagSlug(tagList: List<Tag>): Boolean {
        return tagList.any { it.slug.equals(selectedTagSlug) }
    }
}
