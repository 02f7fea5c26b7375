/*
 * A FrameLayout that binds an AdropNativeAd to child views supplied by the app. The set…View
 * methods only record which views play which role. setNativeAd then wires those recorded views: it
 * loads images, attaches touch handlers, moves the host view into the media view and starts
 * visibility tracking. Because of this, the view setters must be called before setNativeAd. A tap
 * on a bound view, ending in ACTION_UP inside its bounds, records a click and then either opens a
 * link or calls the app's listener. An impression check is scheduled 500 ms after more than half
 * of the view becomes visible, and it is cancelled if the view drops back or is hidden.
 */
package io.adrop.ads.nativeAd

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import io.adrop.ads.AdropInternal
import io.adrop.ads.helper.ImageLoader
import io.adrop.ads.helper.ViewUtils
import io.adrop.ads.helper.VisibilityListener
import io.adrop.ads.logger.SimpleLogger
import java.util.Timer
import kotlin.math.sqrt

class AdropNativeAdView: FrameLayout {

    private var iconView: View? = null
    private var iconListener: OnClickListener? = null

    private var headlineView: View? = null
    private var headlineListener: OnClickListener? = null

    private var mediaView: AdropMediaView? = null

    private var advertiserView: View? = null
    private var advertiserListener: OnClickListener? = null

    private var callToActionView: View? = null

    private var profileLogoView: View? = null
    private var profileLogoListener: OnClickListener? = null

    private var profileNameView: View? = null
    private var profileNameListener: OnClickListener? = null

    /**
     * Non-null only while an impression check is pending, and used as the guard that stops a
     * second timer being scheduled.
     */
    private var impressionTimer: Timer? = null
    /**
     * Position of the last ACTION_DOWN. dispatchTouchEvent compares it with the release point to
     * tell a tap from a drag.
     */
    private var downX = 0f
    private var downY = 0f
    private val touchSlop: Int
    private var nativeAd: AdropNativeAd? = null
    /**
     * Kept here so a later setNativeAd can pass the current choice to the ad's host.
     */
    private var entireClick = false
    private val logger = SimpleLogger(AdropNativeAdView::class.java)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Stops visibility tracking and any pending impression timer, so no impression fires after
     * teardown, then drops the references to the bound views.
     */
    fun destroy() {
        AdropInternal.instance.visibilityTracker.unwatch(this)
        impressionTimer?.cancel()
        impressionTimer = null

        iconView = null
        headlineView = null
        mediaView = null
        advertiserView = null
        callToActionView = null

        iconListener = null
        headlineListener = null
        advertiserListener = null
    }

    /**
     * When the host reports clickable, events pass straight through. Otherwise this view detects
     * taps itself. For example, with touchSlop 8, a press at (10,10) and a release at (13,14) are
     * sqrt(9+16) = 5 apart, which is below 8, so performClick runs. The event is still dispatched
     * normally afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (nativeAd?.host?.isClickable() == true) {
            return super.dispatchTouchEvent(ev)
        }

        ev?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = it.x
                    downY = it.y
                }

                MotionEvent.ACTION_UP -> {
                    val deltaX = it.x - downX
                    val deltaY = it.y - downY
                    val distance = sqrt(deltaX * deltaX + deltaY * deltaY)

                    if (distance < touchSlop) {
                        performClick()
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    fun isEntireClick(): Boolean {
        return entireClick
    }

    /**
     * Records a click every time it is called. It opens the host's default link (passed as null)
     * only when entire-click is enabled and useCustomClick is false. It returns true in every
     * case.
     */
    override fun performClick(): Boolean {
        super.performClick()

        nativeAd?.host?.recordClick()

        nativeAd?.let {
            if (it.host.isEntireClickEnabled()) {
                if (!it.useCustomClick) {
                    it.host.openLink(null)
                }
            }
        }

        return true
    }

    /**
     * The listener is stored even when the view is rejected. When it is non-null, a tap calls it
     * instead of opening destinationURL.
     */
    fun setAdvertiserView(view: View, listener: OnClickListener? = null) {
        if (view is TextView || view is Button) {
            advertiserView = view
        } else {
            logger.warn("$view cannot be cast to TextView")
        }
        advertiserListener = listener
    }

    fun setBodyView(view: View) {
        if (view !is TextView) {
            logger.warn("$view cannot be cast to TextView")
        }
    }

    /**
     * No app listener is accepted here, so taps on this view always take the default path of
     * recording the click and opening the link.
     */
    fun setCallToActionView(view: View) {
        if (view is Button || view is TextView) {
            callToActionView = view
        } else {
            logger.warn("$view cannot be cast to Button or TextView")
        }
    }

