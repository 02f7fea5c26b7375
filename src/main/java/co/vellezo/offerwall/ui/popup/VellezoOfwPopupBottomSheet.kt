/*
 * Shows a list of popups in a bottom sheet as a rounded pager that advances on its own. The list
 * arrives through fragment arguments built by newInstance, is submitted to the adapter in
 * onViewCreated, and the pager starts at the adapter's infinity first position. A timer ticks on
 * the main thread while the sheet is resumed, stops on a drag or in onStop, and starts again when
 * the pager settles; one CompositeDisposable holds the timer throughout. Tapping a popup opens its
 * landing URL and sends a click event, while the page callback keeps the position indicator
 * current.
 */
package co.vellezo.offerwall.ui.popup

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.VellezoUriParser
import co.vellezo.offerwall.PreferenceManager
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.PopupEntity
import co.vellezo.offerwall.data.repo.TrackingRepository
import co.vellezo.offerwall.ui.base.detail.DetailFrom
import co.vellezo.offerwall.utils.VellezoLogger
import co.vellezo.offerwall.utils.CornerOutlineProvider
import co.vellezo.offerwall.utils.dpToPx
import co.vellezo.offerwall.utils.getParcelableArrayListAsClass
import co.vellezo.offerwall.utils.setCurrentItemWithDuration

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

internal class VellezoOfwPopupBottomSheet : BottomSheetDialogFragment() {

    private lateinit var indicator: AppCompatTextView

    private lateinit var pager: ViewPager2

    private val trackingRepository: TrackingRepository by lazy { VellezoInternal.trackingRepository }
    /**
     * Each tap opens the landing page first and then logs the click with the popup's id, priority
     * and adapter position.
     */
    private val popupAdapter = VellezoOfwPopupAdapter { popup, position ->
        showDetail(popup.landingUrl)
        trackPopupClick(popup.id, popup.priority, position)
    }
    /**
     * This is read lazily from the arguments, so it is null when no arguments were set.
     */
    private val popups: List<PopupEntity>? by lazy {
        arguments?.getParcelableArrayListAsClass(KEY_POPUPS, PopupEntity::class.java)
    }

    /**
     * It holds at most one auto-scroll subscription, because addAutoScroll checks its size.
     * clear() stops the ticks but leaves it reusable, while dispose() in onDestroy ends it for
     * good.
     */
    private val compositionDisposable = CompositeDisposable()

