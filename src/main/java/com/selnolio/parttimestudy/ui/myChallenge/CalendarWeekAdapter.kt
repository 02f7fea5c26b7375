/*
 * Binds a challenge's calendar cells, each a date string paired with that day's schedule or null.
 * Every cell shows its day number, and scheduled cells get a purple badge plus marks chosen by
 * challenge type. Weekend types mark the first scheduled cell as start and later ones as end.
 * Three- and seven-day types place start, middle and end marks by matching startedAt against
 * checkLocate. Other types show each day's own achievement. onBindViewHolder sets weekendStarted
 * before each bind, so the weekend choice depends on position, not on bind order.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.DailyCalendarDialogItemBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengerScheduleData
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType

/**
 * The calendar of a challenge's status sheet: one cell a day, a date paired with its schedule or null.
 * Scheduled days are marked; for 3- and 7-day challenges the first, middle and last schedule (their
 * startedAt in [checkLocate]) get the start, centre (with the [total] achievement) and end marks.
 */
class CalendarWeekAdapter(
    private val total: Int,
    private val challengeType: String,
    private val checkLocate: Triple<String, String, String>
) : ListAdapter<Pair<String, ChallengerScheduleData?>, CalendarWeekAdapter.CalendarViewHolder>(DIFF_CALLBACK) {

    // Weekend challenges mark the first scheduled day as start and the following ones as end.
    private var weekendStarted = false

    /**
     * Defaults are read from the freshly inflated layout, before any bind changes them, so every
     * bind can restore them. Without that, a recycled holder would keep marks from its previous
     * date.
     */
    inner class CalendarViewHolder(private val binding: DailyCalendarDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val defaultDayColors = binding.dayNumTV.textColors
        private val defaultDayBackground = binding.dayNumTV.background
        private val marks = listOf(binding.startIV, binding.endIV, binding.centerIV, binding.dayTimeTV, binding.startTimeTV, binding.endTimeTV)
        private val markVisibility = marks.map { it.visibility }

        fun bind(data: Pair<String, ChallengerScheduleData?>) {
            binding.dayNumTV.text = DateTimeUtil.dateParse(data.first, "d")
            binding.dayNumTV.setTextColor(defaultDayColors)
            binding.dayNumTV.background = defaultDayBackground
            marks.forEachIndexed { i, view -> view.visibility = markVisibility[i] }
            // Unscheduled days stop after the reset and keep the default look.
            val schedule = data.second ?: return
            val context = itemView.context
            binding.dayNumTV.setTextColor(context.color(R.color.white))
            binding.dayNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
            // challengeType must be a ChallengeType constant name; any other string makes valueOf
            // throw IllegalArgumentException.
            val type = ChallengeType.valueOf(challengeType)
            when {
                ChallengeGroups.weekendTypes.contains(type) -> if (!weekendStarted) {
                    weekendStarted = true
                    // With total 80 the start cell reads "80" and each later scheduled cell reads
                    // "%".
                    binding.startTimeTV.text = "$total"
                    binding.startTimeTV.visible()
                    binding.startIV.visible()
                } else {
                    binding.endTimeTV.text = "%"
                    binding.endTimeTV.visible()
                    binding.endIV.visible()
                }
                ChallengeGroups.threeDayTypes.contains(type) || ChallengeGroups.sevenDayTypes.contains(type) ||
                    type == ChallengeType.CHOSIM_STUDY_CAFE_SEVEN_DAY_20H -> when (schedule.startedAt) {
                    checkLocate.first -> binding.startIV.visible()
                    checkLocate.third -> binding.endIV.visible()
                    else -> {
                        binding.dayNumTV.background = null
                        binding.dayNumTV.setTextColor(context.color(R.color.purple_50))
                        binding.centerIV.visible()
                        if (schedule.startedAt == checkLocate.second) {
                            binding.dayTimeTV.text = "$total%"
                            binding.dayTimeTV.visible()
                        }
                    }
                }
                else -> {
                    binding.dayTimeTV.text = "${schedule.achievementPercentage}%"
                    binding.dayTimeTV.visible()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CalendarViewHolder(
        DailyCalendarDialogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        // indexOfFirst finds the first scheduled position. With schedules at 5 and 6, position 5
        // binds as start (5 > 5 is false) and 6 as end. With no schedules it is -1, but bind then
        // returns before the weekend branch.
        weekendStarted = position > currentList.indexOfFirst { it.second != null }
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pair<String, ChallengerScheduleData?>>() {
            // Whole-pair equality in both checks means a changed schedule on the same date is a
            // different item, removed and inserted rather than rebound.
            override fun areItemsTheSame(oldItem: Pair<String, ChallengerScheduleData?>, newItem: Pair<String, ChallengerScheduleData?>) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Pair<String, ChallengerScheduleData?>, newItem: Pair<String, ChallengerScheduleData?>) =
                oldItem == newItem
        }
    }
}
