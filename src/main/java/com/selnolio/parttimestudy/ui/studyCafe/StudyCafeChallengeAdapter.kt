/*
 * Displays study-cafe challenges as a RecyclerView list whose rows are updated by diffing, keyed
 * on challenge id. onCreateViewHolder inflates a row binding, and onBindViewHolder fetches the
 * item for the position and hands it to ViewHolder.bind. bind fills the thumbnail, title, optional
 * refund label and tag list, and wires the row click to the listener given to the constructor. New
 * data arrives only through the submitList inherited from ListAdapter.
 */
package com.selnolio.parttimestudy.ui.studyCafe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selnolio.parttimestudy.databinding.ItemStudyCafeChallengeBinding
import com.selnolio.parttimestudy.ui.mainChallenge.ChallengeTagAdapter
import com.selnolio.parttimestudy.util.GlideUtil
import com.selnolio.parttimestudy.util.getBoldSpan
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.StudyCafeChallengeData

/**
 * The listener receives the bound row's StudyCafeChallengeData each time that row is clicked, as
 * filtered by throttleClick.
 */
class StudyCafeChallengeAdapter(
    private val listener: ((StudyCafeChallengeData) -> Unit)
) : ListAdapter<StudyCafeChallengeData, StudyCafeChallengeAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StudyCafeChallengeData>() {
            // Rows count as the same item when their challenge ids match, so a challenge whose
            // other fields change is rebound in place rather than removed and reinserted.
            override fun areItemsTheSame(
                oldItem: StudyCafeChallengeData,
                newItem: StudyCafeChallengeData
            ): Boolean = oldItem.challenge.id == newItem.challenge.id

            // Compared with equals on StudyCafeChallengeData; a false result makes the list rebind
            // that row.
            override fun areContentsTheSame(
                oldItem: StudyCafeChallengeData,
                newItem: StudyCafeChallengeData
            ):Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemStudyCafeChallengeBinding =
            ItemStudyCafeChallengeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position) ?: return

        holder.bind(data)
    }

    /**
     * Declared inner so bind can reach the adapter's listener.
     */
    inner class ViewHolder(private val binding: ItemStudyCafeChallengeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: StudyCafeChallengeData) {
            // Loads the 1:1 thumbnail resized to 160 by 160, with all four corners rounded by 32.
            GlideUtil.glideResize(
                itemView.context,
                data.challenge.thumbnailImageUrlRatio1to1,
                binding.challengeIV,
                Pair(160, 160),
                RequestOptions.bitmapTransform(
                GranularRoundedCorners(32f,32f,32f,32f))
            )

            binding.challengeTitleTV.text = data.challenge.name

            // The label appears only above 100. For 120.0 the full text contains "120.0%", and
            // that part is bolded, because a Double interpolates with its decimal. A value of
            // exactly 100.0 or less hides the label with gone.
            if (data.challenge.maxReturnPercentage > 100.0) {
                binding.challengeRefundTV.visible()
                binding.challengeRefundTV.text = getBoldSpan("최대 ${data.challenge.maxReturnPercentage}% 환급", "${data.challenge.maxReturnPercentage}%")
            } else {
                binding.challengeRefundTV.gone()
            }

            val tagList = mutableListOf<String>()

            // Challenge types other than the three listed add no tags, which leaves the tag list
            // empty.
            when(data.challenge.challengeType) {
                "CHOSIM_STUDY_CAFE_ONE_DAY_TWO_HOUR" -> {
                    tagList.add("오늘 바로 시작")
                }
                "CHOSIM_STUDY_CAFE_SEVEN_DAY_20H" -> {
                    tagList.add("시작일 선택")
                    tagList.add("7일 연속")
                }
                "CHOSIM_STUDY_CAFE_THREE_DAY_EVERY_ONE_HOUR" -> {
                    tagList.add("시작일 선택")
                    tagList.add("3일 연속")
                }
            }

            // A fresh tag adapter is created on every bind, so a recycled row never shows the tags
            // of the item it held before.
            val adapter = ChallengeTagAdapter()
            adapter.submitList(tagList)
            binding.tagRecyclerView.adapter = adapter

            // The click handler is set again on each bind, so it captures the current data and not
            // the item this recycled view showed earlier.
            binding.root.throttleClick {
                listener(data)
            }
        }
    }
}
