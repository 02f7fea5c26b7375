/*
 * Shows an offer list in a RecyclerView made of a header row with tag filters and a sort spinner,
 * ad rows and optional footer rows, with an optional banner pager that advances itself. The
 * presenter pushes data in through loadData, which fills the list adapter and the banner adapter
 * and shows or hides the error view. Row taps and contacts actions go through PublishSubjects
 * throttled to one event per second before they open a detail screen, help or a login request.
 * Lifecycle callbacks work in pairs: onResume subscribes the presenter, the subjects and the
 * banner timer, and onPause, onStop and onDestroy tear them down again. Impressions are sent to
 * the presenter for the visible rows when the list stops scrolling, when the page becomes visible
 * and when new data arrives.
 */
package co.vellezo.offerwall.ui.base.list

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import co.vellezo.offerwall.Vellezo
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.VellezoUriParser
import co.vellezo.offerwall.ListType
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.data.BrandBannerEntity
import co.vellezo.offerwall.data.Tag
import co.vellezo.offerwall.data.repo.TrackingRepository
import co.vellezo.offerwall.ui.VellezoDialog
import co.vellezo.offerwall.ui.VellezoErrorView
import co.vellezo.offerwall.ui.base.detail.DetailFrom
import co.vellezo.offerwall.utils.VellezoLogger
import co.vellezo.offerwall.utils.CornerOutlineProvider
import co.vellezo.offerwall.utils.RewardTypeManager
import co.vellezo.offerwall.utils.dpToPx
import co.vellezo.offerwall.utils.setCurrentItemWithDuration

import com.google.android.material.appbar.AppBarLayout
import com.nbt.oss.barista.tabs.ANTagItem
import com.nbt.oss.barista.tabs.ANTagListView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Open so that subclasses can change how a detail screen opens, how impressions are reported and
 * how row taps are wired.
 */
open class DefaultOfwListFragment : OfwListFragment() {
    /**
     * Set by onFooterClick and read by the scroll listener, so the app bar expands again only
     * after the scroll to the top has come to rest.
     */
    private var isFooterClick = false
    protected lateinit var mainView: ViewGroup

    protected lateinit var adListView: RecyclerView

    /**
     * Created in onCreateView, so it is null until then and callers use safe calls.
     */
    var ofwListAdapter: OfwListAdapter? = null
    /**
     * Holds the view that showErrorView added, so hideErrorView can remove it from whatever parent
     * it ended up in.
     */
    protected var errorView: VellezoErrorView? = null

    /**
     * Assigned from outside this class, which is why the lifecycle methods check isInitialized
     * before they use it.
     */
    override lateinit var presenter: OfwListContract.Presenter

    private lateinit var appBarLayout: AppBarLayout
    /**
     * Holds only the banner auto-scroll subscription, and its size tells addAutoScroll whether a
     * timer is already running. It is created in onAttach and disposed and nulled in onDestroy, so
     * after that every ?. call on it does nothing.
     */
    private var compositionDisposable: CompositeDisposable? = null
    /**
     * Item rows push their Ad here on click, and initPublishSubject turns each push into a detail
     * screen.
     */
    protected val openDetailButtonSubject: PublishSubject<Ad> = PublishSubject.create()
    /**
     * Pushes here run the contacts action in initContactsButtonSubject; the emitted Long itself is
     * never read.
     */
    protected val contactsButtonSubject: PublishSubject<Long> = PublishSubject.create()
    /**
     * Holds the two subject subscriptions. It is cleared on every pause and filled again on every
     * resume, so pushes made while paused are lost.
     */
    protected val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new container on each attach gives a fragment that is attached again after onDestroy a
        // live container for its auto-scroll timer.
        compositionDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mainView = inflater.inflate(R.layout.vellezo_fragment_ofw_list, container, false) as ViewGroup
        adListView = mainView.findViewById<View>(R.id.adListView) as RecyclerView
        adListView.layoutManager =
            OfwLayoutManager(requireContext())
        // Registered here and removed in onDestroyView, so each view has its listener only once.
        adListView.addOnScrollListener(adListOnScrollListener)
        // Each created view gets a new adapter, and onDestroyView detaches the old one.
        ofwListAdapter = OfwListAdapter()
        adListView.adapter = ofwListAdapter

