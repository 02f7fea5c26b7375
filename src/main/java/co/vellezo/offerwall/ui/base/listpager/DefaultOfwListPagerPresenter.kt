/*
 * Drives the offer-wall pager screen by loading ads and tabs from the repository, pushing them
 * into the pager fragment, and lazily building one list fragment with its own child presenter for
 * each tab position. The first load fetches the full pager entity, popups included, and later
 * loads, also those set off by the "postback_complete" local broadcast, fetch ads and tabs only.
 * Each successful load reloads every cached child presenter so their lists refresh as well.
 * Impressions are gathered under a tab, tag and ad key and flushed in one call on unsubscribe,
 * which also removes the receiver that subscribe registered.
 */
package co.vellezo.offerwall.ui.base.listpager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.PreferenceManager
import co.vellezo.offerwall.api.LogicApi
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.AdListDisplayType
import co.vellezo.offerwall.data.PopupEntity
import co.vellezo.offerwall.data.Tab
import co.vellezo.offerwall.data.source.AdRepository
import co.vellezo.offerwall.ui.base.brandlist.BrandListFragment
import co.vellezo.offerwall.ui.base.list.DefaultOfwListPresenter
import co.vellezo.offerwall.ui.base.list.OfwListFragment
import co.vellezo.offerwall.utils.VellezoLogger
import co.vellezo.offerwall.utils.DateUtils
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

