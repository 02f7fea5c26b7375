package co.vellezo.offerwall.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The splash laid over the offerwall list when it opens, showing the reward that can be earned.
 * It calls onPrepareViewHide once it has hidden itself. Built by reflection, so a subclass needs a
 * constructor that takes only a Context.
 */
abstract class PrepareView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    var onPrepareViewHide: (() -> Unit)? = null

    abstract fun setAvailableReward(originalRewardName: String?, originalRewardUnit: String?, reward: Int)
}
