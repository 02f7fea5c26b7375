/*
 * Shows up to seven wake-up check rows, each pairing a date string with optional schedule data.
 * The adapter reads the server time once, when it is created. Each bind first resets every view to
 * the no-schedule look, because holders are recycled. When schedule data is present, it then picks
 * the icon, the time text and the tints by comparing the schedule's end time and check-in time
 * against that stored server time.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.ItemWakeupCheckBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.gone
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.DetailScheduleData
import java.time.LocalDateTime

class WakeupCheckListAdapter(
    private val checked: Boolean
) : ListAdapter<Pair<String, DetailScheduleData?>, WakeupCheckListAdapter.CalendarViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows count as the same item when their date strings match. Their contents are compared
         * as whole pairs with ==, so any change in the schedule data triggers a rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pair<String, DetailScheduleData?>>() {
            override fun areItemsTheSame(oldItem: Pair<String, DetailScheduleData?>, newItem: Pair<String, DetailScheduleData?>): Boolean {
                return oldItem.first == newItem.first
            }
            override fun areContentsTheSame(oldItem: Pair<String, DetailScheduleData?>, newItem: Pair<String, DetailScheduleData?>): Boolean {
                return oldItem == newItem
            }
        }
    }
    /**
     * This value is read once per adapter, so every bind compares against the same moment even if
     * the list is shown for a long time.
     */
    private val serverDT: LocalDateTime = DateTimeUtil.serverDateTime()
    inner class CalendarViewHolder(private val binding: ItemWakeupCheckBinding) : RecyclerView.ViewHolder(binding.root) {
        // The inflated default tints are saved so that bind can restore them after a success row
        // has turned a recycled holder purple.
        private val dateBoxTint = binding.dateBox.backgroundTintList
        private val dateCheckLayoutTint = binding.dateCheckLayout.backgroundTintList
        fun bind(data: Pair<String,DetailScheduleData?>) {
            binding.dateBox.text = DateTimeUtil.dateParse(data.first, "dd일")
            binding.checkIV.gone()
            binding.divider.visible()
            binding.todayDivider.gone()
            binding.timeTV.gone()
            // Both tints are restored here, before the data branch, or a reused holder would keep
            // the previous row's success colours.
            binding.dateBox.backgroundTintList = dateBoxTint
            binding.dateCheckLayout.backgroundTintList = dateCheckLayoutTint
            data.second?.let {
                binding.divider.gone()
                val endTime = DateTimeUtil.convertDateTime(it.endedAt)
                // This compares the date string with the server date's ISO form (yyyy-MM-dd), so
                // only date strings in exactly that format can show the today divider.
                if(data.first == serverDT.toLocalDate().toString()) {
                    binding.todayDivider.visible()
                }
                // The row is not checked in yet. A future end time shows the before icon and a
                // past end time shows the fail icon. An end time exactly equal to the server time
                // matches neither test, so the icon stays hidden.
                if (it.checkedAt.isNullOrEmpty()) {
                    if (endTime.isAfter(serverDT)) {
                        binding.checkIV.setImageResource(R.drawable.ic_check_before)
                        binding.checkIV.visible()
                    }
                    if (endTime.isBefore(serverDT)) {
                        binding.checkIV.setImageResource(R.drawable.ic_check_fail)
                        binding.checkIV.visible()
                    }
                } else {
                    // The row is checked in. Reaching 100 percent or more gives the success icon,
                    // the check-in time and purple tints. Anything lower still shows the time but
                    // uses the fail icon.
                    if (it.achievementPercentage >= 100) {
                        binding.checkIV.setImageResource(R.drawable.ic_check_success)
                        binding.checkIV.visible()
                        binding.timeTV.text = it.checkedAt?.let { checkedAt -> DateTimeUtil.dateTimeParse(checkedAt, "HH:mm") }.toString()
                        binding.timeTV.visible()

                        binding.dateBox.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.purple_50)
                        binding.dateCheckLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.purple_10)
                    } else {
                        binding.timeTV.text = it.checkedAt?.let { checkedAt -> DateTimeUtil.dateTimeParse(checkedAt, "HH:mm") }.toString()
                        binding.timeTV.visible()
                        binding.checkIV.setImageResource(R.drawable.ic_check_fail)
                        binding.checkIV.visible()
                    }
                }
            }
        }
    }
    /**
     * Returning the position makes every position its own view type, so RecyclerView reuses a
     * holder only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val binding = ItemWakeupCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarViewHolder(binding)
    }
    /**
     * At most seven rows, one week; a shorter submitted list shows only the rows it has.
     */
    override fun getItemCount() = minOf(7, currentList.size)

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

}
