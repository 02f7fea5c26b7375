/*
 * Renders each day of a challenge calendar dialog as a RecyclerView cell, using a list of
 * date-string and optional schedule pairs submitted to the ListAdapter. On each bind the
 * challengeType name is parsed to a ChallengeType, and that type picks one of five rendering
 * branches. For three- and seven-day types, the three strings in checkLocate are compared with a
 * schedule's startedAt to mark start, middle and end days. Each bind first restores the cell's
 * inflated text color, background and visibilities, so a recycled holder does not keep another
 * day's styling.
 */
package com.selnolio.parttimestudy.ui.challengeApply.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.DailyCalendarDialogItemBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.toHour
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengerSchedules
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType

/**
 * challengeType must be the exact name of a ChallengeType constant, because ChallengeType.valueOf
 * throws IllegalArgumentException for any day that has a schedule. A pair with a null schedule
 * keeps only its day number.
 */
class CalendarReceiptAdapter(
    private val challengeType: String,
    private val checkLocate: Triple<String, String, String>
) :
    ListAdapter<Pair<String, ChallengerSchedules?>, CalendarReceiptAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DailyCalendarDialogItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position) ?: return)
    }

    inner class ViewHolder(private val binding: DailyCalendarDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once, when the holder is created from the freshly inflated layout. These are
         * the baseline values that bind restores before applying per-day styling.
         */
        private val defaultTextColors = binding.dayNumTV.textColors
        private val defaultBackground = binding.dayNumTV.background
        /**
         * Pairs each optional view with its inflated visibility so bind can reset all six before
         * showing only the views one branch needs.
         */
        private val defaultVisibilities = listOf(
            binding.dayTimeTV, binding.startTimeTV, binding.startIV,
            binding.endTimeTV, binding.endIV, binding.centerIV
        ).map { it to it.visibility }

        fun bind(data: Pair<String, ChallengerSchedules?>) {
            binding.dayNumTV.setTextColor(defaultTextColors)
            binding.dayNumTV.background = defaultBackground
            defaultVisibilities.forEach { (view, visibility) -> view.visibility = visibility }
            binding.dayTimeTV.text = null
            binding.startTimeTV.text = null
            // Set for every day, scheduled or not. Everything below applies only when the day has
            // a schedule.
            binding.dayNumTV.text = DateTimeUtil.dateParse(data.first, "d")
            if (data.second != null) {
                binding.dayNumTV.setTextColor(itemView.context.color(R.color.white))
                when {
                    ChallengeGroups.englishWordTypes.contains(ChallengeType.valueOf(challengeType)) || ChallengeGroups.englishPhraseTypes.contains(
                        ChallengeType.valueOf(challengeType)
                    ) -> {
                        // Word and phrase types show goalMinute as a count with the 개 suffix
                        // rather than as a duration. The !! only asserts on the nullable result of
                        // the safe call, since data.second was checked above.
                        binding.dayTimeTV.text = "${data.second?.goalMinute!!}개"
                        binding.dayTimeTV.visible()
                        binding.dayNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
                    }
                    ChallengeGroups.wakeUpTypes.contains(ChallengeType.valueOf(challengeType)) -> {
                        val startHour = if (data.second != null && data.second?.startedAt != null) {
                            DateTimeUtil.dateTimeParse(data.second?.startedAt!!, "h")
                        } else null
                        val endHour = if (data.second?.endedAt != null) {
                            DateTimeUtil.dateTimeParse(data.second?.endedAt!!, "h")
                        } else null
                        // Shows an hour range with each end formatted by pattern h, and both ends
                        // share one 시 suffix.
                        binding.dayTimeTV.text = "${startHour}~${endHour}시"
                        binding.dayTimeTV.visible()
                        binding.dayNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
                    }
                    // The start marker goes to the first scheduled day in the list, whatever the
                    // order in which days are bound.
                    ChallengeGroups.weekendTypes.contains(ChallengeType.valueOf(challengeType)) -> {
                        binding.dayNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
                        // The === comparison requires this pair to be the very element in
                        // currentList, so a later day holding an equal pair would not get the
                        // start marker. Every other scheduled day gets the end time view and end
                        // icon.
                        if (currentList.firstOrNull { it.second != null } === data) {
                            // Prefix 총 followed by goalMinute passed through toHour. Unlike the
                            // other duration labels, no 시간 suffix is appended.
                            binding.startTimeTV.text = "총 ${data.second?.let { it.goalMinute.toHour() }}"
                            binding.startTimeTV.visible()
                            binding.startIV.visible()
                        } else {
                            binding.endTimeTV.visible()
                            binding.endIV.visible()
                        }
                    }
                    // Three-day types, seven-day types and CHOSIM_STUDY_CAFE_SEVEN_DAY_20H share a
                    // range layout keyed on checkLocate.
                    ChallengeGroups.threeDayTypes.contains(ChallengeType.valueOf(challengeType)) || ChallengeGroups.sevenDayTypes.contains(
                        ChallengeType.valueOf(challengeType)
                    ) || ChallengeType.CHOSIM_STUDY_CAFE_SEVEN_DAY_20H == ChallengeType.valueOf(
                        challengeType
                    ) -> {
                        // Checks run in the order first, second, third, so if two checkLocate
                        // entries are equal the earlier role wins. A startedAt matching none of
                        // them still gets the middle-day styling without the total label.
                        if (data.second?.startedAt == checkLocate.first) {
                            binding.startIV.visible()
                            binding.dayNumTV.setTextColor(itemView.context.color(R.color.white))
                            binding.dayNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
                        } else if (data.second?.startedAt == checkLocate.second) {
                            // Only the day matching checkLocate.second carries the total-hours
                            // label. Other middle days show just the connector icon.
                            binding.centerIV.visible()
                            binding.dayTimeTV.visible()
                            binding.dayTimeTV.text =
                                "총 ${data.second?.let { it.goalMinute.toHour() }}시간"
                            binding.dayNumTV.setTextColor(
                                itemView.context.color(
                                    R.color.purple_50
                                )
                            )
                        } else if (data.second?.startedAt == checkLocate.third) {
                            binding.endIV.visible()
                            binding.dayNumTV.setTextColor(itemView.context.color(R.color.white))
                            binding.dayNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
                        } else {
                            binding.dayNumTV.setTextColor(
                                itemView.context.color(
                                    R.color.purple_50
                                )
                            )
                            binding.centerIV.visible()
                        }
                    }
                    else -> {
                        // Any other challenge type shows goalMinute through toHour with a 시간
                        // suffix on a purple day.
                        binding.dayNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
                        binding.dayTimeTV.text = "${data.second?.let { it.goalMinute.toHour() }}시간"
                        binding.dayTimeTV.visible()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Item identity and content are both plain Pair equality, which depends on
         * ChallengerSchedules' equals. Any change to a day's pair is therefore treated as a
         * removal plus an insertion rather than a content change.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Pair<String, ChallengerSchedules?>> =
            object : DiffUtil.ItemCallback<Pair<String, ChallengerSchedules?>>() {
                override fun areItemsTheSame(
                    oldItem: Pair<String, ChallengerSchedules?>,
                    newItem: Pair<String, ChallengerSchedules?>
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: Pair<String, ChallengerSchedules?>,
                    newItem: Pair<String, ChallengerSchedules?>
                ): Boolean = oldItem == newItem
            }
    }
}
