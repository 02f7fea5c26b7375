/*
 * Binds a one-week calendar strip of Triple cells (date string, selectable flag, optional
 * schedule). Applied days get a purple circle plus a time label, and the label's format depends on
 * the challenge type. Only the selectable flag decides whether a cell gets a click handler; an
 * applyDate alone changes the look but attaches no listener.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.databinding.DailyCalendarDialogItemBinding
import com.selnolio.parttimestudy.util.DateTimeUtil
import com.selnolio.parttimestudy.util.color
import com.selnolio.parttimestudy.util.throttleClick
import com.selnolio.parttimestudy.util.visible
import com.valtavia.parttimestudy.data.ChallengeSchedules

class CalendarWeekAdapter(
    private val type: String,
    private val clickListener: (String, Boolean) -> Unit
) :
    ListAdapter<Triple<String, Boolean, ChallengeSchedules?>, CalendarWeekAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DailyCalendarDialogItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { data ->
            holder.bind(data)
        }
    }

    inner class ViewHolder(private val binding: DailyCalendarDialogItemBinding) :

        RecyclerView.ViewHolder(binding.root) {
        /**
         * Defaults are read from the inflated layout once, so each bind can undo styling left by
         * the holder's previous item.
         */
        private val defaultDayTextColors = binding.dayNumTV.textColors
        private val defaultDayBackground = binding.dayNumTV.background
        private val defaultTimeVisibility = binding.dayTimeTV.visibility

        fun bind(data: Triple<String, Boolean, ChallengeSchedules?>) {
            binding.dayNumTV.text = DateTimeUtil.dateParse(data.first, "d")
            binding.dayNumTV.setTextColor(defaultDayTextColors)
            binding.dayNumTV.background = defaultDayBackground
            binding.dayTimeTV.visibility = defaultTimeVisibility
            binding.dayTimeTV.text = null
            binding.root.setOnClickListener(null)
            // The click passes true for a day with no applyDate yet and false for a day that is
            // already applied.
            if (data.second) {
                binding.dayNumTV.setTextColor(itemView.context.color(R.color.black))
                binding.root.throttleClick {
                    if (data.third?.applyDate.isNullOrEmpty()) {
                        clickListener(data.first, true)
                    } else {
                        clickListener(data.first, false)
                    }
                }
            }
            // Applied styling runs after the selectable branch, so its white text overrides the
            // black set above.
            if (!data.third?.applyDate.isNullOrEmpty()) {
                binding.dayNumTV.setBackgroundResource(R.drawable.dr_radius24_solid_purple)
                binding.dayNumTV.setTextColor(itemView.context.color(R.color.white))
                binding.dayTimeTV.visible()
                // For the two wake-up types, hours is shown as a one-hour range; for example,
                // hours 6 gives "6~7". Other types show the hours followed by a unit suffix.
                if (type == "WAKE_UP" || type == "WAKE_UP_HARD") {
                    binding.dayTimeTV.text =
                        "${data.third?.hours}~${data.third?.hours!!.plus(1)}"
                } else {
                    binding.dayTimeTV.text = "${data.third?.hours}시간"
                }
            }
        }
    }

    companion object {
        /**
         * Identity is the applyDate alone, while content equality compares the whole Triple. A
         * change in the date or flag for the same applyDate is therefore treated as an update of
         * that item.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Triple<String, Boolean, ChallengeSchedules?>>() {
            override fun areItemsTheSame(
                oldItem: Triple<String, Boolean, ChallengeSchedules?>,
                newItem: Triple<String, Boolean, ChallengeSchedules?>
            ): Boolean {
                return oldItem.third?.applyDate == newItem.third?.applyDate
            }

            override fun areContentsTheSame(
                oldItem: Triple<String, Boolean, ChallengeSchedules?>,
                newItem: Triple<String, Boolean, ChallengeSchedules?>
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
