/*
 * Fills one offer row from an Ad: thumbnail, title, subtitle, reward labels, new mark, highlight
 * badge and an info area that is shown only when the ad's call to action is disabled. When the
 * call-to-action text holds a next-participate or delay-complete time placeholder and the matching
 * timestamp is non-zero, bind launches a coroutine in the list's scope that rewrites infoTitle
 * once a second. Each bind first cancels the previous timer job through clear, so a recycled
 * holder stops updating for the ad it showed before. clear is internal and can also be called from
 * outside the holder.
 */
package co.vellezo.offerwall.ui.base.brandlist

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.vellezo.offerwall.R
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.HighlightBadge
import co.vellezo.offerwall.ui.renew.applyTextStyle
import co.vellezo.offerwall.ui.renew.replaceTimeMacro
import co.vellezo.offerwall.utils.ImageLoader
import co.vellezo.offerwall.utils.RewardTypeManager
import co.vellezo.offerwall.utils.createTypeface

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 피드 리스트 목록 아이템 클래스
 */
class FeedListViewHolder(
    view: View,
    private val listLifecycleScope: CoroutineScope?
) : RecyclerView.ViewHolder(view) {
    /**
     * Views are looked up lazily on first access and then cached for every later bind.
     */
    private val imageThumb by lazy { view.findViewById<ImageView>(R.id.image_thumb) }
    private val title by lazy { view.findViewById<TextView>(R.id.lbl_title) }
    private val subTitle by lazy { view.findViewById<TextView>(R.id.lbl_subtitle) }
    private val lblRewardName by lazy { view.findViewById<TextView>(R.id.lbl_reward_name) }
    private val lblReward by lazy { view.findViewById<TextView>(R.id.lbl_reward) }
    private val markNew by lazy { view.findViewById<ImageView>(R.id.iv_mark_new) }
    private val bottomView by lazy { view.findViewById<ConstraintLayout>(R.id.bottom_view) }
    private val infoWrapper by lazy { view.findViewById<FrameLayout>(R.id.info_wrapper) }
    private val infoImage by lazy { view.findViewById<ImageView>(R.id.info_image) }
    private val infoTitle by lazy { view.findViewById<TextView>(R.id.info_title) }
    /**
     * Looked up eagerly and kept nullable; setHighlightBadge returns early when the layout has no
     * such view.
     */
    private val feedHighlightBadge: AppCompatTextView? =
        view.findViewById(R.id.ao_feed_highlight_badge)

    /**
     * 다음 참여/딜레이 참여 시 타이머 잡을 지정
     */
    private var nextParticipateTimeJob: Job? = null

    /**
     * 필요 데이터 바인딩
     */
    fun bind(ad: Ad) {
        // Stops the timer from a previous bind, otherwise an old job could keep writing its own
        // ad's text into infoTitle.
        clear()

        ImageLoader.downloadFileAsync(ad.thumbImage, imageThumb)
        title.text = Html.fromHtml(ad.title)
        // A null or empty subtitle2 falls back to the fixed default text instead of being parsed
        // as HTML.
        subTitle.text =
            if (ad.subtitle2.isNullOrEmpty()) "이벤트 참여하면" else Html.fromHtml(ad.subtitle2)

        // ad.rewardText를 이용하여 사용자에게 보여줄 reward 정보 처리
        ad.rewardText?.let {
            // Example: with a top type named "Point" and rewardText "Point 500", the name label
            // shows "Point" and the amount label shows "500".
            val rewardTypeName = RewardTypeManager.getTopPriorityRewardType()?.name.orEmpty()
            // rewardText가 대표 리워드 타입 이름으로 시작하면 이름과 수량을 나누어 표시, 아니면 parsedRewardText 사용
            if (it.startsWith(rewardTypeName)) {
                lblRewardName.text = rewardTypeName
                lblRewardName.visibility = View.VISIBLE
                // The prefix is removed only together with the following space, so "Point500" is
                // shown unchanged.
                lblReward.text = it.removePrefix("$rewardTypeName ")
            } else {
                lblRewardName.visibility = View.GONE
                lblReward.text = ad.parsedRewardText?.trim() ?: ""
            }
            lblReward.textSize = 13f
        } ?: run {
            // A null rewardText clears both labels so a recycled row does not keep the previous
            // ad's reward.
            lblRewardName.visibility = View.GONE
            lblReward.text = ""
        }

        markNew.visibility = if (ad.isNew) View.VISIBLE else View.GONE
        setHighlightBadge(ad.highlightBadge)

        val callToAction = ad.callToAction ?: ""
        // A placeholder only counts when its timestamp is non-zero and the text contains the
        // literal macro.
        val isDelayTimeCallToAction = ad.nextParticipateAt != 0L &&
                callToAction.contains("{NEXT_PARTICIPATE_TIME}")
        val isDelayCompleteCallToAction = ad.delayCompleteAt != 0L &&
                callToAction.contains("{DELAY_COMPLETE_TIME}")

        if (ad.callToActionEnabled) {
            bottomView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorVellezoListItemBackground
                )
            )
            infoWrapper.visibility = View.GONE
        } else {
            infoWrapper.visibility = View.VISIBLE
            bottomView?.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorVellezoButtonDisabled
                )
            )

            // Completed ads get the select icon; every other disabled ad gets the time icon.
            if (ad.isCompleted) {
                infoImage.setImageResource(R.drawable.renew_ic_common_ico_select)
            } else {

                infoImage.setImageResource(R.drawable.renew_ic_common_ico_time)
            }

            // Text without an active time placeholder is set once and bolded over its whole
            // length; placeholder text is instead set by the timer on its first tick.
            if (!isDelayTimeCallToAction && !isDelayCompleteCallToAction) {
                val spannable = SpannableString(callToAction)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                infoTitle.text = spannable
            }
        }

        if (isDelayTimeCallToAction || isDelayCompleteCallToAction) {
            // The returned job is stored so clear can cancel it; with a null scope no job starts
            // and the field stays null.
            nextParticipateTimeJob = listLifecycleScope?.launch {
                delayNextParticipateUpdater(ad)
            }
        }
    }

    /**
     * 캠페인 hightlightBadge 설정
     */
    private fun setHighlightBadge(data: HighlightBadge?) {
        val badgeView = ((feedHighlightBadge)) ?: return

        // A null badge hides the view so a recycled row shows no stale badge; Color.parseColor
        // below throws IllegalArgumentException on an unparsable color string.
        if (data == null) {
            badgeView.visibility = View.GONE
            return
        }

        // 뷰 셋팅
        val color = ColorStateList.valueOf(Color.parseColor(data.color))
        badgeView.apply {
            visibility = View.VISIBLE
            text = data.text
            backgroundTintList = color
            createTypeface(600)
        }
    }

    /**
     * 다음 참여 지연 시간 동안 1초마다 문구 갱신
     */
    private suspend fun delayNextParticipateUpdater(ad: Ad) {
        // The loop runs until the job is cancelled: updates at 0 s, 1 s, 2 s and so on, with delay
        // acting as the point where a cancel from clear takes effect.
        coroutineScope {
            while (this.isActive) {
                updateNextParticipateText(ad)
                delay(1000)
            }
        }
    }

    /**
     * 다음 참여 시간 style 설정
     *
     * 다음 참여/참여 완료 가능 시간 매크로 지원을 위해서 사용
     */
    private fun updateNextParticipateText(ad: Ad) {
        // Rebuilt from ad on every tick, so the replaced time can change from one tick to the
        // next.
        val styleCallToAction =
            replaceTimeMacro(ad).applyTextStyle(18, 14)
        infoTitle.text = styleCallToAction
    }

    internal fun clear() {
        // Cancelling a null or already finished job does nothing; the field keeps the cancelled
        // job until the next launch.
        nextParticipateTimeJob?.cancel()
    }
}