    // Ticks periodically to advance the pager while auto scrolling is active
    private val autoScrollPublishSubject: Observable<Long> by lazy {
        // Each subscribe starts its own timer, so the first advance comes a full interval after
        // auto scroll starts again.
        Observable.interval(INTERVAL_AUTO_SCROLL, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet's height is known only once it is shown. Setting the peek height to that
        // height makes the collapsed state show the whole sheet.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.also {
                BottomSheetBehavior.from(it).peekHeight = it.height
                it.background = null
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.vellezo_ofw_popup, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pager = view.findViewById(R.id.pager)
        indicator = view.findViewById(R.id.indicator)

        // The pager is clipped to corners with an 8 dp radius, so its pages follow the rounded
        // outline.
        view.context.dpToPx(8).let { radius ->
            pager.clipToOutline = true
            pager.outlineProvider = CornerOutlineProvider(radius)
        }

        // The callback is registered before the list and start position are set, so those first
        // selections already update the indicator.
        pager.registerOnPageChangeCallback(onPageChangeCallback)
        pager.adapter = popupAdapter
        // One page on each side stays laid out, so the neighbour is ready when auto scroll slides
        // to it.
        pager.offscreenPageLimit = 1

        popupAdapter.submitList(popups)
        // The pager jumps without animation to the adapter's infinity first position instead of
        // index 0.
        pager.setCurrentItem(popupAdapter.getInfinityFirstPosition(), false)

        view.findViewById<AppCompatTextView>(R.id.close).setOnClickListener {
            dismiss()
        }

        view.findViewById<AppCompatTextView>(R.id.today_close).setOnClickListener {
            // The current time is stored before closing, marking when the user chose to hide
            // popups for today.
            PreferenceManager.setLong(PreferenceManager.Companion.Field.POPUP_TODAY_SHOW_AT, System.currentTimeMillis())
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // Auto scroll starts here and stops in onStop, so the pager only advances while it is
        // visible. The size check in addAutoScroll keeps a repeated resume from adding a second
        // timer.
        addAutoScroll()
    }

    override fun onStop() {
        super.onStop()

        clearAutoScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The callback is detached so that it no longer touches the indicator after this view is
        // gone.
        pager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onDestroy() {
        super.onDestroy()

        compositionDisposable.dispose()
    }

    private fun showDetail(landingUrl: String) {
        // A URI that VellezoUriParser handles yields its intent; otherwise a generic VIEW intent
        // hands the URL to any app that can open it.
        val intent = VellezoUriParser.process(requireContext(), Uri.parse(landingUrl)) ?: Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl))
        intent.putExtra("from", DetailFrom.POPUP.from)

        try {
            startActivity(intent)
            // The sheet closes only once the activity has started. On ActivityNotFoundException it
            // stays open and the error is only logged.
            dismiss()
        } catch (e: ActivityNotFoundException) {
            VellezoLogger.i("Failed to open detail page")
            e.printStackTrace()
        }
    }

    private fun trackPopupClick(popupId: Int, priority: Float, position: Int) {
        val impression = mapOf(
            "popup_id" to popupId,
            "popup_priority" to priority,
            "popup_position" to position,
        )
        trackingRepository.track("ad_list", "popup_click", impression)
    }

    private fun setIndicatorText(position: Int, size: Int) {
        val text = getString(R.string.vellezo_ofw_popup_indicator, position, size)
        // A height of 0 means the indicator has not been laid out yet, so the text waits for the
        // next layout pass and the one-shot listener then removes itself.
        if (indicator.height <= 0) {
            indicator.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    indicator.text = text
                    indicator.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } else {
            indicator.text = text
        }
    }

    private fun addAutoScroll() {
        // An existing subscription means the timer is already running, so none is added.
        if (compositionDisposable.size() > 0) {
            return
        }

        autoScrollPublishSubject.subscribe {
            val current = pager.currentItem + 1
            // For example, with 5 items and current item 4, current becomes 5, which is at least
            // 5, so the pager wraps to 0. Each move animates over 500 ms.
            val next = if (current >= popupAdapter.itemCount) 0 else current
            pager.setCurrentItemWithDuration(next, 500)
        }.let { compositionDisposable.add(it) }
    }

    private fun clearAutoScroll() {
        compositionDisposable.clear()
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

            when (state) {
                // A user drag stops the timer. When the pager settles again, addAutoScroll
                // restarts it unless a subscription is still active.
                ViewPager2.SCROLL_STATE_DRAGGING -> clearAutoScroll()
                ViewPager2.SCROLL_STATE_IDLE -> addAutoScroll()
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // A single popup hides the indicator. Otherwise the adapter maps the pager position to
            // an index in the list, which is shown 1-based with the list size, e.g. index 2 of 3
            // passes 3 and 3.
            if (popupAdapter.currentList.size <= 1) {
                indicator.visibility = View.GONE
            } else {
                val absolutePosition = popupAdapter.getAbsolutePosition(position)
                setIndicatorText(absolutePosition + 1, popupAdapter.currentList.size)
            }
        }
    }

    companion object {
        const val TAG = "vellezoOfwPopupBottomSheet"

        private const val KEY_POPUPS = "popups"

        /**
         * Seconds between automatic page advances.
         */
        private const val INTERVAL_AUTO_SCROLL = 3L

        /**
         * The popups are copied into an ArrayList because the bundle stores Parcelable lists only
         * in that form; the sheet reads them back lazily through popups.
         */
        fun newInstance(popups: List<PopupEntity>): VellezoOfwPopupBottomSheet {
            return VellezoOfwPopupBottomSheet().apply {
                val list = ArrayList<PopupEntity>()
                list.addAll(popups)

                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_POPUPS, list)
                }
            }
        }
    }
}
