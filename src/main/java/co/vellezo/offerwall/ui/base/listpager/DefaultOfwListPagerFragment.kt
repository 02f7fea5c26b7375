/*
 * Shows offers as tabbed pages: a ViewPager whose page fragments come from the presenter, kept in
 * step with an ANTabBar in both directions. The presenter is built on the first resume, subscribed
 * in onResume and unsubscribed in onPause, and it calls back into the view methods here to push
 * tab lists, popups, a prepare overlay and network-error views. The popup sheet and the prepare
 * overlay are each shown at most once, and hiding the overlay asks the presenter for popups.
 * Contacts-button events are throttled and open help, first asking the host app for a login when
 * no uid is set.
 */
package co.vellezo.offerwall.ui.base.listpager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import co.vellezo.offerwall.Vellezo
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.LoginListener
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.data.PopupEntity
import co.vellezo.offerwall.data.Tab
import co.vellezo.offerwall.ui.VellezoDialog
import co.vellezo.offerwall.ui.VellezoErrorView
import co.vellezo.offerwall.ui.VellezoNetworkErrorView
import co.vellezo.offerwall.ui.DefaultPrepareView
import co.vellezo.offerwall.ui.popup.VellezoOfwPopupBottomSheet
import co.vellezo.offerwall.utils.VellezoLogger
import co.vellezo.offerwall.utils.showAllowingStateLoss
import co.vellezo.offerwall.utils.RewardTypeManager

import com.nbt.oss.barista.tabs.ANTabBar
import com.nbt.oss.barista.tabs.ANTabBarItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

