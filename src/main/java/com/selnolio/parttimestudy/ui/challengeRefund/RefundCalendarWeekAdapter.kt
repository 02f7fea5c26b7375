/*
 * Draws one week of a refund calendar in a RecyclerView, one cell per pair of a date string and
 * that day's schedule data, or null for a day with no data. onBindViewHolder sets the shared
 * status field before each bind, so a holder can tell the first day with data from later ones.
 * bind then restores the layout defaults and styles the cell by challenge type: an hour range,
 * weekend start and end marks, marks chosen by matching startedAt against checkLocate, or an
 * achievement percentage.
 */
package com.selnolio.parttimestudy.ui.challengeRefund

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
import com.valtavia.parttimestudy.data.DetailScheduleData
import com.valtavia.parttimestudy.entity.ChallengeGroups
import com.valtavia.parttimestudy.entity.ChallengeType

/**
 * challengeType must be the name of a ChallengeType constant, because bind looks it up with
 * valueOf, and an unknown name throws IllegalArgumentException the first time a day with data is
 * bound.
 */
class RefundCalendarWeekAdapter(private val total: Int, private val challengeType: String, private val checkLocate:Triple<String,String,String>) :
    ListAdapter<Pair<String, DetailScheduleData?>, RefundCalendarWeekAdapter.CalendarViewHolder>(DIFF_CALLBACK) {
    // Weekend challenges mark the first bound day as start and the following ones as end
    private var status: String = "start"

    inner class CalendarViewHolder(private val binding: DailyCalendarDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are read once from the freshly inflated layout before any bind changes it, so they
         * hold the layout's own colours, background and visibilities.
         */
        private val defaultTextColors = binding.dayNumTV.textColors
        private val defaultBackground = binding.dayNumTV.background
        private val defaultVisibilities = listOf(
            binding.dayTimeTV, binding.startTimeTV, binding.startIV,
            binding.endTimeTV, binding.endIV, binding.centerIV
        ).map { it to it.visibility }

        fun bind(data: Pair<String, DetailScheduleData?>) {
            // A recycled holder first drops the colours, marks and texts of the day it showed.
            binding.dayNumTV.setTextColor(defaultTextColors)
            binding.dayNumTV.background = defaultBackground
            defaultVisibilities.forEach { (view, visibility) -> view.visibility = visibility }
            binding.dayTimeTV.text = null
            binding.startTimeTV.text = null
            binding.endTimeTV.text = null
            binding.dayNumTV.text = DateTimeUtil.dateParse(data.first, "d")
            if (data.second != null) {
                // Every day with data starts with white digits, and the multi-day branch can then
                // switch them to purple_50.
                binding.dayNumTV.setTextColor(itemView.context.color(R.color.white))
                val type = ChallengeType.valueOf(challengeType)
                // The groups are checked in this order, so a type that is in more than one group
                // takes the first branch that matches.
                if (ChallengeGroups.wakeUpTypes.contains(type)) {
                    val startTime = if (data.second != null && data.second?.startedAt != null) {
                        DateTimeUtil.dateTimeParse(data.second!!.startedAt!!, "h")
                    } else null
                    val endTime = if (data.second != null && data.second?.endedAt != null) {
                        DateTimeUtil.dateTimeParse(data.second!!.endedAt!!, "h")
                    } else null
                    binding.dayTimeTV.text = "${startTime}~${endTime}"
                    binding.dayTimeTV.visible()
                } else if (ChallengeGroups.weekendTypes.contains(type)) {
                    binding.dayNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
                    // onBindViewHolder sets status just before this call, so only the first
                    // position with data enters the start branch, and the switch to "end" made
                    // here is overwritten by the next bind.
                    if (status == "start") {
                        status = "end"
                        binding.startTimeTV.text = "$total"
                        binding.startTimeTV.visible()
                        binding.startIV.visible()
                    } else if (status == "end") {
                        binding.endTimeTV.text = "%"
                        binding.endTimeTV.visible()
                        binding.endIV.visible()
                    }
                }else if(ChallengeGroups.threeDayTypes.contains(type) || ChallengeGroups.sevenDayTypes.contains(type) || type == ChallengeType.CHOSIM_STUDY_CAFE_SEVEN_DAY_20H){
                    // Matching is by exact string equality. If two entries of checkLocate hold the
                    // same value, the earlier branch wins, and a null startedAt always falls to
                    // else because the triple holds non-null strings.
                    when(data.second?.startedAt){
                        checkLocate.first ->{
                            binding.startIV.visible()
                            binding.dayNumTV.setTextColor(itemView.context.color(R.color.white))
                            binding.dayNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
                        }
                        checkLocate.second ->{
                            binding.centerIV.visible()
                            binding.dayTimeTV.visible()
                            binding.dayTimeTV.text = "$total%"
                            binding.dayNumTV.setTextColor(itemView.context.color(R.color.purple_50))
                        }
                        checkLocate.third ->{
                            binding.endIV.visible()
                            binding.dayNumTV.setTextColor(itemView.context.color(R.color.white))
                            binding.dayNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
                        }
                        else ->{
                            // Days with data that match none of the three strings get the plain
                            // middle mark.
                            binding.dayNumTV.setTextColor(itemView.context.color(R.color.purple_50))
                            binding.centerIV.visible()
                        }
                    }
                } else {
                    // Types in none of the groups show the day's own achievementPercentage, so 80
                    // becomes "80%".
                    binding.dayNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
                    binding.dayTimeTV.text = "${data.second?.achievementPercentage}%"
                    binding.dayTimeTV.visible()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val viewHolder = CalendarViewHolder(
            DailyCalendarDialogItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
        return viewHolder
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // status is recomputed from the position on every bind, so binding in any order marks the
        // same cell. For [(mon,null),(tue,A),(wed,B)], position 1 gets "start" and position 2 gets
        // "end". With no data in the list, indexOfFirst returns -1 and every cell gets "end".
        status = if (currentList.indexOfFirst { it.second != null } == position) "start" else "end"
        holder.bind(item)
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Pair<String, DetailScheduleData?>>() {
                // Items count as the same only when the whole pair is equal, date and data
                // together. DiffUtil therefore treats any change to a day's data as a removal plus
                // an insertion, not an in-place update.
                override fun areItemsTheSame(
                    oldItem: Pair<String, DetailScheduleData?>,
                    newItem: Pair<String, DetailScheduleData?>
                ): Boolean {
                    return oldItem == newItem
                }

                // This is reached only for pairs already found equal, so it returns true.
                override fun areContentsTheSame(
                    oldItem: Pair<String, DetailScheduleData?>,
                    newItem: Pair<String, DetailScheduleData?>
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
