/*
 * Binds a list of ChallengeTypeData into horizontal cards, each showing a title, up to two
 * thumbnails, an optional refund label and a row of tags. ListAdapter computes list updates
 * through DIFF_CALLBACK. onCreateViewHolder inflates the item binding, and onBindViewHolder hands
 * each item to ViewHolder.bind. bind picks the tags from challengeType, in some branches by
 * comparing a start date with the server clock, and installs a new ChallengeTagAdapter on the
 * card's inner RecyclerView. A tap on a visible thumbnail passes the item to the listener given to
 * the constructor.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.ItemChallengeListHorizontalBinding
import com.selnolio.parttimestudy.ui.mainChallenge.ChallengeTagAdapter
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeTypeData
import java.time.temporal.ChronoUnit

/**
 * Adapter for the horizontal challenge cards; listener receives the data of the card whose
 * thumbnail was tapped.
 */
class ChallengeHorizontalSpanAdapter(
    private val imageSize: Pair<Int, Int>? = Pair(160, 104),
    private val listener: (ChallengeTypeData) -> Unit
) : ListAdapter<ChallengeTypeData, ChallengeHorizontalSpanAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Fills one card's binding on every bind. View holders are reused, so each view's visibility
     * is set on both branches of its condition rather than left as it was.
     */
    inner class ViewHolder(private val binding: ItemChallengeListHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ChallengeTypeData) {
            binding.challengeTitleTV.text = data.name
            // The wide thumbnail is shown and loaded center-cropped only when its URL is non-null
            // and non-empty; otherwise the view is hidden.
            if (!data.thumbnailImageUrl.isNullOrEmpty()) {
                binding.thumbnailIV.visible()
                GlideUtil.glide(
                    itemView.context,
                    data.thumbnailImageUrl,
                    binding.thumbnailIV,
                    RequestOptions().transform(CenterCrop())
                )
                binding.thumbnailIV.throttleClick { listener.invoke(data) }
            } else {
                binding.thumbnailIV.gone()
            }
            // The square thumbnail follows the same rule with its own URL, so a card can show both
            // images, one, or neither.
            if (!data.thumbnailImageUrlRatio1to1.isNullOrEmpty()){
                binding.cafeThumbnailIV.visible()
                GlideUtil.glide(
                    itemView.context,
                    data.thumbnailImageUrlRatio1to1,
                    binding.cafeThumbnailIV,
                    RequestOptions().transform(CenterCrop())
                )
                binding.cafeThumbnailIV.throttleClick { listener.invoke(data) }

            } else {
                binding.cafeThumbnailIV.gone()
            }
            // Tags collect here during the type checks and are handed to a fresh tag adapter at
            // the end of bind.
            val tagList = mutableListOf<String>()
            // The refund label appears only above 100 percent: 100.0 hides it, while 120.0 shows
            // it with that value.
            if (data.maxReturnPercentage > 100.0){
                binding.challengeRefundTV.apply {
                    visible()
                    text = "최대 ${data.maxReturnPercentage}% 환급"
                }
            } else {
                binding.challengeRefundTV.gone()
            }
            // Tags are chosen by exact string match on challengeType; any value not listed falls
            // through to the else branch.
            when (data.challengeType) {
                "MORNING",
                "NIGHT",
                "WAKE_UP",
                "WANT_DAY",
                "WANT_DAY_DIFFICULT",
                "WAKE_UP_HARD",
                "WITHOUT_DEPOSIT"
                -> {
                    // Every type in this group gets the same two fixed tags.
                    tagList.add("시작일 선택")
                    tagList.add("최대 1주일")
                }
                "CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR" -> {
                    tagList.add("오늘 바로 시작")
                }
                "THREE_DAY_50H",
                "THREE_DAY_30H",
                "THREE_DAY_20H",
                "THREE_DAY_10H",
                "CHOSIM_STUDY_CAFE_THREE_DAY_EVERY_ONE_HOUR"
                -> {
                    tagList.add("시작일 선택")
                    tagList.add("3일 연속")
                }
                "SEVEN_DAY_70H",
                "SEVEN_DAY_100H",
                "SEVEN_DAY_40H",
                "SEVEN_DAY_20H",
                "CHOSIM_STUDY_CAFE_SEVEN_DAY_20H"
                -> {
                    tagList.add("시작일 선택")
                    tagList.add("7일 연속")
                }
                "WEEKEND_30H",
                "WEEKEND_20H",
                "WEEKEND_10H",
                "ONE_DAY_ENGLISH_WORD_THUR",
                "ONE_DAY_ENGLISH_PHRASE_THUR",
                "ONE_DAY_ENGLISH_WORD_WED",
                "ONE_DAY_ENGLISH_PHRASE_WED",
                "ONE_DAY_ENGLISH_WORD_TUE",
                "ONE_DAY_ENGLISH_PHRASE_TUE",
                "ONE_DAY_ENGLISH_WORD_SUN",
                "ONE_DAY_ENGLISH_PHRASE_SUN",
                "ONE_DAY_ENGLISH_WORD_SAT",
                "ONE_DAY_ENGLISH_PHRASE_SAT",
                "ONE_DAY_ENGLISH_WORD_MON",
                "ONE_DAY_ENGLISH_PHRASE_MON",
                "ONE_DAY_ENGLISH_WORD_FRI",
                "ONE_DAY_ENGLISH_PHRASE_FRI",
                "WEEKEND_5H",
                "ONE_DAY_TWO_HOUR_THUR",
                "ONE_DAY_TWO_HOUR_WED",
                "ONE_DAY_TWO_HOUR_TUE",
                "ONE_DAY_TWO_HOUR_SUN",
                "ONE_DAY_TWO_HOUR_SAT",
                "ONE_DAY_TWO_HOUR_MON",
                "ONE_DAY_TWO_HOUR_FRI",
                "ONE_DAY_ONE_HOUR_MON",
                "ONE_DAY_ONE_HOUR_FRI",
                "ONE_DAY_ONE_HOUR_WED",
                "ONE_DAY_ONE_HOUR_TUE",
                "ONE_DAY_ONE_HOUR_SUN",
                "ONE_DAY_ONE_HOUR_SAT",
                "ONE_DAY_ONE_HOUR_THUR",
                -> {
                    // Server time is moved back two hours, so the day boundary falls at 02:00. For
                    // example, at 01:30 on day D, today is D-1.
                    val today = DateTimeUtil.serverDateTime().minusHours(2)
                    // availableDate is optional; when it is null, no date tag is added for these
                    // types.
                    val availableDay = data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    val compareToSubtract =
                        availableDay?.let { ChronoUnit.DAYS.between(today.toLocalDate(), it) }
                    // A positive difference shows a day count, and zero or a negative value shows
                    // a fixed tag. For example, availableDate D+3 with today D gives 3.
                    if (compareToSubtract != null) tagList.add(if (compareToSubtract > 0) "${compareToSubtract}일 뒤 시작" else "오늘 바로 시작")
                }
                "INFLUENCER" -> {
                    // INFLUENCER cards hide the refund label even when the percentage check above
                    // showed it.
                    binding.challengeRefundTV.gone()
                    val today = DateTimeUtil.serverDateTime().minusHours(2)
                    // Unlike availableDate above, startedAt is read without a null check, so this
                    // branch always adds one tag.
                    val startedDay = DateTimeUtil.convertDateTime(data.startedAt)
                    val compareToSubtract =
                        ChronoUnit.DAYS.between(today.toLocalDate(), startedDay.toLocalDate())
                    tagList.add(if (compareToSubtract > 0) "${compareToSubtract}일 뒤 시작" else "오늘 바로 시작")
                }
                else -> {
                    // Any other type gets a single fixed tag.
                    tagList.add("오픈 예정")
                }
            }
            // A new tag adapter is built on every bind, so tags from a reused holder do not carry
            // over.
            val adapter = ChallengeTagAdapter()
            adapter.submitList(tagList)
            binding.tagRecyclerView.adapter = adapter
        }
    }

    companion object {
        /**
         * Rows count as the same item when their names match, and are redrawn only if equals
         * reports a difference. Two items sharing a name are therefore treated as one identity.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChallengeTypeData>() {
            override fun areItemsTheSame(
                oldItem: ChallengeTypeData,
                newItem: ChallengeTypeData
            ): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: ChallengeTypeData,
                newItem: ChallengeTypeData
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChallengeListHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Skips binding when getItem yields null for the position.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

}