    /**
     * The value is forwarded to the host only if an ad is already bound; otherwise setNativeAd
     * forwards it later. When true, a touch listener that always returns true is installed, so
     * touches reaching this view itself are consumed by the listener instead of its onTouchEvent.
     */
    fun setEntireClick(value: Boolean) {
        this.entireClick = value
        nativeAd?.host?.setEntireClick(value)

        if (value) {
            setOnTouchListener { view, motionEvent -> constantTouchResult(value, view, motionEvent) }
        } else {
            setOnTouchListener(null)
        }
    }

    fun setHeadLineView(view: View, listener: OnClickListener? = null) {
        if (view is TextView || view is Button) {
            headlineView = view
        } else {
            logger.warn("$view cannot be cast to TextView")
        }
        this.headlineListener = listener
    }

    fun setIconView(view: View, listener: OnClickListener? = null) {
        if (view is ImageView) {
            iconView = view
        } else {
            logger.warn("$view cannot be cast to ImageView")
        }
        this.iconListener = listener
    }

    fun setMediaView(view: AdropMediaView) {
        this.mediaView = view
    }

    /**
     * A destroyed ad is ignored. The host receives the stored entire-click flag first, so a
     * setEntireClick made before binding still takes effect.
     */
    fun setNativeAd(ad: AdropNativeAd) {
        if (ad.isDestroyed) return
        ad.host.setEntireClick(this@AdropNativeAdView.entireClick)

        this.nativeAd = ad
        this.setIcon(ad)
        this.setHeadLine(ad)
        this.setMedia(ad)
        this.setAdvertiser(ad)
        this.setCallToAction(ad)
        this.setProfileLogo(ad)
        this.setProfileName(ad)

        // 해당 View의 visibility를 계산
        AdropInternal.instance.visibilityTracker.watch(this, object : VisibilityListener {
            override fun onVisibilityChanged() {
                // Exactly 50 counts as not visible. For example, 60 schedules a timer once, and
                // later callbacks that stay above 50 reuse that pending timer.
                val visibleArea = ViewUtils.visibleAreaPercent(this@AdropNativeAdView)
                if (visibleArea > 50) {
                    // 50% 초과 노출이 되었을 때
                    if (impressionTimer == null) {
                        // 노출 시간을 체크하기 위한 timer를 생성
                        impressionTimer = Timer()
                        // The task runs after 500 ms unless visibility drops or the view is hidden
                        // first, since either one cancels the timer and clears the field.
                        impressionTimer?.schedule(ImpressionTimerTask(this@AdropNativeAdView, ad), 500L)
                    }
                    ad.host.setVisible(true)

                } else {
                    // 50% 이하 노출이 되었을 때
                    impressionTimer?.cancel()
                    impressionTimer = null
                    ad.host.setVisible(false)
                }
            }

            override fun onHidden() {
                impressionTimer?.cancel()
                impressionTimer = null
                ad.host.setVisible(false)
            }
        })
    }

    /**
     * Unlike the other setters, there is no type check; the logo image is loaded only when the
     * view is an ImageView.
     */
    fun setProfileLogoView(view: View, listener: OnClickListener? = null) {
        this.profileLogoView = view
        this.profileLogoListener = listener
    }

    fun setProfileNameView(view: View, listener: OnClickListener? = null) {
        this.profileNameView = view
        this.profileNameListener = listener
    }

    private fun setAdvertiser(ad: AdropNativeAd) {
        advertiserView?.setOnTouchListener { v, event ->
            onAdvertiserTouch(this, ad, v, event)
        }
    }

    private fun setCallToAction(ad: AdropNativeAd) {
        callToActionView?.setOnTouchListener { v, event ->
            onCallToActionTouch(this, ad, v, event)
        }
    }

    private fun setHeadLine(ad: AdropNativeAd) {
        headlineView?.setOnTouchListener { v, event ->
            onHeadlineTouch(this, ad, v, event)
        }
    }

    private fun setIcon(ad: AdropNativeAd) {
        iconView?.let {
            if (it is ImageView) {
                // The image is loaded only for an ImageView, but the touch handler is attached to
                // any view.
                ImageLoader.loadImage(it, ad.icon)
            }

            it.setOnTouchListener { v, event ->
                onIconTouch(this, ad, v, event)
            }
        }
    }

    /**
     * The host view is detached from its current parent first, because a view can have only one
     * parent and addView throws IllegalStateException if it already has one.
     */
    private fun setMedia(ad: AdropNativeAd) {
        if (ad.isDestroyed) return
        ad.host.parent?.let {
            (it as ViewGroup).removeView(ad.host)
        }

        mediaView?.let {
            it.removeAllViews()
            it.addView(ad.host)
        }
    }

