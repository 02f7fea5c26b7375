package co.vellezo.offerwall.ui.indicator

import android.content.Context
import android.view.Gravity
import android.widget.ProgressBar

/**
 * A spinning wheel in the middle of the screen, which takes the taps while it shows.
 */
class VellezoOfwDefaultIndicatorView(context: Context) : VellezoOfwIndicatorView(context) {
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        isClickable = true
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
