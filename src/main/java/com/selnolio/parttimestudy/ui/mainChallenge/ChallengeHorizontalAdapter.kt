/*
 * Binds challenges into horizontal cards showing the name, a rounded thumbnail, a refund line and
 * a row of tag labels, and forwards taps to the constructor's listener. bind picks the tags from
 * challengeType: some types get a count of days until they start, others get fixed labels, and
 * unlisted types get "오픈 예정". Day counts read the server time on every bind, move it back two
 * hours and compare whole dates. Each bind hands its tags to a new ChallengeTagAdapter.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.ItemChallengeHorizontalBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeTypeData
import java.time.temporal.ChronoUnit

class ChallengeHorizontalAdapter(
    private val imageSize: Pair<Int, Int>? = Pair(160, 110),
    private val listener: (ChallengeTypeData) -> Unit
) : ListAdapter<ChallengeTypeData, ChallengeHorizontalAdapter.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<ChallengeTypeData>() {
            // Items count as the same entry when their names match, and contents are compared with
            // equals.
            override fun areItemsTheSame(oldItem: ChallengeTypeData, newItem: ChallengeTypeData) =
                oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: ChallengeTypeData, newItem: ChallengeTypeData) =
                oldItem == newItem
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChallengeHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemChallengeHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ChallengeTypeData) {

            binding.challengeTitleTV.text = data.name

            // When both URLs are set, both loads target challengeIV. The 1:1 request starts second
            // and replaces the first, so the 1:1 image is the one shown.
            if (!data.thumbnailImageUrl.isNullOrEmpty()) {
                GlideUtil.glideResize(
                    itemView.context,
                    data.thumbnailImageUrl,
                    binding.challengeIV,
                    resize = imageSize!!,
                    transformOption = RequestOptions.bitmapTransform(
                        GranularRoundedCorners(32f, 32f, 32f, 32f)
                    )
                )
            }

            // The 1:1 image is center-cropped first, and then each of its corners is rounded with
            // a radius of 32.
            if (!data.thumbnailImageUrlRatio1to1.isNullOrEmpty()) {
                GlideUtil.glideResize(
                    itemView.context,
                    data.thumbnailImageUrlRatio1to1,
                    binding.challengeIV,
                    resize = imageSize!!,
                    transformOption = RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            GranularRoundedCorners(32f, 32f, 32f, 32f)
                        )
                    )
                )
            }


            binding.root.throttleClick {
                listener.invoke(data)
            }

            // The refund line appears only above 100. A value of 120 gives "최대 120% 환급", with
            // "120%" passed as the part to make bold. A value of 100 or less hides the line.
            if (data.maxReturnPercentage > 100) {
                binding.challengeRefundTV.visible()
                binding.challengeRefundTV.text = getBoldSpan("최대 ${data.maxReturnPercentage}% 환급", data.maxReturnPercentage.toString().plus("%"))

            } else {
                binding.challengeRefundTV.gone()
            }


            // A fresh list is built on each bind, so tags from a previously bound item never carry
            // over.
            val tagList = arrayListOf<String>()
            when (data.challengeType) {
                "WEEKEND_10H",
                "WEEKEND_20H",
                "WEEKEND_30H",
                "ONE_DAY_ENGLISH_PHRASE_THUR",
                "WEEKEND_5H",
                "ONE_DAY_TWO_HOUR_THUR",
                "ONE_DAY_ONE_HOUR_THUR",
                "ONE_DAY_ENGLISH_WORD_FRI",
                "ONE_DAY_ENGLISH_WORD_MON",
                "ONE_DAY_ENGLISH_WORD_SAT",
                "ONE_DAY_ENGLISH_WORD_SUN",
                "ONE_DAY_ENGLISH_WORD_TUE",
                "ONE_DAY_ENGLISH_WORD_WED",
                "ONE_DAY_ENGLISH_PHRASE_FRI",
                "ONE_DAY_ENGLISH_PHRASE_MON",
                "ONE_DAY_ENGLISH_PHRASE_SAT",
                "ONE_DAY_ENGLISH_PHRASE_SUN",
                "ONE_DAY_ENGLISH_PHRASE_TUE",
                "ONE_DAY_ENGLISH_PHRASE_WED",
                "ONE_DAY_ENGLISH_WORD_THUR",
                "ONE_DAY_ONE_HOUR_FRI",
                "ONE_DAY_ONE_HOUR_MON",
                "ONE_DAY_ONE_HOUR_SAT",
                "ONE_DAY_ONE_HOUR_SUN",
                "ONE_DAY_ONE_HOUR_TUE",
                "ONE_DAY_ONE_HOUR_WED",
                "ONE_DAY_TWO_HOUR_FRI",
                "ONE_DAY_TWO_HOUR_MON",
                "ONE_DAY_TWO_HOUR_SAT",
                "ONE_DAY_TWO_HOUR_SUN",
                "ONE_DAY_TWO_HOUR_TUE",
                "ONE_DAY_TWO_HOUR_WED"
                -> {
                    // These types need availableDate, because a null reaches ChronoUnit.DAYS.between, which
                    // throws. The server time is read fresh on each bind and moved back two hours.
                    // At 01:30 on the 10th, an availableDate of the 10th gives "1일 뒤 시작".
                    val diff = ChronoUnit.DAYS.between(
                        DateTimeUtil.serverDateTime().minusHours(2).toLocalDate(),
                        data.availableDate?.let { DateTimeUtil.convertDate(it) }
                    )
                    // diff counts whole days. Zero or a negative count, meaning the date has
                    // arrived, gives the same-day label.
                    tagList.add(if (diff > 0) (diff).toString() + "일 뒤 시작" else "오늘 바로 시작")
                }

                "WAKE_UP_HARD",
                "WANT_DAY_DIFFICULT",
                "NIGHT",
                "WITHOUT_DEPOSIT",
                "WANT_DAY",
                "WAKE_UP",
                "MORNING"
                -> {
                    // Types that let the user pick a start date get two fixed tags and no date
                    // calculation.
                    tagList.add("시작일 선택")
                    tagList.add("최대 1주일")
                }

                "CHOSIM_STUDY_CAFE_SEVEN_DAY_20H",
                "SEVEN_DAY_20H",
                "SEVEN_DAY_40H",
                "SEVEN_DAY_70H",
                "SEVEN_DAY_100H"-> {
                    tagList.add("시작일 선택")
                    tagList.add("7일 연속")
                }

                "CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR" -> {
                    tagList.add("오늘 바로 시작")
                }

                "CHOSIM_STUDY_CAFE_THREE_DAY_EVERY_ONE_HOUR",
                "THREE_DAY_10H",
                "THREE_DAY_20H",
                "THREE_DAY_30H",
                "THREE_DAY_50H",
                -> {
                    tagList.add("시작일 선택")
                    tagList.add("3일 연속")
                }

                "INFLUENCER" -> {
                    // INFLUENCER counts from startedAt, taken as a date-time and cut to its date,
                    // unlike the other dated types, which use availableDate.
                    val diff = ChronoUnit.DAYS.between(
                        DateTimeUtil.serverDateTime().minusHours(2).toLocalDate(),
                        DateTimeUtil.convertDateTime(data.startedAt).toLocalDate()
                    )

                    // This runs after the refund block, so influencer cards hide the refund line
                    // even when maxReturnPercentage is above 100.
                    binding.challengeRefundTV.gone()
                    tagList.add(if (diff > 0) diff.toString() + "일 뒤 시작" else "오늘 바로 시작")
                }

                else -> {
                    // 오픈 예정
                    tagList.add("오픈 예정")
                }
            }

            // A new adapter replaces the tag row's previous one on every bind instead of updating
            // it.
            val adapter1 = ChallengeTagAdapter()
            adapter1.submitList(tagList)
            binding.tagRecyclerView.adapter =
                adapter1
        }
    }
}