    private fun setProfileLogo(ad: AdropNativeAd) {
        this.profileLogoView?.let {
            if (it is ImageView) {
                ImageLoader.loadImage(it, ad.profile.displayLogo)
            }

            it.setOnTouchListener { v, event ->
                onProfileLogoTouch(this, ad, v, event)
            }
        }
    }

    private fun setProfileName(ad: AdropNativeAd) {
        profileNameView?.setOnTouchListener { v, event ->
            onProfileNameTouch(this, ad, v, event)
        }
    }

    companion object {

        /**
         * Ignores the view and the event, and returns the flag captured by setEntireClick.
         */
        private fun constantTouchResult(returnValue: Boolean, v: View, event: MotionEvent): Boolean {
            return returnValue
        }

        private fun onAdvertiserTouch(aN: AdropNativeAdView, ad: AdropNativeAd, v: View, event: MotionEvent): Boolean {
            dispatchClick(v, event, ad, aN.advertiserListener)
            return true
        }

        // CTAButton의 경우 type에 따라서, touchListener를 intercept할 수 있다.
        private fun onCallToActionTouch(aN: AdropNativeAdView, ad: AdropNativeAd, v: View, event: MotionEvent): Boolean {
            dispatchClick(v, event, ad, null)
            // Returning false for a Button lets the event continue to the Button's own handling;
            // other view types consume it.
            return (v !is Button)
        }

        private fun onHeadlineTouch(aN: AdropNativeAdView, ad: AdropNativeAd, v: View, event: MotionEvent): Boolean {
            dispatchClick(v, event, ad, aN.headlineListener)
            return true
        }

        private fun onIconTouch(aN: AdropNativeAdView, ad: AdropNativeAd, v: View, event: MotionEvent): Boolean {
            dispatchClick(v, event, ad, aN.iconListener)
            return true
        }

        /**
         * Follows the same steps as dispatchClick, except that the default link is profile.link
         * instead of destinationURL.
         */
        private fun onProfileLogoTouch(aN: AdropNativeAdView, ad: AdropNativeAd, v: View, event: MotionEvent): Boolean {
            val listener = aN.profileLogoListener
            if (event.action == MotionEvent.ACTION_UP) {
                val rect = Rect(0, 0, v.right - v.left, v.bottom - v.top)
                if (rect.contains(event.x.toInt(), event.y.toInt())) {
                    if (listener == null) {
                        if (ad.host.isClickable()) {
                            ad.host.recordClick()
                            val click = ad.profile.link
                            if (!ad.useCustomClick) {
                                ad.host.openLink(click)
                            }
                        }
                    } else {
                        if (ad.host.isClickable()) {
                            ad.host.recordClick()
                        }
                        listener.onClick(v)
                    }
                }
            }

            return (v !is Button)
        }

        /**
         * Same handling as the profile logo: a tap with no listener opens profile.link.
         */
        private fun onProfileNameTouch(aN: AdropNativeAdView, ad: AdropNativeAd, v: View, event: MotionEvent): Boolean {
            val listener = aN.profileNameListener
            if (event.action == MotionEvent.ACTION_UP) {
                val rect = Rect(0, 0, v.right - v.left, v.bottom - v.top)
                if (rect.contains(event.x.toInt(), event.y.toInt())) {
                    if (listener == null) {
                        if (ad.host.isClickable()) {
                            ad.host.recordClick()
                            val click = ad.profile.link
                            if (!ad.useCustomClick) {
                                ad.host.openLink(click)
                            }
                        }
                    } else {
                        if (ad.host.isClickable()) {
                            ad.host.recordClick()
                        }
                        listener.onClick(v)
                    }

                }
            }

            return (v !is Button)
        }

        /**
         * Acts only on ACTION_UP whose local coordinates fall inside the view's own size. For
         * example, on a 100×40 view a release at (120,10) does nothing. With no listener, a click
         * is recorded and destinationURL opened only while the host is clickable, and the link is
         * skipped when useCustomClick is set. With a listener, the click is recorded if the host
         * is clickable, but the listener is called either way.
         */
        private fun dispatchClick(v: View, event: MotionEvent, ad: AdropNativeAd, listener: OnClickListener?) {
            if (event.action == MotionEvent.ACTION_UP) {
                val rect = Rect(0, 0, v.right - v.left, v.bottom - v.top)
                if (rect.contains(event.x.toInt(), event.y.toInt())) {
                    if (listener == null) {
                        if (ad.host.isClickable()) {
                            ad.host.recordClick()
                            val click = ad.destinationURL
                            if (!ad.useCustomClick) {
                                ad.host.openLink(click)
                            }
                        }
                    } else {
                        if (ad.host.isClickable()) {
                            ad.host.recordClick()
                        }
                        listener.onClick(v)
                    }
                }
            }
        }
    }

}
