/*
 * The constructor is private, so a binder comes from Builder or from a template that creates its
 * own. An id left unset stays null, and the native renderer then leaves that asset off the ad
 * view, so a layout may omit any of the assets.
 */
package droom.daro.core.model

import android.content.Context
import android.view.View
import droom.daro.core.model.nativetemplate.DaroNativeAdTemplate

/** Binds a native ad's assets to the views of one inflated layout, looked up by id. */
class DaroNativeAdBinder private constructor(
    val view: View,
    val titleViewId: Int?,
    val bodyTextViewId: Int?,
    val callToActionViewId: Int?,
    val iconViewId: Int?,
    val mediaViewGroupId: Int?,
    val adChoicePlacement: DaroNativeAdChoicePlacement
) {
    /**
     * The view is fixed when the builder is made, and every ad rendered with the binder reuses
     * that same layout.
     */
    class Builder(private val view: View) {
        private var titleViewId: Int? = null
        private var bodyTextViewId: Int? = null
        private var callToActionViewId: Int? = null
        private var iconViewId: Int? = null
        private var mediaViewGroupId: Int? = null
        /**
         * Ad choices go top right unless set otherwise.
         */
        private var adChoicePlacement = DaroNativeAdChoicePlacement.TOP_RIGHT

        /**
         * Each setter returns the builder so calls chain, and setting an id again overwrites the
         * earlier one.
         */
        fun setTitleViewId(id: Int) = apply { titleViewId = id }
        fun setBodyTextViewId(id: Int) = apply { bodyTextViewId = id }
        fun setCallToActionViewId(id: Int) = apply { callToActionViewId = id }
        fun setIconViewId(id: Int) = apply { iconViewId = id }
        fun setMediaViewGroupId(id: Int) = apply { mediaViewGroupId = id }
        fun setAdChoicePlacement(placement: DaroNativeAdChoicePlacement) = apply { adChoicePlacement = placement }

        fun build() = DaroNativeAdBinder(
            view, titleViewId, bodyTextViewId, callToActionViewId, iconViewId, mediaViewGroupId, adChoicePlacement
        )
    }

    companion object {
        fun fromTemplate(context: Context, template: DaroNativeAdTemplate): DaroNativeAdBinder =
            template.createBinder(context)
    }
}
