/*
 * Shows one tab's ads as a RecyclerView of BrandItemType rows, with an optional banner pager above
 * it that advances on its own, and reports taps and impressions. The presenter hands data to
 * loadData, which builds the row list and fills both the list adapter and the banner adapter. Row
 * and banner taps go through showDetail, which starts an Intent from VellezoUriParser or falls
 * back to ACTION_VIEW. onAttach creates the coroutine scope and the disposable container, onStart
 * and onStop start and stop banner auto-scroll, onResume and onPause subscribe and unsubscribe the
 * presenter, and onDestroy cancels the job and disposes the container. Nothing here assigns the
 * lateinit presenter, so several lifecycle steps first check that it is initialized.
 */
package co.vellezo.offerwall.ui.base.brandlist

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.VellezoUriParser
import co.vellezo.offerwall.ListType
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.data.BannerEntity
import co.vellezo.offerwall.data.BrandBannerEntity
import co.vellezo.offerwall.data.BrandItemType
import co.vellezo.offerwall.data.Tag
import co.vellezo.offerwall.data.repo.TrackingRepository
import co.vellezo.offerwall.ui.VellezoDialog
import co.vellezo.offerwall.ui.base.detail.DetailFrom
import co.vellezo.offerwall.ui.base.list.VellezoOfwBannerAdapter
import co.vellezo.offerwall.ui.base.list.OfwListContract
import co.vellezo.offerwall.ui.base.list.OfwListFragment
import co.vellezo.offerwall.utils.VellezoLogger
import co.vellezo.offerwall.utils.CornerOutlineProvider
import co.vellezo.offerwall.utils.dpToPx
import co.vellezo.offerwall.utils.setCurrentItemWithDuration
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import java.util.concurrent.TimeUnit

internal class BrandListFragment : OfwListFragment() {

	/**
	 * SupervisorJob behind listLifecycleScope: onStop cancels only its children, so the scope
	 * keeps working after a restart, while onDestroy cancels the job itself.
	 */
	private var listJob: Job? = null
	private var listLifecycleScope: CoroutineScope? = null
	private var compositionDisposable: CompositeDisposable? = null

	/**
	 * Created on first access in onViewCreated, so it captures the scope that onAttach set; a sort
	 * change stores the new sort type before asking the presenter to rebuild the data set.
	 */
	private val brandListAdapter: BrandListAdapter by lazy {
		BrandListAdapter(
			listLifecycleScope,
			{
				showDetail(viewUrl = it.viewUrl, titleBar = it.titleBar)
			}, {
				presenter.selectedSortType = it
				presenter.changeDataSet()
			}, {
				onFooterClick()
			}
		)
	}

	private var banner: ViewPager2? = null

	private lateinit var appBarLayout: AppBarLayout
	private lateinit var adListView: RecyclerView

	override fun onAttach(context: Context) {
		super.onAttach(context)

		listJob = null
		listLifecycleScope = null
		// A new container is made on each attach because onDestroy disposes the old one and sets
		// it to null.
		compositionDisposable = CompositeDisposable()

		listJob = SupervisorJob()
		listJob?.let {
			listLifecycleScope = CoroutineScope(Dispatchers.Main + it)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.vellezo_fragment_brand_list, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		appBarLayout = view.findViewById(R.id.app_bar)

		adListView = view.findViewById(R.id.adListView)

		adListView.layoutManager = object : LinearLayoutManager(requireContext(), VERTICAL, false) {
			override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
				// Speed per pixel is 10 / densityDpi ms; on a 440 dpi screen that is about 0.023
				// ms, so a 2000 px jump to the top takes around 45 ms.
				val millisecondsPerInch = 10f
				val scroller = object : LinearSmoothScroller(recyclerView?.context) {
					override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
						return millisecondsPerInch / displayMetrics.densityDpi.toFloat()
					}
				}
				scroller.targetPosition = position
				startSmoothScroll(scroller)
			}
		}
		adListView.addOnScrollListener(adListOnScrollListener)

		adListView.adapter = brandListAdapter
		// With no item animator, rows replaced by submitList appear without change animations.
		adListView.itemAnimator = null

		// The one lazy decoration instance is added only in List mode, and onDestroyView removes
		// it from the old view.
		if (VellezoInternal.config.listType == ListType.List) {
			adListView.addItemDecoration(listTypeDecoration)
		}

