/*
 * Renders up to seven calendar cells, each pairing a date string with an optional schedule entry,
 * and marks each one as succeeded, failed or upcoming. The holder resets every view to its default
 * state and then applies changes based on the check time, the achievement percentage and the end
 * time. All time comparisons use one server time captured when the adapter is built, so a
 * long-lived adapter keeps comparing against that same moment.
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
import com.valtavia.parttimestudy.data.ChallengerScheduleData

class WakeupAdapter(private val checked: Boolean) : ListAdapter<Pair<String, ChallengerScheduleData?>, WakeupAdapter.CalendarViewHolder>(DIFF_CALLBACK) {
    /**
     * Read once per adapter, so every bind compares against the same instant.
     */
    private val serverDT = DateTimeUtil.serverDateTime()

    companion object {
        // Items match by date string; contents match by Pair equality, which delegates to both
        // components' equals.
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Pair<String, ChallengerScheduleData?>>() {
            override fun areItemsTheSame(oldItem: Pair<String, ChallengerScheduleData?>, newItem: Pair<String, ChallengerScheduleData?>): Boolean {
                return oldItem.first == newItem.first
            }

            override fun areContentsTheSame(oldItem: Pair<String, ChallengerScheduleData?>, newItem: Pair<String, ChallengerScheduleData?>): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class CalendarViewHolder(
        private val binding: ItemWakeupCheckBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured at holder creation so bind can restore them after a success cell tinted purple
         * is recycled.
         */
        private val defaultDateBoxTint = binding.dateBox.backgroundTintList
        private val defaultDateCheckLayoutTint = binding.dateCheckLayout.backgroundTintList

        /**
         * Every view is reset first because holders are reused, and a cell with no schedule keeps
         * only the date and divider.
         */
        fun bind(data: Pair<String, ChallengerScheduleData?>) {
            binding.dateBox.text = DateTimeUtil.dateParse(data.first,"dd일")
            binding.checkIV.gone()
            binding.divider.visible()
            binding.todayDivider.gone()
            binding.timeTV.text = ""
            binding.timeTV.gone()
            binding.dateBox.backgroundTintList = defaultDateBoxTint
            binding.dateCheckLayout.backgroundTintList = defaultDateCheckLayoutTint

            data.second?.let {
                binding.divider.gone()

                val eTime = DateTimeUtil.convertDateTime(it.endedAt)

                // LocalDate.toString yields yyyy-MM-dd, so the today marker appears only if the
                // date string uses that exact form.
                if (data.first == serverDT.toLocalDate().toString()){
                    binding.todayDivider.visible()
                }

                if (!it.checkedAt.isNullOrEmpty()) {
                    // A null percentage counts as 0, so a checked entry without a percentage shows
                    // the fail icon.
                    if ((it.achievementPercentage ?: 0) >= 100) {
                        binding.checkIV.setImageResource(R.drawable.ic_check_success)
                        binding.checkIV.visible()
                        binding.timeTV.text = it.checkedAt?.let { checkedAt -> DateTimeUtil.dateTimeParse(checkedAt, "HH:mm") }
                            .toString()
                        binding.timeTV.visible()
                        binding.dateBox.backgroundTintList = ContextCompat.getColorStateList(itemView.context,R.color.purple_50)
                        binding.dateCheckLayout.backgroundTintList = ContextCompat.getColorStateList(itemView.context,R.color.purple_10)
                    }else {
                        binding.checkIV.setImageResource(R.drawable.ic_check_fail)
                        binding.checkIV.visible()
                    }
                } else {
                    // If the entry is unchecked, an end time later than server time shows the
                    // pending icon and an earlier one shows fail; an end time exactly equal to
                    // server time matches neither, so no icon is shown.
                    if (eTime.isAfter(serverDT)) {
                        binding.checkIV.setImageResource(R.drawable.ic_check_before)
                        binding.checkIV.visible()
                    }
                    if (eTime.isBefore(serverDT)) {
                        binding.checkIV.setImageResource(R.drawable.ic_check_fail)
                        binding.checkIV.visible()
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val binding: ItemWakeupCheckBinding =
            ItemWakeupCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        // At most seven rows, one week; a shorter submitted list shows only the rows it has.
        return minOf(7, super.getItemCount())
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused at the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