internal class DefaultOfwListPagerPresenter(
    val repository: AdRepository,
    val view: OfwListPagerFragment,
    private val context: Context
) : OfwListPagerContract.Presenter {

    private val disposable = CompositeDisposable()

    /**
     * Falls back to "all" whenever a newly set tab list has no tab with this slug.
     */
    override var selectedTabSlug = "all"
    override var tabList: List<Tab>? = null
        set(value) {
            field = value
            // The field is already assigned, so the check runs against the new list; a null list
            // or one without the current slug resets the selection to "all", and the view is then
            // updated either way.
            if (!validationTabSlug(tabList)) {
                selectedTabSlug = "all"
            }
            view.updateTabList(tabList, selectedTabSlug)
        }
    override var cachedAdList: List<Ad>? = null
    override var selectedTagSlug: String? = null

    /**
     * Set by a failed load and cleared by a successful one; while set, subscribe skips its
     * automatic load.
     */
    private var isNetworkDisabled = false
    override var isPopupShow = true
    /**
     * True only until the first loadData call, which picks the fuller pager-entity request.
     */
    private var isFirstLoad = true
    /**
     * Keeps the prepare view to one showing per presenter.
     */
    private var isSplashShown = false

    /**
     * Keyed by the tab, tag and ad id string built in impression, so the same ad in the same tab
     * and tag is recorded once between flushes.
     */
    private var visibleItems = hashMapOf<String, JSONObject>()

    private var popups: List<PopupEntity>? = null

    /**
     * Both maps are keyed by pager position: fragments are reused on repeat requests, and
     * presenters are reloaded after every successful load.
     */
    var mPresenterImplList: HashMap<Int, DefaultOfwListPresenter> = hashMapOf()
    var mFragmentList = hashMapOf<Int, OfwListFragment>()

    override fun subscribe() {
        if (!isNetworkDisabled) {
            loadData()
        }
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(broadcastReceiver, IntentFilter("postback_complete"))

        VellezoInternal.shared?.params?.reloadAdvertisingId(context)
    }

    override fun unsubscribe() {
        // Impressions are flushed before the receiver is removed.
        sendImpression()
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver)
    }

    // Reloads the list once a postback has completed.
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            loadData()
        }
    }

    init {
        // Runs after the property initializers above, so the receiver and caches already exist
        // when the view gets this presenter.
        view.presenter = this
    }

    override fun getOfwListView(position: Int): Fragment {
        val fragment = mFragmentList[position]
        if (fragment != null) return fragment
        val tab = tabList?.get(position)
        val ofwListFragment: OfwListFragment =
            if (VellezoInternal.config.enableBrandListExtension && tab?.adListDisplayTypeId == AdListDisplayType.BRAND) {
                BrandListFragment::class.java
            } else {
                VellezoInternal.ofwListFragment
            }.getDeclaredConstructor().newInstance()

        val presenter = DefaultOfwListPresenter(
            repository = VellezoInternal.repository,
            view = ofwListFragment
        ).apply {
            // tabList must be set before a page is requested, since a null list leaves tab null
            // and this throws.
            tabSlug = tab?.slug!!
            // A pending tag goes only to the presenter of the selected tab and is then cleared, so
            // it applies once; with tab "all" and tag "x", the "all" list opens on "x" and later
            // lists open without a tag.
            if (this@DefaultOfwListPagerPresenter.selectedTagSlug != null &&
                tabSlug == this@DefaultOfwListPagerPresenter.selectedTabSlug
            ) {
                selectedTagSlug = this@DefaultOfwListPagerPresenter.selectedTagSlug!!
                this@DefaultOfwListPagerPresenter.selectedTagSlug = null
            }
            parentView = this@DefaultOfwListPagerPresenter.view
        }

        mPresenterImplList[position] = presenter
        mFragmentList[position] = ofwListFragment
        return ofwListFragment
    }

    override fun loadData() {
        view.setLoadingIndicator(true)
        val subscriber = if (isFirstLoad) {
            isFirstLoad = false
            repository.getListPagerEntity("ad_list").subscribe({ data ->
                processSuccess(data.ads, data.tabs)
                popups = data.popupEntities
                // With the prepare view hidden, popups are offered straight after the first load.
                if (VellezoInternal.config.prepareViewHidden) {
                    showPopup()
                }
            }, {
                processFailure(it)
            })
        } else {
            repository.getAds("ad_list").subscribe({ ads ->
                processSuccess(ads.ads, ads.tabs)
            }, {
                processFailure(it)
            })
        }

        // Kept so onClear can cancel loads still in flight.
        disposable.add(subscriber)
    }

    override fun loadData(tagSlug: String) {

    }

    @Throws(JSONException::class)
    override fun impression(ad: Ad, tabSlug: String, tagSlug: String) {
        val source = "tab_slug:$tabSlug;tag_slug:$tagSlug;id:${ad.id}"
        if (!visibleItems.containsKey(source)) {
            val obj = JSONObject().apply {
                put("id", ad.id)
                put("tab_slug", tabSlug)
                put("tag_slug", tagSlug)
            }
            visibleItems[source] = obj
        }
    }

    override fun showPopup() {
        if (isPopupShow) {
            val localPopups = popups ?: return

            val rewardTodayAt =
                PreferenceManager.getLong(PreferenceManager.Companion.Field.POPUP_TODAY_SHOW_AT, 0L)
            // Popups show only when DateUtils.daysLeft reports at least one day between the stored
            // show time and now.
            val diffDate = DateUtils.daysLeft(Date(rewardTodayAt), Date())

            if (diffDate >= 1) {
                view.showPopup(localPopups)
            }
        }
    }

    override fun onClear() {
        // After this, anything added to the composite, such as a later load or impression request,
        // is disposed at once.
        disposable.dispose()
    }

    private fun processSuccess(ads: List<Ad>, tabs: List<Tab>?) {
        try {
            // Results that arrive after the fragment is detached are dropped.
            if (view.isAdded) {
                view.hideNetworkErrorView()
                view.setLoadingIndicator(false)
                isNetworkDisabled = false

                // Only the first non-null tab list is adopted; tabs from later loads are ignored.
                if (tabList == null) tabList = tabs
                view.updateAdList(ads)
                if (!VellezoInternal.config.prepareViewHidden && !isSplashShown) {
                    // Two open NONE or NORMAL ads with call-to-action enabled and accumulable
                    // rewards of 100 and 50 give 150; completed ads and other statuses add
                    // nothing.
                    val callToAction = ads.filter {
                        !it.isCompleted &&
                                (it.adStatus == Ad.AdStatus.NONE || it.adStatus == Ad.AdStatus.NORMAL) &&
                                it.callToActionEnabled
                    }
                    var reward = 0
                    callToAction.forEach {
                        reward += it.accumulableReward
                    }
                    view.showPrepareView(reward)
                    isSplashShown = true
                }

                mPresenterImplList.values.forEach { presenterImpl ->
                    presenterImpl.loadData()
                }
            }
        } catch (e: Exception) {
            // Failures from view calls are logged and not rethrown.
            VellezoLogger.e(e.message)
        }
    }

    private fun processFailure(throwable: Throwable) {
        try {
            if (view.isAdded) {
                view.setLoadingIndicator(false)
                isNetworkDisabled = true
                VellezoInternal.offerwallListener?.onError(throwable)
                // Runs before the error view is shown, so the DNS dialog can appear on top of it.
                checkDnsError(throwable)
                view.showNetworkErrorView()
            }
        } catch (e: Exception) {
            VellezoLogger.e(e.message)
        }
    }

    // A host resolved to a loopback or unspecified address points to a DNS problem.
    private fun checkDnsError(throwable: Throwable) {
        if (isLoopbackAddress(throwable) || isAnyLocalAddress(throwable)) {
            view.showDnsErrorDialog()
        }
    }
    /**
     * Checks the cause's message for "localhost", while the check below reads the throwable's own
     * message.
     */
    private fun isLoopbackAddress(throwable: Throwable) =
        throwable.cause?.message?.contains("localhost") == true

    private fun isAnyLocalAddress(throwable: Throwable) =
        throwable.message?.contains("[::]") == true || throwable.message?.contains("0.0.0.0") == true

    private fun validationTabSlug(tabList: List<Tab>?) = tabList?.firstOrNull { it.slug == selectedTabSlug } != null

    fun sendImpression() {
        // Entries are copied and cleared before sending, so a failed request does not restore
        // them; the success, error and completion callbacks are all empty.
        val visibleItems = visibleItems.values.toList()
        this@DefaultOfwListPagerPresenter.visibleItems.clear()
        if (visibleItems.isNotEmpty()) {
            val impressionDisposable = LogicApi.impression(visibleItems).subscribe(
                {},
                {},
                {}
            )
            disposable.add(impressionDisposable)
        }
    }
}