		banner = view.findViewById(R.id.banner)
		banner?.let {
			initBanner(it)
		}
	}

	override fun onResume() {
		super.onResume()

		// showDetail records a request in the session before leaving, and that record is cleared
		// once the fragment resumes.
		VellezoInternal.session.clear()

		if (this::presenter.isInitialized) {
			presenter.subscribe()
		}
	}

	override fun onPause() {
		super.onPause()

		if (this::presenter.isInitialized) {
			presenter.unsubscribe()
		}
	}

	override fun onStart() {
		super.onStart()

		addAutoScroll()
	}

	override fun onStop() {
		super.onStop()

		// Running coroutines are cancelled, but the SupervisorJob stays active, so
		// listLifecycleScope can still launch after onStart.
		listJob?.cancelChildren()

		clearAutoScroll()
	}

	override fun onDestroyView() {
		super.onDestroyView()

		// The callback and the scroll listener are fields that every onViewCreated registers
		// again, so they are detached from the old views here.
		banner?.unregisterOnPageChangeCallback(onBannerChangeCallback)

		adListView.removeItemDecoration(listTypeDecoration)
		adListView.removeOnScrollListener(adListOnScrollListener)
	}

	override fun onDestroy() {
		super.onDestroy()

		// Cancelling the job ends listLifecycleScope for good; only the next onAttach makes a new
		// one.
		listJob?.cancel()

		if (this::presenter.isInitialized) {
			presenter.onClear()
		}

		// After this, compositionDisposable?.add in addAutoScroll does nothing until the next
		// onAttach.
		compositionDisposable?.dispose()
		compositionDisposable = null
	}

	override fun showErrorMessage(errorResponse: VellezoError) {
		super.showErrorMessage(errorResponse)

		VellezoDialog.Builder(context).setMessage(errorResponse.message)
			.setSubmitButton("확인", null).create().show()
	}

	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)

		if (isVisibleToUser && isResumed) {
			updateImpression() //setUserVisibleHint will call before onResume, so check isResumed
		}
	}

	protected fun initBanner(banner: ViewPager2) {
		// An 8 dp corner outline clips the banner pages.
		val cornerSize = requireContext().dpToPx(8)
		banner.clipToOutline = true
		banner.outlineProvider = CornerOutlineProvider(cornerSize)

		banner.adapter = bannerAdapter

		banner.registerOnPageChangeCallback(onBannerChangeCallback)
	}

	private val bannerAdapter: VellezoOfwBannerAdapter by lazy {
		VellezoOfwBannerAdapter({ bannerEntity, infinityPosition ->
			showDetail(bannerEntity.landingUrl, null, DetailFrom.BANNER.from)
			trackBannerClick(bannerEntity.id, bannerEntity.priority, infinityPosition)
		})
	}

	/**
	 * Emits every 3 s, the first tick 3 s after subscribing, on the main thread; each subscription
	 * runs its own timer.
	 */
	private val autoScrollPublishSubject: Observable<Long> by lazy {
		PublishSubject.interval(3L, 3L, TimeUnit.SECONDS)
			.observeOn(AndroidSchedulers.mainThread())
	}

	private val onBannerChangeCallback = object : ViewPager2.OnPageChangeCallback() {

		// Dragging stops auto-advance and idle restarts it, so the next automatic move comes 3 s
		// after the user lets go.
		override fun onPageScrollStateChanged(state: Int) {
			super.onPageScrollStateChanged(state)

			when (state) {
				ViewPager2.SCROLL_STATE_IDLE -> {
					addAutoScroll()
				}
				ViewPager2.SCROLL_STATE_DRAGGING -> {
					clearAutoScroll()
				}
				else -> Unit
			}
		}
	}

	private fun addAutoScroll() {
		//캐싱 프래그먼트는 전체탭의 배너만 노출.
		if (!this::presenter.isInitialized || banner == null || presenter.tabSlug != "all") {
			return
		}

		// Only the timer subscription is ever added to this container, so a non-empty one means
		// auto-scroll is already running; repeated onStart or idle callbacks therefore add no
		// second timer.
		if ((compositionDisposable?.size() ?: 0) > 0) {
			return
		}

		compositionDisposable?.add(
			autoScrollPublishSubject.subscribe {
				banner?.let { viewPager ->
					var nextPage = viewPager.currentItem + 1
					nextPage = if (nextPage >= bannerAdapter.itemCount) 0 else nextPage

					if (viewPager.currentItem != nextPage) {
						banner?.setCurrentItemWithDuration(nextPage, 500)
					}
				}
			}
		)
	}

	private fun clearAutoScroll() {
		// clear disposes the timer but leaves the container usable, unlike dispose in onDestroy.
		compositionDisposable?.clear()
	}

	internal fun trackBannerClick(
		bannerId: Int,
		priority: Float,
		infinityPosition: Int
	) {

		// Logs a banner_click event under ad_list, with the position the banner adapter passed in.
		trackingRepository.track(
			"ad_list", "banner_click", mapOf(
				"banner_id" to bannerId,
				"banner_priority" to priority,
				"banner_position" to infinityPosition
			)
		)
	}

	override fun refresh() {
	}

	override fun reloadData() {
	}

	override fun loadData(adList: List<Ad>?, tagList: List<Tag>?, banners: List<BannerEntity>, brandAssets: BrandBannerEntity?) {
		var isBrand = false

		val items = mutableListOf<BrandItemType>()

		if (brandAssets != null) {
			isBrand = true
			items.add(BrandItemType.BrandBanner(brandAssets))
		}

		// Sums accumulableReward over ads that are not completed, have status NONE or NORMAL and
		// have call-to-action enabled; ads worth 100 (normal), 50 (completed) and 30 (disabled)
		// give 100, and a null list gives 0.
		val accReward = adList?.filter {
			it.isCompleted.not() && listOf(Ad.AdStatus.NONE, Ad.AdStatus.NORMAL).contains(it.adStatus)
				&& it.callToActionEnabled
		}?.sumOf { it.accumulableReward }

		items.add(BrandItemType.Toolbox(selectedSortType = presenter.selectedSortType, rewards = accReward ?: 0))

		// Rows are: brand banner if present, then toolbox, then either one Empty row (null or
		// empty list, no footer) or the ad rows followed by the footer.
		if (adList.isNullOrEmpty()) items.add(BrandItemType.Empty)
		else {
			items.addAll(
				adList.toBrandItemType(
					VellezoInternal.config.listType, isBrand
				) ?: emptyList()
			)

			items.add(BrandItemType.Footer)
		}

		brandListAdapter.submitList(items)

		// Brand assets or an empty banner list hide the pager; any tab other than "all" leaves its
		// visibility unchanged and submits no banners.
		if (isBrand || banners.isEmpty()) {
			banner?.visibility = View.GONE
		} else {
			//캐싱 프래그먼트는 전체탭의 배너만 노출.
			if (presenter.tabSlug == "all") {
				if (banner?.visibility == View.GONE) {
					banner?.visibility = View.VISIBLE
				}
				bannerAdapter.submitList(banners)
				// Only the first load jumps, without animation, to the adapter's infinity start
				// position; later loads keep the current page.
				if (isFirstLoadBanner) {
					isFirstLoadBanner = false
					banner?.let {
						it.setCurrentItem(bannerAdapter.getInfinityFirstPosition(), false)
					}
				}
			}
		}
	}

	private var isFirstLoadBanner = true

	/**
	 * List mode maps ads to BrandList on brand pages and to ListType otherwise; any other list
	 * type uses FeedType whatever isBrand is; a null receiver yields null.
	 */
	private fun List<Ad>?.toBrandItemType(displayListType: ListType, isBrand: Boolean) = when (displayListType) {
		ListType.List -> {
			this?.map {
				if (isBrand) BrandItemType.BrandList(it)
				else BrandItemType.ListType(it)
			}
		}
		else -> this?.map { BrandItemType.FeedType(it) }
	}

	internal fun showDetail(viewUrl: String?, titleBar: String?, from: String? = null) {
		// Stores the current tab and tag slugs in the session before the detail screen opens.
		VellezoInternal.session.openRequest(presenter.tabSlug, presenter.selectedTagSlug)
		val context = requireContext()
		val uri = Uri.parse(viewUrl)

		val intent = VellezoUriParser.process(
			context, uri
		) ?: Intent(Intent.ACTION_VIEW, Uri.parse(viewUrl))

		intent.apply {
			putExtra("title", titleBar)
			// from stays null for list rows and is the banner source for banner taps.
			putExtra("from", from)
		}

		// If no activity can handle the intent, the failure is logged and the fragment keeps
		// running.
		try {
			startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			VellezoLogger.i("Failed to open detail page")
			e.printStackTrace()
		}
	}

	private val adListOnScrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
			super.onScrollStateChanged(recyclerView, newState)
			when (newState) {
				RecyclerView.SCROLL_STATE_IDLE -> {
					// Deferred with post, so impressions are counted after this callback returns.
					recyclerView.post {
						updateImpression()
					}
					// A footer tap scrolls to the top, and the idle state at the end of that
					// scroll also expands the app bar; the flag is reset so ordinary scrolls leave
					// it alone.
					if (isFooterClick) {
						isFooterClick = false
						appBarLayout.setExpanded(true, true)
					}
				}
			}
		}
	}

	private fun updateImpression() {
		try {
			// With no children, nothing is laid out; otherwise every position from first to last
			// visible, inclusive, is checked, and only ad rows are reported. Any exception is
			// swallowed.
			if (adListView.childCount == 0) return
			val layoutManager = adListView.layoutManager as LinearLayoutManager
			val start = layoutManager.findFirstVisibleItemPosition()
			val end = layoutManager.findLastVisibleItemPosition()

			for (index in start..end) {
				when (val item = brandListAdapter.getBrandItem(index)) {
					is BrandItemType.FeedType -> {
						presenter.impression(obj = item.ad)
					}
					is BrandItemType.ListType -> {
						presenter.impression(obj = item.ad)
					}
					is BrandItemType.BrandList -> {
						presenter.impression(obj = item.ad)
					}
					else -> {}
				}
			}
		} catch (e: Exception) {
		}
	}

	override fun hideErrorView() {
	}

	override fun showErrorView() {
	}

	private val listTypeDecoration: DividerItemDecoration by lazy {
		DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
			ContextCompat.getDrawable(requireContext(), R.drawable.vellezo_ofw_list_item_divider)?.let {
				setDrawable(it)
			}
		}
	}

	override lateinit var presenter: OfwListContract.Presenter

	internal fun onFooterClick() {
		// The flag is set before scrolling, so the idle callback at the end of this scroll expands
		// the app bar.
		isFooterClick = true
		adListView.smoothScrollToPosition(0)
	}

	private var isFooterClick = false

	private val trackingRepository: TrackingRepository by lazy {
		VellezoInternal.trackingRepository
	}
}