        return mainView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appBarLayout = view.findViewById(R.id.app_bar)
        // The banner is optional in the layout; when it is missing, every banner step is skipped
        // through null checks.
        banner = view.findViewById(R.id.banner)
        banner?.let { initBanner(banner = it) }
    }

    /**
     * Makes sure the pager jumps to the adapter's infinity start position only on the first
     * non-empty banner load, so later reloads keep the page the user was on.
     */
    private var isFirstLoadBanner = true
    protected var banner: ViewPager2? = null

    protected fun initBanner(banner: ViewPager2) {
        // Rounds the pager corners with an outline radius of 8dp converted to pixels.
        val radius = requireContext().dpToPx(8)
        banner.clipToOutline = true
        banner.outlineProvider = CornerOutlineProvider(radius)
        banner.adapter = bannerAdapter
        banner.registerOnPageChangeCallback(onBannerChangeCallback)
    }

    /**
     * Lazy, so one adapter is kept across view recreation and initBanner attaches it to each new
     * pager. A click opens the entity's landingUrl marked as coming from the banner, then records
     * the click with its id, priority and adapter position.
     */
    private val bannerAdapter: VellezoOfwBannerAdapter by lazy {
        VellezoOfwBannerAdapter { entity, position ->
            showDetail(entity.landingUrl, null, DetailFrom.BANNER.from)
            trackBannerClick(entity.id, entity.priority, position)
        }
    }

    /**
     * Emits every INTERVAL_AUTO_SCROLL seconds, first after the same delay, and is observed on the
     * main thread. Each subscribe starts its own timer.
     */
    private val autoScrollPublishSubject: Observable<Long> by lazy {
        Observable.interval(INTERVAL_AUTO_SCROLL, INTERVAL_AUTO_SCROLL, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
    }
    /**
     * Starts the timer only when the presenter is set, a banner exists, the tab slug is "all" and
     * no timer is in the container yet. The size check stops onResume and the idle callback from
     * stacking timers.
     */
    private fun addAutoScroll() {
        if (!this::presenter.isInitialized) return
        if (banner == null) return
        if (presenter.tabSlug != "all") return
        if ((compositionDisposable?.size() ?: 0) > 0) return

        compositionDisposable?.add(
            autoScrollPublishSubject.subscribe {
                banner?.let { pager ->
                    val position = pager.currentItem.plus(1).let {
                        if (it >= bannerAdapter.itemCount) 0 else it
                    }
                    if (pager.currentItem != position) {
                        banner?.setCurrentItemWithDuration(position, 500L)
                    }
                }
            }
        )
    }

    /**
     * clear() disposes the running timer but keeps the container usable, so addAutoScroll can add
     * a new timer later.
     */
    private fun clearAutoScroll() {
        compositionDisposable?.clear()
    }

    /**
     * Stops the timer while the user drags and starts it again when the pager comes to rest, so
     * the timer does not work against a manual swipe. The settling state changes nothing.
     */
    private val onBannerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> addAutoScroll()
                ViewPager2.SCROLL_STATE_DRAGGING -> clearAutoScroll()
            }
        }
    }

    /**
     * Shows the error's message in a dialog whose only button just closes it.
     */
    override fun showErrorMessage(errorResponse: VellezoError) {
        VellezoDialog.Builder(context)
            .setMessage(errorResponse.message)
            .setSubmitButton("확인", null)
            .create().show()
    }

    /**
     * Reports impressions when the page becomes visible to the user, but only if the fragment is
     * already resumed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            updateImpression()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears session state before the presenter subscribes again; showDetail writes the open
        // request into the same session.
        VellezoInternal.session.clear()
        if (this::presenter.isInitialized) presenter.subscribe()
        // The subject subscriptions are added again here because onPause cleared them.
        initPublishSubject()
        initContactsButtonSubject()
        addAutoScroll()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the subscribe call in onResume.
        if (this::presenter.isInitialized) presenter.unsubscribe()
        disposables.clear()
    }

    override fun onStop() {
        super.onStop()
        // The timer stops in onStop rather than onPause, so it keeps running while the fragment is
        // paused but still started.
        clearAutoScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the callback, the scroll listener and the adapter frees the old view
        // hierarchy, while the lazy banner adapter is kept for the next view.
        banner?.unregisterOnPageChangeCallback(onBannerChangeCallback)
        adListView.removeOnScrollListener(adListOnScrollListener)
        adListView.adapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final presenter cleanup, followed by disposing the auto-scroll container for good.
        if (this::presenter.isInitialized) presenter.onClear()
        compositionDisposable?.dispose()
        compositionDisposable = null
    }

    /**
     * The default action opens the ad's viewUrl with its titleBar as the title and no from value.
     * throttleFirst drops any further tap within one second of a tap that went through.
     */
    open fun initPublishSubject() {
        disposables.add(openDetailButtonSubject
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { ad -> showDetail(ad.viewUrl, ad.titleBar) }
        )
    }

    /**
     * When a uid is set, help opens directly. Otherwise, if a listener is registered, a
     * ContactsLoginListener is installed and login is requested from the activity. With neither,
     * the push does nothing.
     */
    private fun initContactsButtonSubject() {
        disposables.add(
            contactsButtonSubject
                .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    if (Vellezo.uid != null) {
                        VellezoInternal.showHelp()
                        return@subscribe
                    }
                    Vellezo.offerwallListener?.let { listener ->
                        Vellezo.loginListener = ContactsLoginListener()
                        listener.requestLogin(requireActivity())
                    }
                }
        )
    }

    /**
     * Returns early when the fragment is detached. It records the current tab and tag in the
     * session, asks the URI parser for an intent and falls back to a plain ACTION_VIEW intent for
     * the same URL when the parser returns null. Both paths get the title and from extras. If no
     * activity can handle the intent, the error is logged and dropped.
     */
    open fun showDetail(viewUrl: String?, titleBar: String?, from: String? = null) {
        val context = this.context ?: return
        VellezoInternal.session.openRequest(presenter.tabSlug, presenter.selectedTagSlug)
        var uri: Uri? = Uri.parse(viewUrl)
        var intent = VellezoUriParser.process(context, uri!!)
        if (intent == null) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewUrl))
        }
        intent.putExtra("title", titleBar)
        intent.putExtra("from", from)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            VellezoLogger.i("Failed to open detail page")
            e.printStackTrace()
        }
    }

    /**
     * Removes any earlier error view first, so only one is attached. The view class comes from
     * configuration and is built by reflection through a constructor that takes a Context, so that
     * class must have one.
     */
    override fun showErrorView() {
        hideErrorView()
        val ctx = context ?: return
        errorView = VellezoInternal.errorView.getDeclaredConstructor(Context::class.java).newInstance(ctx)
        // If the layout has no backgroundView, the new error view is created but stays detached.
        mainView.findViewById<ViewGroup>(R.id.backgroundView)?.addView(errorView)
    }

    /**
     * Removes the view from its current parent, then forgets it.
     */
    override fun hideErrorView() {
        if (errorView != null) {
            val parentView: ViewGroup = errorView!!.parent as ViewGroup
            parentView.removeView(errorView)
        }
        errorView = null
    }

    /**
     * Walks the visible positions from the layout manager and maps each through getItem, so header
     * and footer positions give null and are skipped. Example: with visible positions 0 to 4 and
     * one header row, dataSet indices 0 to 3 are reported. Any exception, such as a failed cast of
     * the layout manager, is swallowed, and an empty list returns early.
     */
    open fun updateImpression() {
        try {
            if (adListView.childCount <= 0) return
            val manager = adListView.layoutManager
            val layoutManager = manager as LinearLayoutManager
            val start = layoutManager.findFirstVisibleItemPosition()
            val end = layoutManager.findLastVisibleItemPosition()
            var i = start
            while (i <= end) {
                val ad = ofwListAdapter?.getItem(i)
                if (ad != null) {
                    presenter.impression(ad)
                }
                i++
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun loadData(
        adList: List<Ad>?,
        tagList: List<Tag>?,
        banners: List<BannerEntity>,
        brandAssets: BrandBannerEntity?,
    ) {
        ofwListAdapter?.setData(adList, tagList)
        // An empty list shows the error view. A null list leaves dataSet null, the comparison
        // gives false, and the error view is hidden.
        if (ofwListAdapter?.dataSet?.isEmpty() == true) {
            showErrorView()
        } else {
            hideErrorView()
        }
        if (userVisibleHint) {
            updateImpression()
        }

        // Banners are shown only on the "all" tab. On other tabs a non-empty banner list leaves
        // the pager as it is, and an empty list hides the pager on any tab.
        if (banners.isNotEmpty()) {
            if (presenter.tabSlug == "all") {
                banner?.let {
                    if (it.visibility == View.GONE) {
                        it.visibility = View.VISIBLE
                    }
                }
                bannerAdapter.submitList(banners)
                if (isFirstLoadBanner) {
                    isFirstLoadBanner = false
                    // Jumps without animation, once per fragment instance.
                    banner?.setCurrentItem(bannerAdapter.getInfinityFirstPosition(), false)
                }
            }
        } else {
            banner?.visibility = View.GONE
        }
    }

    override fun reloadData() {
    }

    /**
     * Rebinds every row from the current data without replacing any of it.
     */
    override fun refresh() {
        ofwListAdapter?.notifyDataSetChanged()
    }

    /**
     * When the list comes to rest, impressions are reported in a posted call so they run after the
     * pending layout. A footer tap is then turned into one app bar expansion.
     */
    private val adListOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.post { updateImpression() }

                if (isFooterClick) {
                    isFooterClick = false
                    appBarLayout.setExpanded(true, true)
                }
            }
        }
    }

    /**
     * Positions run as headerItemCount header rows (1 by default), then one row per dataSet entry,
     * then footerItemCount footer rows (0 by default). The TYPE_ constants are the view type
     * codes.
     */
    open inner class OfwListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        protected val TYPE_HEADER = 0

        open var footerItemCount = 0
        open var headerItemCount = 1
        var headerView: View? = null

        open var tagList: List<Tag>? = null
        open var dataSet: List<Ad>? = null

        protected val TYPE_FOOTER = 1
        protected val TYPE_ITEM = 2

        /**
         * Example: with one header, position 3 gives dataSet[2], position 0 gives index -1 and
         * null, and a position past the end also gives null.
         */
        fun getItem(position: Int): Ad? {
            val mPosition = position - headerItemCount
            return dataSet?.getOrNull(mPosition)
        }

        /**
         * Replaces both lists and redraws every row.
         */
        open fun setData(list: List<Ad>?, tagList: List<Tag>?) {
            dataSet = list
            this.tagList = tagList
            notifyDataSetChanged()
        }

        /**
         * The header reads tags and the selected tag from the presenter rather than from this
         * adapter's tagList, then wires the tag and sort listeners. The inflated view is kept in
         * headerView.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val v: View?

            if (viewType == TYPE_HEADER) {
                v = layoutInflater.inflate(R.layout.vellezo_ofw_listview_header, parent, false)
                // TODO: remove duplicated code
                val tagListView = v.findViewById<ANTagListView>(R.id.tagListView)
                val btnSortView = v.findViewById<Spinner>(R.id.btn_sort);
                // TODO: remove duplicated code
                tagListView?.removeAllTabBarItems()
                for (tag in presenter.tagList.orEmpty()) {
                    val item = ANTagItem(tag.name, tag.slug)
                    if (presenter.selectedTagSlug == tag.slug) {
                        tagListView?.setSelectedItem(item)
                    }
                    tagListView?.addTabBarItem(item)
                }
                tagListView?.addOnTagSelectedListener(TagSelectedListener(this@DefaultOfwListFragment))
                // Spinner entries follow the declaration order of Ad.SortType, and the selection
                // index is selectedSortType.value, so that value has to match the type's index in
                // values().
                val sortTypes = Ad.SortType.values()
                val sortList = ArrayList<String>(sortTypes.size)
                sortTypes.forEach {
                    sortList.add(it.parsedName)
                }

                // TODO: remove duplicated code
                val sortAdpater = ArrayAdapter<String>(v.context, R.layout.vellezo_spinner, sortList);
                sortAdpater.setDropDownViewResource(R.layout.adsion_spinner_dropdown_item)
                btnSortView?.adapter = sortAdpater;
                btnSortView?.setSelection(presenter.selectedSortType.value)
                btnSortView?.onItemSelectedListener = SortItemSelectedListener(this@DefaultOfwListFragment)
                // TODO: remove duplicated code
                tagListView?.removeAllTabBarItems()
                for (tag in presenter.tagList.orEmpty()) {
                    val item = ANTagItem(tag.name, tag.slug)
                    if (presenter.selectedTagSlug == tag.slug) {
                        tagListView?.setSelectedItem(item)
                    }
                    tagListView?.addTabBarItem(item)
                }
                btnSortView?.setSelection(presenter.selectedSortType.value)
                headerView = v

                return HeaderViewHolder(headerView!!)
            }

            // Footer and item rows use the parent's context for inflation.
            if (viewType == TYPE_FOOTER) {
                v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.offerwall_listview_footer, parent, false)
                return FooterViewHolder(v!!)
            }

            v = LayoutInflater.from(parent.context)
                .inflate(R.layout.offerwall_list_item, parent, false)
            return ItemViewHolder(v!!)
        }

        /**
         * Header holders read presenter state again on every bind. Item rows get the dataSet entry
         * at position minus one, and a missing entry binds null, which leaves the row cleared.
         */
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            (holder as? HeaderViewHolder)?.bind()
            (holder as? ItemViewHolder)?.bind(dataSet?.getOrNull(position - 1))
        }

        /**
         * Stops the countdown timer of a recycled row, so a row that is off screen does not keep
         * ticking.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            (holder as? ItemViewHolder)?.stopNextparticipateUpdater()
        }

        /**
         * Example: 10 ads with 1 header and 0 footers give 11. With no ads but a non-empty tag
         * list, only the header is shown, so the filters stay reachable. With neither, the count
         * is 0.
         */
        override fun getItemCount(): Int {
            val dataSize: Int = dataSet?.size ?: 0

            return if (dataSize > 0) {
                dataSize + headerItemCount + footerItemCount
            } else {
                if (tagList != null && tagList!!.size > 0) headerItemCount else 0
            }
        }

        /**
         * The header check comes first. With 10 ads and 1 footer the count is 12, so position 11
         * is the footer. With 0 footers no position is a footer.
         */
        override fun getItemViewType(position: Int): Int {
            if (position < headerItemCount) {
                return TYPE_HEADER
            }
            return if (position >= itemCount - footerItemCount) {
                TYPE_FOOTER
            } else {
                TYPE_ITEM
            }
        }
    }

    /**
     * Rebuilds the tag bar on each bind and restores the toggle's open state and the sort
     * selection from the presenter.
     */
    private inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tagListView = view.findViewById<ANTagListView>(R.id.tagListView)
        private val btnSort = view.findViewById<Spinner>(R.id.btn_sort);

        fun bind() {
            if (view == null) return
            // TODO: remove duplicated code
            tagListView?.removeAllTabBarItems()
            val tagList = presenter.tagList
            if (tagList != null) {
                for (tag in tagList) {
                    val item = ANTagItem(tag.name, tag.slug)
                    if (presenter.selectedTagSlug == tag.slug) {
                        tagListView?.setSelectedItem(item)
                    }
                    tagListView?.addTabBarItem(item)
                }
            }
            tagListView?.toggleButton?.isChecked = presenter.tagListIsOpen
            btnSort?.setSelection(presenter.selectedSortType.value)
        }
    }

    /**
     * Fills one ad row. When the call-to-action text holds time placeholders, a one-second timer
     * keeps the countdown up to date.
     */
    open inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val lblTitle: TextView? = view.findViewById(R.id.lbl_title)
        private val lblSubtitle: TextView? = view.findViewById(R.id.lbl_subtitle)
        private val btnCallToAction: Button? = view.findViewById(R.id.btn_call_to_action)
        private val ivNewMark: ImageView? = view.findViewById(R.id.iv_mark_new)
        private val imageIcon: ImageView? = view.findViewById(R.id.image_icon);
        private var ad: Ad? = null
        private var nextParticipateTimeUpdater: Disposable? = null

        /**
         * Clears the row first, so a recycled row never shows the previous ad's text, new mark or
         * timer. A null ad leaves the row cleared.
         */
        fun bind(ad: Ad?) {
            clear()

            if (ad == null) return
            this.ad = ad
            itemView.setOnClickListener {
                openDetailButtonSubject.onNext(ad)
            }
            lblTitle?.let {
                it.text = Html.fromHtml(ad.title)
                if (ad.isNew) {
                    showNewMark()
                } else {
                    hideNewMark()
                }
            }

            ad.subtitle?.let { lblSubtitle?.text = Html.fromHtml(it) }

            val rewardTypeName = RewardTypeManager.getRewardTypeWithId(ad.rewardTypeId)?.name ?: ""

            btnCallToAction?.apply {
                text = ad.callToAction

                // A disabled call-to-action gets the disabled background and text color; the
                // button itself stays clickable.
                if (!ad.callToActionEnabled) {
                    setBackgroundResource(R.drawable.vellezo_ofw_default_base_button_disable)
                    setTextColor(this@DefaultOfwListFragment.resources.getColor(R.color.colorVellezoButtonDisableText))
                } else {
                    setBackgroundResource(R.drawable.vellezo_ofw_default_base_button_enable)
                    setTextColor(this@DefaultOfwListFragment.resources.getColor(R.color.colorVellezoButtonEnableText))
                }
                setTypeface(typeface, Typeface.BOLD)

                // && binds tighter than ||, so each placeholder counts only together with its own
                // non-zero timestamp. In that case the weight drops to normal because the spans
                // set the bold part.
                if (ad.nextParticipateAt != 0L && ad.callToAction!!.contains("{NEXT_PARTICIPATE_TIME}") ||
                    ad.delayCompleteAt != 0L && ad.callToAction!!.contains("{DELAY_COMPLETE_TIME}")
                ) {
                    setTypeface(typeface, Typeface.NORMAL)
                    updateNextParticipateText(ad)
                    startNextParticipateUpdater()
                }
            }
        }

        private fun showNewMark() {
            ivNewMark?.apply { visibility = View.VISIBLE }
        }

        private fun hideNewMark() {
            ivNewMark?.apply { visibility = View.GONE }
        }

        /**
         * Disposes any running timer first, so a row never runs two timers, and captures the
         * current ad for the ticks.
         */
        fun startNextParticipateUpdater() {
            if (nextParticipateTimeUpdater?.isDisposed == false) {
                nextParticipateTimeUpdater?.dispose()
            }
            ad?.let { currentAd ->
                nextParticipateTimeUpdater =
                    Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .subscribe {
                            updateNextParticipateText(ad = currentAd)
                        }
            }
        }

        /**
         * Replaces each placeholder with the remaining time as hh:mm:ss, measured against server
         * time and clamped at zero. Example: 3,725,000 ms left is 3725 s, which gives 01:02:05.
         * The List list type turns newlines into spaces. When no placeholder is replaced, the
         * label is left unchanged.
         */
        fun updateNextParticipateText(ad: Ad) {
            btnCallToAction?.let { label ->
                var text = ad.callToAction ?: ""
                if (VellezoInternal.config.listType == ListType.List) {
                    text = text.replace("\n", " ")
                }
                var timeStr: String? = null
                if (ad.nextParticipateAt != 0L && text.contains("{NEXT_PARTICIPATE_TIME}")) {
                    var timeout = ((ad.nextParticipateAt - Vellezo.serverTime) / 1000)
                    if (timeout < 0) timeout = 0
                    timeStr = String.format(
                        "%02d:%02d:%02d",
                        timeout / 3600,
                        (timeout % 3600 / 60),
                        timeout % 60
                    )
                    text = text.replace("{NEXT_PARTICIPATE_TIME}", timeStr)
                }
                if (ad.delayCompleteAt != 0L && text.contains("{DELAY_COMPLETE_TIME}")) {
                    var timeout = ((ad.delayCompleteAt - Vellezo.serverTime) / 1000)
                    if (timeout < 0) timeout = 0
                    timeStr = String.format(
                        "%02d:%02d:%02d",
                        timeout / 3600,
                        (timeout % 3600 / 60),
                        timeout % 60
                    )
                    text = text.replace("{DELAY_COMPLETE_TIME}", timeStr)
                }
                // Text before the time is bold at 14sp and the time is regular at 12sp. When both
                // placeholders are present, timeStr holds the delay value, so the spans are
                // anchored at its first occurrence.
                timeStr?.let { timeStr ->
                    val spannable = SpannableString(text)
                    val bold = StyleSpan(Typeface.BOLD)
                    val regular = StyleSpan(Typeface.NORMAL)
                    val boldSize = AbsoluteSizeSpan(14, true)
                    val regularSize = AbsoluteSizeSpan(12, true)
                    spannable.setSpan(boldSize, 0, text.indexOf(timeStr), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannable.setSpan(bold, 0, text.indexOf(timeStr), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannable.setSpan(regularSize, text.indexOf(timeStr), text.indexOf(timeStr) + timeStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannable.setSpan(regular, text.indexOf(timeStr), text.indexOf(timeStr) + timeStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    label.text = spannable
                }
            }
        }

        fun stopNextparticipateUpdater() {
            nextParticipateTimeUpdater?.dispose()
            nextParticipateTimeUpdater = null
        }

        /**
         * Resets the title, subtitle, icon, new mark and timer. The call-to-action button is left
         * as it is and is rewritten by bind whenever an ad is present.
         */
        fun clear() {
            stopNextparticipateUpdater()
            lblTitle?.let {
                it.text = ""
            }
            lblSubtitle?.let {
                it.text = ""
            }
            imageIcon?.let {
                it.setImageResource(android.R.color.transparent)
            }
            hideNewMark()
        }
    }

    private inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvDescription: TextView = view.findViewById(R.id.tv_description)
        init {
            // The support description is set once, when the holder is created.
            tvDescription.text = VellezoInternal.defaultSupportDescription
        }
    }

    /**
     * Sets the flag before the smooth scroll to the top, so the scroll listener expands the app
     * bar once the scroll comes to rest.
     */
    protected fun onFooterClick() {
        isFooterClick = true
        adListView.smoothScrollToPosition(0)
    }

    /**
     * Resolved on the first banner click.
     */
    private val trackingRepository: TrackingRepository by lazy {
        VellezoInternal.trackingRepository
    }

    /**
     * Sends a "banner_click" event under "ad_list" with the banner's id, priority and position.
     */
    protected fun trackBannerClick(bannerId: Int, priority: Float, position: Int) {
        trackingRepository.track(
            "ad_list",
            "banner_click",
            mapOf(
                "banner_id" to bannerId,
                "banner_priority" to priority,
                "banner_position" to position,
            )
        )
    }

    companion object {
        /**
         * In seconds, used both as the first delay and as the period of the banner timer.
         */
        const val INTERVAL_AUTO_SCROLL = 3L
    }
}
