/*
 * Fills one compact-list row from an ad. When the ad cannot be joined and its call to action holds
 * a time macro with a nonzero time, it starts a coroutine in the list's scope that rewrites the
 * right-hand text every second. The row holds at most one job, and bind cancels it first, so a
 * recycled row never keeps counting for an earlier ad.
 */
package co.vellezo.offerwall.ui.renew

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.utils.ImageLoader
import co.vellezo.offerwall.utils.RewardTypeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A row of the compact list (ListType.List): icon, title, subtitle, and on the right the reward,
 * or while the ad cannot be joined its call to action, counting down every second when it holds a
 * time macro.
 */
internal class AOListViewHolder(view: View, private val listLifecycleScope: CoroutineScope?) : RecyclerView.ViewHolder(view) {
    private val imageIcon: ImageView = view.findViewById(R.id.image_icon)
    private val title: TextView = view.findViewById(R.id.lbl_title)
    private val subtitle: TextView = view.findViewById(R.id.lbl_subtitle)
    private val markNew: ImageView = view.findViewById(R.id.iv_mark_new)
    private val reward: TextView = view.findViewById(R.id.lbl_reward)

    private var nextParticipateTimeJob: Job? = null

    fun bind(ad: Ad) {
        clear()
        ImageLoader.downloadFileAsync(ad.iconImage, imageIcon)
        title.text = Html.fromHtml(ad.title ?: "")
        subtitle.text = if (ad.subtitle2.isNullOrEmpty()) "이벤트 참여하면" else Html.fromHtml(ad.subtitle2)
        markNew.visibility = if (ad.isNew) View.VISIBLE else View.GONE

        // A joinable ad shows its reward text without the top reward type's name and one space:
        // with type "cash" and text "cash 500" the row shows "500". With no known type only a
        // leading space is stripped.
        if (ad.callToActionEnabled) {
            val rewardName = RewardTypeManager.getTopPriorityRewardType()?.name ?: ""
            reward.text = ad.rewardText?.removePrefix("$rewardName ") ?: ""
            return
        }
        val callToAction = ad.callToAction ?: ""
        // && binds tighter than ||, so each macro counts only when its own timestamp is nonzero.
        if (ad.nextParticipateAt != 0L && callToAction.contains("{NEXT_PARTICIPATE_TIME}") ||
            ad.delayCompleteAt != 0L && callToAction.contains("{DELAY_COMPLETE_TIME}")
        ) {
            // With a null scope the job is null and no countdown runs. The loop ends when clear
            // cancels the job or the scope closes, and delay is where the cancellation takes
            // effect.
            nextParticipateTimeJob = listLifecycleScope?.launch {
                while (isActive) {
                    // Each tick recomputes the time left from the server clock, then styles the
                    // text at 13 sp and the time at 11 sp.
                    reward.text = replaceTimeMacro(ad).applyTextStyle(13, 11)
                    delay(1000L)
                }
            }
        } else {
            reward.text = callToAction
        }
    }

    fun clear() {
        nextParticipateTimeJob?.cancel()
    }
}
