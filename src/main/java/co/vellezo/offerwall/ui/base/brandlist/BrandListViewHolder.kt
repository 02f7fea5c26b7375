/*
 * Binds one ad into a list row with an icon, title, subtitle, new badge and call-to-action label.
 * When the call-to-action is disabled and its text holds a time macro whose timestamp is nonzero,
 * bind launches a coroutine that rewrites the label every second. Otherwise the label is set once.
 * bind cancels any earlier job through clear first, so a reused row stops the previous ad's
 * ticker.
 */
package co.vellezo.offerwall.ui.base.brandlist

import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.ui.renew.applyTextStyle
import co.vellezo.offerwall.ui.renew.replaceTimeMacro
import co.vellezo.offerwall.utils.ImageLoader
import co.vellezo.offerwall.utils.RewardTypeManager
import co.vellezo.offerwall.utils.setCornerOutline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * When listLifecycleScope is null, no ticker job is launched.
 */
internal class BrandListViewHolder(view: View, private val listLifecycleScope: CoroutineScope?) : RecyclerView.ViewHolder(view) {

    private val brandListIcon: AppCompatImageView by lazy { itemView.findViewById(R.id.brand_list_icon) }
    private val brandListTitle: AppCompatTextView by lazy { itemView.findViewById(R.id.brand_list_title) }
    private val brandListNew: AppCompatImageView by lazy { itemView.findViewById(R.id.brand_list_new) }
    private val brandListSubtitle: AppCompatTextView by lazy { itemView.findViewById(R.id.brand_list_subtitle) }
    private val brandListCta: AppCompatTextView by lazy { itemView.findViewById(R.id.brand_list_cta) }

    /**
     * Holds the most recently launched ticker, which clear cancels.
     */
    private var nextParticipateTimeJob: Job? = null

    init {
        // This is applied once per holder at creation, so it carries over to every later bind.
        brandListIcon.setCornerOutline(5)
    }

    fun bind(ad: Ad) {
        clear()

        ad.run {
            // The wide icon is preferred, and the thumbnail is used when the wide icon is null or
            // blank.
            val imageUrl = if (wideIconImage.isNullOrBlank()) thumbImage else wideIconImage
            ImageLoader.downloadFileAsync(imageUrl, brandListIcon)

            brandListTitle.text = Html.fromHtml(title)
            brandListSubtitle.text = when {
                subtitle2.isNullOrBlank() -> "이벤트 참여하면"
                else -> Html.fromHtml(ad.subtitle2)
            }
            brandListNew.visibility = if (ad.isNew) View.VISIBLE else View.GONE

            brandListCta.isEnabled = callToActionEnabled

            // The label starts empty and, if rewardText exists, shows it without the top reward
            // name and a space. For example, reward "Point" and text "Point 500" give "500".
            if (ad.callToActionEnabled) {
                brandListCta.text = ""
                rewardText?.let {
                    val reward = RewardTypeManager.getTopPriorityRewardType()?.name ?: ""

                    brandListCta.text = it.removePrefix("$reward ")
                }
            } else {
                val callToAction = ad.callToAction ?: ""

                // A macro counts only if its timestamp is nonzero. Otherwise the raw text is shown
                // as is.
                val isNextParticipateAt = nextParticipateAt != 0L && callToAction.contains("{NEXT_PARTICIPATE_TIME}")
                val isDelayCompleteAt = delayCompleteAt != 0L && callToAction.contains("{DELAY_COMPLETE_TIME}")

                if (isNextParticipateAt || isDelayCompleteAt) {
                    nextParticipateTimeJob = listLifecycleScope?.launch {
                        delayNextParticipateUpdater(ad)
                    }
                } else {
                    brandListCta.text = callToAction
                }
            }
        }
    }


    private suspend fun delayNextParticipateUpdater(data: Ad) {
        coroutineScope {
            // The first update runs at once. Cancelling the job ends the loop at delay or at the
            // next isActive check.
            while (isActive) {
                updateNextParticipateText(data)
                delay(1000)
            }
        }
    }

    private fun updateNextParticipateText(data: Ad) {
        brandListCta.text =
            replaceTimeMacro(data).applyTextStyle(11, 9)
    }

    /**
     * This does nothing when no ticker was launched.
     */
    internal fun clear() {
        nextParticipateTimeJob?.cancel()
    }
}