open class DefaultOfwListPagerFragment : OfwListPagerFragment() {
    /**
     * Set true the first time showPrepareView runs, which blocks any further overlays;
     * onViewCreated also copies it into isPopupShown.
     */
    override var isSplashShown = false
    override lateinit var presenter: OfwListPagerContract.Presenter
    protected var networkErrorView: VellezoNetworkErrorView? = null
    protected var errorView: VellezoErrorView? = null
    protected lateinit var mainView: ViewGroup
    protected lateinit var viewPager: ViewPager
    protected lateinit var tabBar: ANTabBar
    /**
     * The emitted Long is never read; events only have an effect between onResume and onPause,
     * when a subscription exists.
     */
    protected val contactsButtonSubject = PublishSubject.create<Long>()
    protected val disposables = CompositeDisposable()
    protected lateinit var pagerAdapter: OfwListPagerAdapter
    /**
     * Once true, showPopup returns early, so the bottom sheet is shown at most once for this view.
     */
    private var isPopupShown = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.vellezo_fragment_ofw_list_pager, container, false) as ViewGroup
        mainView = view
        // View Pager
        viewPager = view.findViewById(R.id.pager)
        pagerAdapter = OfwListPagerAdapter(childFragmentManager)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) = Unit
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) = Unit
            // Mirrors swipes into the tab bar: it selects the matching tab and scrolls it to the
            // centre.
            override fun onPageSelected(position: Int) {
                val item = tabBar.getTabAt(position)
                tabBar.selectedItem = item
                tabBar.scrollToCenter(position)
            }
        })
        // Tab Bar
        tabBar = view.findViewById(R.id.tabBar)
        tabBar.addOnTabSelectedListener(object : ANTabBar.OnANTabSelectedListener {
            override fun onTabSelected(tab: ANTabBarItem) {
                val position = tabBar.getIndexAt(tab)
                // Passing false jumps to the page without smooth scrolling.
                viewPager.setCurrentItem(position, false)
            }

            override fun onTabReselected(tab: ANTabBarItem) = Unit
            override fun onTabUnselected(tab: ANTabBarItem) = Unit
        })
        tabBar.setupWithViewPager(viewPager)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the prepare overlay was already shown before this view was created, popups stay
        // suppressed for this view.
        isPopupShown = isSplashShown
    }

    override fun onResume() {
        super.onResume()
        // Prepare Presenter
        if (!this::presenter.isInitialized) {
            // Built lazily on the first resume and passed the application context rather than the
            // activity.
            presenter = DefaultOfwListPagerPresenter(
                VellezoInternal.repository,
                this,
                requireActivity().applicationContext
            )
        }
        presenter.subscribe()
        // Runs on every resume; onPause clears disposables, so only one subscription is active at
        // a time.
        initContactsButtonSubject()
    }

    override fun onPause() {
        super.onPause()
        // Clear Presenter
        if (!this::presenter.isInitialized) {
            presenter = DefaultOfwListPagerPresenter(
                VellezoInternal.repository,
                this,
                requireActivity().applicationContext
            )
        }
        presenter.unsubscribe()
        // Drops the contacts-button subscription, so taps while paused are ignored.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the same tag as showPopup to find the sheet and dismiss it before the view is torn
        // down.
        childFragmentManager.findFragmentByTag("vellezoOfwPopupBottomSheet")?.also {
            (it as? VellezoOfwPopupBottomSheet)?.dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        // Drops the login callback that the contacts flow may have stored globally.
        Vellezo.loginListener = null
        super.onDestroy()
        if (this::presenter.isInitialized) {
            presenter.onClear()
        }
    }

    private fun initContactsButtonSubject() {
        disposables.add(
            contactsButtonSubject
                .throttleFirst(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    if (Vellezo.uid != null) {
                        VellezoInternal.showHelp()
                    } else {
                        // If the host has set no offerwallListener, the tap does nothing.
                        Vellezo.offerwallListener?.let { listener ->
                            Vellezo.loginListener = object : LoginListener {
                                override fun success() {
                                    VellezoInternal.showHelp()
                                }
                            }
                            listener.requestLogin(requireActivity())
                        }
                    }
                }
        )
    }

    override fun updateAdList(adList: List<Ad>) {
        // Do Nothing
    }

    override fun updateImpression() {
        // Do Nothing
    }

    /**
     * Rebuilds the tabs from presenter state, clearing the old items first; it selects the tab
     * whose slug equals presenter.selectedTabSlug but does not move the pager.
     */
    fun updateTabList() {
        tabBar.removeAllTabBarItems()
        presenter.tabList?.forEachIndexed { _, tab ->
            val item = ANTabBarItem(tab.name, tab.slug)
            if (tab.slug == presenter.selectedTabSlug) {
                tabBar.selectedItem = item
            }
            tabBar.addTabBarItem(item)
        }
        pagerAdapter.setData(presenter.tabList)
    }

    override fun updateTabList(tabList: List<Tab>?, tabSlug: String) {
        // Stays 0 when the list is null or no slug matches; with tabs a, b, c and slug "b", the
        // loop sets it to 1.
        var selectedIndex = 0
        tabList?.forEachIndexed { index, tab ->
            val item = ANTabBarItem(tab.name, tab.slug)
            if (tab.slug == tabSlug) {
                selectedIndex = index
                tabBar.selectedItem = item
            }
            // Unlike the no-argument overload, existing tab items are not removed first.
            tabBar.addTabBarItem(item)
        }
        // A null list gives the adapter a count of 0.
        pagerAdapter.setData(tabList)
        viewPager.setCurrentItem(selectedIndex, false)
    }

    override fun showPopup(popups: List<PopupEntity>) {
        if (isPopupShown) {
            return
        }
        if (popups.isEmpty()) {
            return
        }
        if (!isAdded) {
            return
        }
        // The flag is set before the sheet is shown, so repeated calls cannot stack sheets.
        isPopupShown = true
        VellezoOfwPopupBottomSheet.newInstance(popups).showAllowingStateLoss(
            childFragmentManager,
            "vellezoOfwPopupBottomSheet"
        )
    }

    override fun showDnsErrorDialog() {
        val message = getString(R.string.vellezo_ofw_dns_error_message)
        // The dialog cannot be cancelled; the submit button has no listener.
        val dialog = VellezoDialog.Builder(requireContext())
            .setMessage(message)
            .setSubmitButton("확인", null)
            .setCancelable(false)
            .create()
        dialog.show()
    }

    override fun showPrepareView(points: Int) {
        if (isSplashShown) {
            return
        }
        isSplashShown = true
        context?.also {
            // The configured class is created by reflection and must have a public constructor
            // that takes a Context, or newInstance throws.
            val prepareView = VellezoInternal.config.prepareViewClass.getDeclaredConstructor(
                Context::class.java
            ).newInstance(it)
            prepareView.onPrepareViewHide = {
                presenter.showPopup()
            }
            rootView.addView(prepareView)
            val topReward = RewardTypeManager.getTopPriorityRewardType()
            // When no reward type is returned, null name and unit are passed along with the
            // points.
            prepareView.setAvailableReward(topReward?.name, topReward?.unit, points)
            (prepareView as? DefaultPrepareView)?.startAnim()
            // Animate
            prepareView.alpha = 0f
            // A fade-in from alpha 0 to 1 over 400 ms, after a 50 ms delay.
            prepareView.animate()
                .setInterpolator(AccelerateInterpolator())
                .alpha(1f)
                .setStartDelay(50L)
                .setDuration(400L)
        }
    }


    override fun showErrorMessage(errorResponse: VellezoError) = Unit

    override fun showNetworkErrorView() {
        // Removes any earlier error view so that at most one is attached.
        hideNetworkErrorView()
        context?.let { context ->
            val prepareView =
                VellezoInternal.networkErrorView.getDeclaredConstructor(
                    Context::class.java
                ).newInstance(context)
            prepareView.setOnRetryListener(object : VellezoNetworkErrorView.OnRetryListener {
                override fun onRetry() {
                    VellezoLogger.i("retry ")
                    // Retry only reloads; the error view stays until hideNetworkErrorView is
                    // called.
                    presenter.loadData()
                }
            })
            networkErrorView = prepareView
            // The view is added to the fragment view's parent as an overlay; if there is no view
            // or parent, it is kept in the field but not shown.
            view?.parent?.let {
                (it as ViewGroup).addView(prepareView)
            }
        }
    }

    override fun hideNetworkErrorView() {
        networkErrorView?.also { prepareE ->
            prepareE.parent?.let {
                (it as ViewGroup).removeView(prepareE)
            }
        }
        // The field is cleared even when the view was never attached.
        networkErrorView = null
    }

    override fun reloadData() {
        // The adapter is refreshed without changing its dataSet.
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Uses the child fragment manager; the page count comes from dataSet, and each page's fragment
     * is requested from the presenter by position.
     */
    inner class OfwListPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        var dataSet: List<Tab>? = null

        fun setData(data: List<Tab>?) {
            dataSet = data
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            // A null tab list gives an empty pager.
            return dataSet?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            return presenter.getOfwListView(position)
        }
    }
}
