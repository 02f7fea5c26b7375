package co.vellezo.offerwall.utils

import android.view.View

/**
 * Rounds the view's corners by dp.
 */
internal fun View.setCornerOutline(dp: Int) {
    clipToOutline = true
    outlineProvider = CornerOutlineProvider(context.dpToPx(dp))
}
