package droom.daro.a.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import droom.daro.core.model.DaroNativeAdBinder

/** Fills the binder's layout with a native ad's assets and wraps it in the network's ad view. */
object DaroANativeAdRenderer {

    fun renderAdmobNativeAd(binder: DaroNativeAdBinder, context: Context, ad: NativeAd): NativeAdView {
        val layout = binder.view
        // The binder's layout serves every load, so it leaves the ad view of the previous one.
        (layout.parent as? ViewGroup)?.removeView(layout)

        val adView = NativeAdView(context)
        adView.addView(layout)

        fun <T : View> find(id: Int?): T? = id?.let { layout.findViewById<T>(it) }

        adView.headlineView = find<TextView>(binder.titleViewId)?.apply { text = ad.headline }
        adView.bodyView = find<TextView>(binder.bodyTextViewId)?.apply { text = ad.body }
        adView.callToActionView = find<TextView>(binder.callToActionViewId)?.apply { text = ad.callToAction }
        adView.iconView = find<ImageView>(binder.iconViewId)?.apply { setImageDrawable(ad.icon?.drawable) }
        adView.mediaView = find<ViewGroup>(binder.mediaViewGroupId)?.let { group ->
            MediaView(context).also {
                group.removeAllViews()
                group.addView(it)
            }
        }
        adView.setNativeAd(ad)
        return adView
    }
}
