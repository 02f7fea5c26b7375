/*
 * Shows each challenge as a circular item with a thumbnail, a start label, a gradient ring and its
 * name, and passes the tapped item to the constructor's listener. The adapter reads the server
 * time once, when it is created. Every bind counts the days until the item's start against that
 * single reading, so the labels depend on it for the adapter's whole life.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemChallengeCircleBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeTypeData
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class ChallengeCircleAdapter(
    private val listener: (ChallengeTypeData) -> Unit
) : ListAdapter<ChallengeTypeData, ChallengeCircleAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Read once at construction and shared by all holders. bind shifts it back two hours before
     * taking its date.
     */
    val serverDateTime: LocalDateTime = DateTimeUtil.serverDateTime()

    companion object {
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<ChallengeTypeData>() {
            // Items count as the same entry when their names match, so two items with one name are
            // treated as one row for move animations.
            override fun areItemsTheSame(oldItem: ChallengeTypeData, newItem: ChallengeTypeData) =
                oldItem.name == newItem.name

            // A row is rebound only when the old and new items are unequal by equals.
            override fun areContentsTheSame(oldItem: ChallengeTypeData, newItem: ChallengeTypeData) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChallengeCircleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemChallengeCircleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The count works on whole dates. With the server at 01:30 on the 10th, the reference date
         * is the 9th, so a start on the 10th gives diffDays 1 and a start on the 9th or earlier
         * gives 0 or less.
         */
        fun bind(data: ChallengeTypeData) {
            // 서버 시각을 2시간 당겨 계산한 날짜 기준, 시작일까지 남은 일수
            val diffDays = ChronoUnit.DAYS.between(
                serverDateTime.minusHours(2).toLocalDate(),
                DateTimeUtil.convertDateTime(data.startedAt).toLocalDate()
            ).toInt()


            // INFLUENCER_LINK items ignore the thumbnail URL and always show the fixed drawable
            // and the "오픈 예정" label, whatever diffDays is.
            if (data.challengeType == "INFLUENCER_LINK") {
                binding.challengeIV.setImageResource(R.drawable.ic_influencer_add)
                binding.tagTitle.text = "오픈 예정"
            } else {
                binding.run {
                    GlideUtil.glide(
                        itemView.context,
                        data.thumbnailImageUrl,
                        challengeIV,
                        RequestOptions().transform(CenterCrop())
                    )
                    // A positive count gives a label such as "3일 뒤 시작". Zero or a negative count,
                    // meaning the start has passed, gives the same-day label.
                    tagTitle.text = if (diffDays > 0) "${diffDays}일 뒤 시작" else "오늘 바로 시작"
                }

            }

            // The ring appears for every item with diffDays of zero or less, INFLUENCER_LINK
            // included. It is set both ways because holders are recycled.
            if (diffDays <= 0) {
                binding.gradientCircle.visible()
            } else {
                binding.gradientCircle.visibility = View.GONE
            }


            binding.challengeTitleTV.text = data.name
            // A fresh click handler is set on each bind, so a recycled view reports the item now
            // bound to it.
            binding.root.throttleClick {
                listener.invoke(data)
            }
        }
    }
}
