/*
 * Loads a light popup ad by turning its unit into a native ad unit and letting an inner native
 * loader do the network work. The companion inflates the popup layout once, colours it from the
 * unit's options, limits the media height, and binds the layout's view IDs into a native ad
 * binder. The resulting native loader is created with this loader, so every load reuses the same
 * inflated layout. Each native success is wrapped as a light popup ad and passed to this loader's
 * success path, and each failure is forwarded unchanged.
 */
package droom.daro.loader

import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import droom.daro.R
import droom.daro.core.adunit.DaroLightPopupAdUnit
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.listener.DaroLightPopupAdLoaderListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroLightPopupAd
import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.core.model.DaroNativeAdChoicePlacement
import droom.daro.core.model.DaroViewAd

class DaroLightPopupAdLoader(context: Context, val adUnit: DaroLightPopupAdUnit) : DaroAdLoader<DaroLightPopupAdUnit, DaroLightPopupAd, DaroLightPopupAdLoaderListener>(context, adUnit, true) {

    companion object {
        /**
         * The layout is inflated with no parent, so it stays detached until the ad view is
         * attached somewhere.
         */
        private fun buildNativeAdUnit(context: Context, unit: DaroLightPopupAdUnit): DaroNativeAdUnit {
            val adLayout = LayoutInflater.from(context).inflate(R.layout.layout_lightpopup, null, false)

            val options = unit.options

            // 미디어 영역 높이를 화면 높이에서 470dp를 뺀 값 이하로 제한
            fun limitLayoutHeight() {
                val displayMetrics = adLayout.resources.displayMetrics
                val screenHeight = displayMetrics.heightPixels
                val dpToPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 470f, displayMetrics).toInt()
                // Example: a 2400 px screen at density 3 gives 470 dp = 1410 px, so the media
                // container is capped at 990 px.
                val limitedHeight = screenHeight - dpToPx

                val mediaContainer = adLayout.findViewById<FrameLayout>(R.id.viewMediaContainer)
                // The height is only ever reduced, never grown. After one cut the height equals
                // the limit, so the next layout pass leaves it alone and does not loop.
                if (mediaContainer.height > limitedHeight) {
                    mediaContainer.layoutParams.height = limitedHeight
                    mediaContainer.requestLayout()
                }
            }

            // The listener is never removed, so the cap is checked again on every global layout of
            // this view tree.
            adLayout.findViewById<FrameLayout>(R.id.viewMediaContainer).viewTreeObserver.addOnGlobalLayoutListener {
                limitLayoutHeight()
            }

            adLayout.findViewById<TextView>(R.id.viewTitle).run {
                setTextColor(options.titleColor)
            }
            adLayout.findViewById<TextView>(R.id.viewBody).run {
                setTextColor(options.bodyColor)
            }
            adLayout.findViewById<TextView>(R.id.viewCloseBtnText).run {
                text = options.closeButtonText
                setTextColor(options.closeButtonColor)
            }
            adLayout.findViewById<ImageView>(R.id.viewCloseBtnIcon).run {
                setColorFilter(options.closeButtonColor, PorterDuff.Mode.SRC_IN)
            }
            adLayout.findViewById<Button>(R.id.viewCtaBtn).run {
                // The `!!` throws if the drawable cannot be loaded. The tint goes on this freshly
                // loaded drawable before it becomes the CTA background.
                background = context.getDrawable(R.drawable.cta_button_bg)!!.also {
                    it.setTint(options.ctaBackgroundColor)
                }
                setTextColor(options.ctaTextColor)
            }
            adLayout.findViewById<View>(R.id.viewBackground).run {
                setBackgroundColor(options.backgroundColor)
            }
            adLayout.findViewById<View>(R.id.viewAdMain).run {
                // `current` is the drawable shown at this moment, which for a state-based
                // background is only the active state. Only that drawable takes the container
                // tint.
                background = background.current.also {
                    it.setTint(options.containerColor)
                }
            }
            adLayout.findViewById<TextView>(R.id.viewAdMarkLabel).run {
                setTextColor(options.adMarkLabelTextColor)
                setBackgroundColor(options.adMarkLabelBackgroundColor)
            }

            adLayout.addOnAttachStateChangeListener(adLayout.createNativeAdViewAttachStateListener())

            // Key and placement are copied from the popup unit. The binder maps the popup's title,
            // body, CTA, icon and media views and puts AdChoices at the bottom right.
            return DaroNativeAdUnit(
                key = unit.key,
                placement = unit.placement,
                nativeAdBinder = DaroNativeAdBinder.Builder(adLayout)
                    .setTitleViewId(R.id.viewTitle)
                    .setBodyTextViewId(R.id.viewBody)
                    .setCallToActionViewId(R.id.viewCtaBtn)
                    .setIconViewId(R.id.viewIcon)
                    .setMediaViewGroupId(R.id.viewMedia)
                    .setAdChoicePlacement(DaroNativeAdChoicePlacement.BOTTOM_RIGHT)
                    .build()
            )
        }
    }

    /**
     * Reports true unconditionally, whatever state the loader is in.
     */
    override val canLoadAd: Boolean
        get() = true

    /**
     * Built while this loader is constructed, so the layout is inflated and styled then, not on
     * each load.
     */
    private val nativeLoader = DaroNativeAdLoader(context, buildNativeAdUnit(context, adUnit), false).apply {
        setListener(object : DaroAdLoadListener<DaroViewAd> {
            override fun onAdLoadSuccess(ad: DaroViewAd, adInfo: DaroAdInfo) {
                // The ad is wrapped with this loader's event-log listener so its events are logged
                // under this loader.
                this@DaroLightPopupAdLoader.onAdLoadSuccess(DaroLightPopupAdImpl(ad, adInfo, this@DaroLightPopupAdLoader.adEventListenerForEventLog), adInfo)
            }

            override fun onAdLoadFail(err: DaroAdLoadError) {
                this@DaroLightPopupAdLoader.onAdLoadFail(err)
            }
        })
    }

    override fun loadAdOnceInternal() {
        // Each load reuses the same native loader and therefore the same inflated layout.
        nativeLoader.load()
    }

    override val retryThreshold: Int
        get() = 0

}
